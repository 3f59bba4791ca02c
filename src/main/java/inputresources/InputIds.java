package inputresources;

import br.com.miretec.R;

/**
 * View ids of the loading and clearable input layouts, under the names their bindings (app.ui.input.ImageInputBinding,
 * ClearableInputImageBinding) use.
 */
public final class InputIds {
    private InputIds() {
    }

    public static final int captionId = R.id.caption;
    public static final int inputId = R.id.input;
    public static final int loadingButtonId = R.id.loading_button;
    public static final int helperId = R.id.helper;
    public static final int containerLayoutId = R.id.container_layout;
    public static final int inputLayoutId = R.id.input_layout;
    public static final int clearableInputId = R.id.clearable_input;
}
