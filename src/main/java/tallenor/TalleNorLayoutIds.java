package tallenor;

import br.com.miretec.R;

/**
 * Names the payment selector layouts that the selector bindings inflate.
 */
public final class TalleNorLayoutIds {
    public static final int form = R.layout.talle_nor_form;
    public static final int optionItem = R.layout.talle_nor_option_item;

    private TalleNorLayoutIds() {
    }
}
