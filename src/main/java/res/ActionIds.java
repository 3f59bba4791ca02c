package res;

/**
 * Data binding variable ids of the price selector bindings (value input button and value dialog),
 * numbered as in a generated BR; 0 (all) stands for all variables.
 */
public final class ActionIds {
    public static final int all = 0;
    public static final int actionHandler = 1;
    public static final int presenter = 2;
    public static final int stateListener = 3;
    public static final int viewModel = 4;
    public static final int viewState = 5;

    private ActionIds() {
    }
}
