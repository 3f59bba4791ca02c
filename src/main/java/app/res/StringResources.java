package app.res;

import br.com.miretec.R;

/**
 * String ids of the home deep-link handler's voucher dialog and copy message, under the names it uses.
 */
public final class StringResources {
    private StringResources() {
    }

    public static final int copySuccessMessage = R.string.deeplink_copy_success_message;
    public static final int voucherAutomaticTitle = R.string.deeplink_voucher_automatic_title;
    public static final int voucherAutomaticInfo = R.string.deeplink_voucher_automatic_info;
    public static final int copyCode = R.string.copy_code_button;
}
