package inputresources;

import br.com.miretec.R;

/**
 * Layout ids of the loading input binding (app.ui.input.LoadingInputBinding), under the names it uses.
 */
public final class InputLayouts {
    private InputLayouts() {
    }

    public static final int loadingInput = R.layout.loading_input;
}
