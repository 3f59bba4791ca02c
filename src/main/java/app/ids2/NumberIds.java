package app.ids2;

import androidx.annotation.IntegerRes;

import br.com.miretec.R;

/**
 * Integer resource ids of the checkout processor configuration, under the names that its code reads.
 */
public final class NumberIds {
    private NumberIds() {
    }

    public static final @IntegerRes int eventListIntervalInMillis = R.integer.checkout_processor_event_list_interval_in_millis;
    public static final @IntegerRes int g_membership_messageIntervalInMillis = R.integer.checkout_processor_g_membership_message_interval_in_millis;
    public static final @IntegerRes int g_membership_timeoutInMillis = R.integer.checkout_processor_g_membership_timeout_in_millis;
    public static final @IntegerRes int g_messageIntervalInMillis = R.integer.checkout_processor_g_message_interval_in_millis;
    public static final @IntegerRes int g_scheduled_messageIntervalInMillis = R.integer.checkout_processor_g_scheduled_message_interval_in_millis;
    public static final @IntegerRes int g_scheduled_timeoutInMillis = R.integer.checkout_processor_g_scheduled_timeout_in_millis;
    public static final @IntegerRes int g_timeoutInMillis = R.integer.checkout_processor_g_timeout_in_millis;
    public static final @IntegerRes int ka_messageIntervalInMillis = R.integer.checkout_processor_ka_message_interval_in_millis;
    public static final @IntegerRes int ka_timeoutInMillis = R.integer.checkout_processor_ka_timeout_in_millis;
    public static final @IntegerRes int km_messageIntervalInMillis = R.integer.checkout_processor_km_message_interval_in_millis;
    public static final @IntegerRes int km_timeoutInMillis = R.integer.checkout_processor_km_timeout_in_millis;
    public static final @IntegerRes int kn_messageIntervalInMillis = R.integer.checkout_processor_kn_message_interval_in_millis;
    public static final @IntegerRes int kn_timeoutInMillis = R.integer.checkout_processor_kn_timeout_in_millis;
    public static final @IntegerRes int o_messageIntervalInMillis = R.integer.checkout_processor_o_message_interval_in_millis;
    public static final @IntegerRes int o_timeoutInMillis = R.integer.checkout_processor_o_timeout_in_millis;
    public static final @IntegerRes int oc_messageIntervalInMillis = R.integer.checkout_processor_oc_message_interval_in_millis;
    public static final @IntegerRes int oc_timeoutInMillis = R.integer.checkout_processor_oc_timeout_in_millis;
    public static final @IntegerRes int processes_infoMessageIntervalInMillis = R.integer.checkout_processor_processes_info_message_interval_in_millis;
    public static final @IntegerRes int retry_attemptsLimit = R.integer.checkout_processor_retry_attempts_limit;
}
