package app.resources.ids6;

/**
 * Data binding variable ids of the survey card bindings, numbered as in BR: 0 stands for all variables.
 */
public final class PropertyIds {
    private PropertyIds() {
    }

    public static final int _all = 0;
    public static final int title = 1;
}
