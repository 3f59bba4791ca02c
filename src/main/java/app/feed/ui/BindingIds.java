package app.feed.ui;

/**
 * Data binding variable ids of the fullscreen video player binding, numbered as in a generated BR;
 * 0 stands for all variables.
 */
public final class BindingIds {
    private BindingIds() {
    }

    public static final int _all = 0;
}
