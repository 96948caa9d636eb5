// Stand-in for a Firebase report model class.
package report;

public abstract class SectionTwentyTwo {
}
