package groceriesresources;

/**
 * Data binding variable ids of the replacement toolbar binding (ClickableToggleBinding), numbered
 * as in BR (alphabetical; 0 stands for all variables).
 */
public final class BindingVariables {
    private BindingVariables() {
    }

    public static final int _all = 0;
    public static final int callbackItemReplacement = 1;
    public static final int enabledFlag = 2;
    public static final int viewActionReplacement = 3;
}
