/*
 * Gathers string id constants: two fixed int literals named by position, and twelve names that
 * point at the library's R.string fields. Several names drop part of the R field name, such as
 * retryButton for revalidation_retry_button, so search by the R field when tracing where a string
 * comes from. Those twelve follow the library's values rather than fixing them here.
 */
package app.resources.ids;

public final class StringIds {
    public static final int firstId = 2131886830;
    public static final int secondId = 2131886831;
    public static final int confirmedAtFormat = br.com.miretec.R.string.confirmed_at_format;
    public static final int confirmationColorLabel = br.com.miretec.R.string.confirmation_color_label;
    public static final int phoneStatus = br.com.miretec.R.string.phone_status;
    public static final int emailStatus = br.com.miretec.R.string.email_status;
    public static final int retryButton = br.com.miretec.R.string.revalidation_retry_button;
    public static final int revalidationTitle = br.com.miretec.R.string.revalidation_title;
    public static final int primaryButton = br.com.miretec.R.string.revalidation_primary_button;
    public static final int secondaryButton = br.com.miretec.R.string.revalidation_secondary_button;
    public static final int revalidationDescription = br.com.miretec.R.string.revalidation_description;
    public static final int invalidPhonePrefix = br.com.miretec.R.string.revalidation_invalid_phone_prefix;
    public static final int emailHintPrefix = br.com.miretec.R.string.revalidation_email_hint_prefix;
    public static final int emailHintSuffix = br.com.miretec.R.string.revalidation_email_hint_suffix;
}
