package app.layoutres;

/**
 * Resource identifiers used by this module.
 */
public final class LayoutResources {

    /**
     * Fixed layout id; it must match the generated resource table, so regenerate rather than edit
     * by hand.
     */
    public static final int dialogLayoutRes = 2131558895;

}
