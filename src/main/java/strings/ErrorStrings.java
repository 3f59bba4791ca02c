package strings;

import br.com.miretec.R;

/**
 * String ids under the names that the files importing strings.ErrorStrings use.
 */
public final class ErrorStrings {
    private ErrorStrings() {
    }

    public static final int card_details = R.string.card_details;
    public static final int card_details_description = R.string.card_details_description;
    public static final int payment_method_default = R.string.payment_method_default;
    public static final int payment_method_description = R.string.payment_method_description;
    public static final int payment_method_name = R.string.payment_method_name;
}
