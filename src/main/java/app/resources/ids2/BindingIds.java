package app.resources.ids2;

/**
 * Data binding variable ids of this package's bindings (app.databinding3), under the names that their code reads,
 * numbered as in a generated BR; 0 stands for all variables.
 */
public final class BindingIds {
    private BindingIds() {
    }

    public static final int _all = 0;
    public static final int all = 0;
    public static final int enabled = 1;
    public static final int model = 2;
    public static final int presenter = 3;
    public static final int refreshCallback = 4;
    public static final int visible = 5;
    public static final int webViewListener = 6;
    public static final int paymentModel = 7;
    public static final int submitModel = 8;
    public static final int webModel = 9;
    public static final int webPresenter = 10;
}
