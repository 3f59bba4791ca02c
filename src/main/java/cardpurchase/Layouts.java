package cardpurchase;

import br.com.miretec.R;

/**
 * Layouts of the gift-card purchase bindings that import cardpurchase.Layouts, under the names
 * they use.
 */
public final class Layouts {
    private Layouts() {
    }

    public static final int buttonBar = R.layout.purchase_card_button_bar;
    public static final int textFieldForm = R.layout.purchase_card_text_field_form;
    public static final int ifood_card_custom_value_dialog = R.layout.ifood_card_custom_value_dialog;
}
