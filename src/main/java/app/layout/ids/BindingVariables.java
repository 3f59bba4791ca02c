package app.layout.ids;

/**
 * The variable ids of BR under the names the web-view and two-text bindings read.
 */
public final class BindingVariables {
    private BindingVariables() {
    }

    public static final int all = BR._all;
    public static final int clickHandler = BR.clickHandler;
    public static final int fragmentModel = BR.fragmentModel;
    public static final int toolbarModel = BR.toolbarModel;
    public static final int firstValue = BR.firstValue;
    public static final int secondValue = BR.secondValue;
}
