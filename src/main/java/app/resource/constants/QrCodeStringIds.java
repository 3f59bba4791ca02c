package app.resource.constants;

import br.com.miretec.R;

/**
 * Strings of the QR checkout reader's error dialog.
 */
public final class QrCodeStringIds {
    public static final int errorDialogTitle = R.string.qr_code_checkout_reader_error_title;
    public static final int errorDialogDefaultMessage = R.string.qr_code_checkout_reader_error_message;
    public static final int errorScanButton = R.string.qr_code_checkout_reader_scan_again;

    private QrCodeStringIds() {
    }
}
