package authentication;

/**
 * Binding variable ids of the sign-in screens' bindings (app.ui.binding13); 0 means every property.
 */
public final class BindingConstants {
    private BindingConstants() {
    }

    public static final int _all = 0;
    public static final int viewModel = 1;
}
