package cardpurchase;

import br.com.miretec.R;

/**
 * View ids of the gift-card purchase bindings that import cardpurchase.Ids, under the names they use.
 */
public final class Ids {
    public static final int divider = R.id.divider;
    public static final int actionButton = R.id.action_button;
    public static final int counterText = R.id.counter_text;
    public static final int helperText = R.id.helper_text;
    public static final int inputField = R.id.input_field;

    private Ids() {
    }
}
