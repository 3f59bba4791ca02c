package cardregister.resources;

import br.com.miretec.R;

/**
 * String resource ids of this package's screens, under the names that their code reads.
 */
public final class StringIds {
    public static final int cardNumberError = R.string.cardregister_resources_card_number_error;
    public static final int cardTitle = R.string.cardregister_resources_card_title;
    public static final int cardTypeLabel = R.string.cardregister_resources_card_type_label;
    public static final int debitCardTitle = R.string.cardregister_resources_debit_card_title;
    public static final int debitCardTypeLabel = R.string.cardregister_resources_debit_card_type_label;
    public static final int documentError = R.string.cardregister_resources_document_error;
    public static final int expirationDateError = R.string.cardregister_resources_expiration_date_error;
    public static final int expirationDateHint = R.string.cardregister_resources_expiration_date_hint;
    public static final int holderNameError = R.string.cardregister_resources_holder_name_error;
    public static final int holderNameHint = R.string.cardregister_resources_holder_name_hint;
    public static final int secureCodeError = R.string.cardregister_resources_secure_code_error;
    public static final int secureCodeHint = R.string.cardregister_resources_secure_code_hint;
}
