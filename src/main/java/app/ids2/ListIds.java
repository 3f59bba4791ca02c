package app.ids2;

import androidx.annotation.ArrayRes;

import br.com.miretec.R;

/**
 * String array resource ids of the checkout processor configuration, under the names that its code reads.
 */
public final class ListIds {
    private ListIds() {
    }

    public static final @ArrayRes int g_infoMessages = R.array.checkout_processor_g_info_messages;
    public static final @ArrayRes int g_membership_infoMessages = R.array.checkout_processor_g_membership_info_messages;
    public static final @ArrayRes int g_scheduled_infoMessages = R.array.checkout_processor_g_scheduled_info_messages;
    public static final @ArrayRes int ka_infoMessages = R.array.checkout_processor_ka_info_messages;
    public static final @ArrayRes int km_infoMessages = R.array.checkout_processor_km_info_messages;
    public static final @ArrayRes int kn_infoMessages = R.array.checkout_processor_kn_info_messages;
    public static final @ArrayRes int o_infoMessages = R.array.checkout_processor_o_info_messages;
    public static final @ArrayRes int oc_infoMessages = R.array.checkout_processor_oc_info_messages;
    public static final @ArrayRes int processes_infoMessages = R.array.checkout_processor_processes_info_messages;
}
