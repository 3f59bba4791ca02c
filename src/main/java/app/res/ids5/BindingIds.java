package app.res.ids5;

/**
 * Data binding variable ids of the bindings that import app.res.ids5.BindingIds, numbered as in a
 * generated BR; 0 stands for all variables, and the upper-case names are other names of the same ids.
 */
public final class BindingIds {
    private BindingIds() {
    }

    public static final int _all = 0;
    public static final int action = 1;
    public static final int actionHandler = 2;
    public static final int activationPresenter = 3;
    public static final int clickHandler = 4;
    public static final int DOCUMENT_LISTENER = 5;
    public static final int handler = 6;
    public static final int hint = 7;
    public static final int item = 8;
    public static final int label = 9;
    public static final int LOADING_STATE = 10;
    public static final int MERCHANT_LISTENER = 11;
    public static final int model = 12;
    public static final int secondaryAction = 13;
    public static final int state = 14;
    public static final int status = 15;
    public static final int text = 16;
    public static final int textAction = 17;
    public static final int title = 18;
    public static final int viewAction = 19;
    public static final int viewModel = 20;
    public static final int WALLET_LISTENER = 21;
    public static final int ALL = _all;
    public static final int all = _all;
    public static final int VIEW_MODEL = viewModel;
}
