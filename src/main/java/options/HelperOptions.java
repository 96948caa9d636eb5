package options;

/** Options a MainHelper can be made with; it reads none of them. */
public final class HelperOptions {
}
