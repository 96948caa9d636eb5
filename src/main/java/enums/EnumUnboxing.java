/*
 * Subtracts one from the stored value, so 3 gives ordinal 2 and 0 gives -1.
 */
package enums;

/**
 * The ordinal of an enum kept as an int: the constants are 1, 2, 3..., so the ordinal is one less.
 */
public final class EnumUnboxing {

    public static int ordinal(int value) {
        return value - 1;
    }
}
