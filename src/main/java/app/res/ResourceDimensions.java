package app.res;

import br.com.miretec.R;

/**
 * The chat dialogs' spacings under the names the dialogs use.
 */
public final class ResourceDimensions {
    private ResourceDimensions() {
    }

    public static final int dialogSpacing = R.dimen.chat_dialog_spacing;
    public static final int contentSpacing = R.dimen.chat_dialog_content_spacing;
    public static final int buttonSpacing = R.dimen.chat_dialog_button_spacing;
    public static final int labelSpacing = R.dimen.chat_dialog_label_spacing;
}
