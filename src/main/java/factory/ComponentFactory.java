/*
 * Builds one component, drawing any dependencies from the container passed in.
 */
package factory;

import com.google.firebase.components.ComponentContainer;

/** Makes a component from the components of its container. */
public interface ComponentFactory {
    Object create(ComponentContainer container);
}
