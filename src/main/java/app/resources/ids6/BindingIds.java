package app.resources.ids6;

/**
 * Data binding variable ids of the survey screen binding, numbered as in BR: 0 stands for all
 * variables; 1 is PropertyIds.title.
 */
public final class BindingIds {
    private BindingIds() {
    }

    public static final int all = 0;
    public static final int listener = 2;
    public static final int presenter = 3;
    public static final int viewModel = 4;
}
