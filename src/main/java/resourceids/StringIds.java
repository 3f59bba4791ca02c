package resourceids;

import br.com.miretec.R;

/**
 * String resource ids of this package's screens, under the names that their code reads.
 */
public final class StringIds {
    public static final int connectionErrorMessage = R.string.resourceids_connection_error_message;
    public static final int connectionErrorTitle = R.string.resourceids_connection_error_title;
    public static final int emailValidationErrorMessage = R.string.resourceids_email_validation_error_message;
    public static final int generalErrorMessage = R.string.resourceids_general_error_message;
    public static final int generalErrorTitle = R.string.resourceids_general_error_title;
    public static final int limitationAchievedErrorMessage = R.string.resourceids_limitation_achieved_error_message;
    public static final int phoneValidationErrorMessage = R.string.resourceids_phone_validation_error_message;
    public static final int successMessage = R.string.resourceids_success_message;
    public static final int toolbarTitle = R.string.resourceids_toolbar_title;
}
