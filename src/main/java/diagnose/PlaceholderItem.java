package diagnose;

import b1.z_2;

/**
 * f() always returns -1, and the superclass receives null.
 */
public final class PlaceholderItem extends z_2 {
    protected PlaceholderItem() {
        super(null);
    }

    @Override
    public final int f() {
        return -1;
    }
}
