package res;

import br.com.miretec.R;

/**
 * String ids under the names that the files importing res.PaymentStrings use.
 */
public final class PaymentStrings {
    private PaymentStrings() {
    }

    public static final int LABEL = R.string.label;
    public static final int VALUE = R.string.value;
}
