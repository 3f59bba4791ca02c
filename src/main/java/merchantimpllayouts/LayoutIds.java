package merchantimpllayouts;

import br.com.miretec.R;

/**
 * Names the merchant options dialog layouts that the merchant data-binding mapper registers.
 */
public final class LayoutIds {
    public static final int merchantDialogItem = R.layout.merchant_dialog_item;
    public static final int merchantOptionsDialog = R.layout.merchant_options_dialog;

    private LayoutIds() {
    }
}
