package x;

/** The lock of the data-collection settings. */
public final class b_2 {
    public static final Object a = new Object();

    private b_2() {}
}
