package res;

/**
 * Binding variable ids of the sign-in screens' bindings (app.ui.binding13); 0 means every property.
 */
public final class BindingConstants {
    private BindingConstants() {
    }

    public static final int ALL = 0;

    /** The viewModel variable (ViewModelFormBindingImpl), numbered as in resources.BR. */
    public static final int VIEW_MODEL = resources.BR.viewModel;
}
