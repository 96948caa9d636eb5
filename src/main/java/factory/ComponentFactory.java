package factory;

import androidx.appcompat.widget.y2_2;

/** Makes a component from the components of its container. */
public interface ComponentFactory {
    Object create(y2_2 container);
}
