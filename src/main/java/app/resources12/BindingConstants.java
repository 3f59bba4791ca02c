package app.resources12;

/**
 * Data binding variable ids of the order list bindings (app.databinding13), numbered as in a generated BR; 0 (_all)
 * stands for all variables.
 */
public final class BindingConstants {
    private BindingConstants() {
    }

    public static final int _all = 0;
    public static final int handshakeData = 1;
    public static final int item = 2;
    public static final int order = 3;
    public static final int viewAction = 4;
    public static final int viewActionDispatcher = 5;
    public static final int viewActionHandler = 6;
    public static final int viewModel = 7;
    public static final int visible = 8;
}
