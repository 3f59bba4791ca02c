package app.resources10;

/**
 * Layout resource id exposed as a constant.
 */
public final class LayoutIds {
    public static final int toolbarLayoutId = R.layout.toolbar;
}
