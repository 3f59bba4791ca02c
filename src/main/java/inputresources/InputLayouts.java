package inputresources;

import br.com.miretec.R;

/**
 * Layout ids of the input bindings (app.ui.input.LoadingInputBinding, ClearableInputBinding), under the names it uses.
 */
public final class InputLayouts {
    private InputLayouts() {
    }

    public static final int loadingInput = R.layout.loading_input;
    public static final int clearableInput = R.layout.clearable_input;
}
