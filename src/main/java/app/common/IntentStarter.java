/*
 * Subclasses capture what they need and launch on start().
 */
package app.common;

/** Starts an activity for a result from wherever it was made. */
public abstract class IntentStarter {
    public abstract void start();
}
