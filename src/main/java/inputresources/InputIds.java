package inputresources;

import br.com.miretec.R;

/**
 * View ids of the loading input layout, under the names its binding (app.ui.input.ImageInputBinding) uses.
 */
public final class InputIds {
    private InputIds() {
    }

    public static final int captionId = R.id.caption;
    public static final int inputId = R.id.input;
    public static final int loadingButtonId = R.id.loading_button;
}
