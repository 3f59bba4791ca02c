package inputresources;

/**
 * Data binding variable ids of the input bindings (app.ui.input.*InputBinding), numbered as in a generated BR;
 * 0 (_all) stands for all variables.
 */
public final class BR {
    private BR() {
    }

    public static final int _all = 0;
    public static final int model = 1;
    public static final int text = 2;
}
