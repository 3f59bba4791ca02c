package app.jaldenix;

/**
 * Resource identifiers used by this module.
 */
public final class RowResources {

    /**
     * Fixed layout ids; they must match the generated resource table.
     */
    public static final int titleLayoutRes = 2131558491;

    public static final int bodyLayoutRes = 2131559010;

    public static final int footerLayoutRes = 2131559655;

}
