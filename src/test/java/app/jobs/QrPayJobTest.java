package app.jobs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static start.StartApp.find;
import static start.StartApp.idleUntil;
import static start.StartApp.tap;
import static start.StartApp.top;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import br.com.miretec.qrcode.checkout.presentation.fragment.LegacyQrCodeCheckoutFragment;
import br.com.miretec.qrcode.qrcodepayments.presentation.fragment.QrCodePaymentsReaderFragment;
import server.StandInServer;

/**
 * From the start: signed in, the profile header's QR button opens the payments reader (under the server's
 * is_qr_profile_enabled); the app's Pix code that it reads goes through the QR handlers to the QR checkout (under the
 * server's order_enable_pix_qrcode_checkout), which shows the code's merchant, amount and reference as the server
 * decodes them, with the wallet's balance; with that balance switched on, the labelled pay button pays the code and the
 * screen shows the payment's result; the wallet then reads the balance less the payment.
 */
@RunWith(RobolectricTestRunner.class)
public class QrPayJobTest {

    private static final StandInServer SERVER = StandInServer.start();

    /** The tests share one server: the other tests read the data file's balance. */
    @After
    public void forgetThePayment() {
        SERVER.forgetWallets();
    }

    @Test
    public void aScannedPixCodeOpensTheQrCheckoutWithItsMerchantAndAmount() {
        FragmentActivity activity = Installed.signedInFromTheStart(SERVER);
        tap(activity, "Home");
        tap(activity, "Profile");
        tap(activity, "card_action_image");
        assertTrue(String.valueOf(top(activity)), top(activity) instanceof QrCodePaymentsReaderFragment);

        // What the camera's decoder hands the reader: the data file's Casa de Arepas code, for $ 10.
        ((QrCodePaymentsReaderFragment) top(activity)).onCodeRead("00020126510014br.gov.bcb.pix0129br.com.evvedex.qr/casa-arepas"
                + "520400005303986540510.005802BR5914CASA DE AREPAS6008BRASILIA62070503***6304ABCD");
        idleUntil(() -> find(activity, "CASA DE AREPAS") != null);

        assertTrue(String.valueOf(top(activity)), top(activity) instanceof LegacyQrCodeCheckoutFragment);
        assertTrue(SERVER.received().stream().anyMatch(request -> request.path.equals("/qrcode-center/api/v1/qrcodes/decode")
                && request.body.contains("CASA DE AREPAS")));
        assertNotNull(find(activity, "qr-1"));
        // No card is chosen yet: the payment row offers the payment methods, not a card's number.
        assertNull(find(activity, " \u2022\u2022\u2022\u2022 null"));
        assertNotNull(find(activity, "Payment methods"));

        // The wallet's $ 10 pays it all.
        tap(activity, "Pay with balance");
        tap(activity, "Confirm payment");
        idleUntil(() -> SERVER.received().stream().anyMatch(request -> request.path.endsWith("/confirmation")));
        idleUntil(() -> find(activity, "Confirm payment") == null);
        assertTrue(SERVER.received().stream().map(request -> request.method + " " + request.path + " " + request.body)
                .collect(java.util.stream.Collectors.joining("\n")), SERVER.received().stream().anyMatch(
                request -> request.path.equals("/v1/qrcode/legacy-checkout") && request.body.contains("\"use_balance\":true")));
        assertNotNull(find(activity, "Transactions"));
        // The balance paid it: the wallet reads what is left of it.
        tap(activity, "Profile");
        tap(activity, "Wallet");
        idleUntil(() -> find(activity, "Payment methods") != null);
        assertNotNull(find(activity, "$ 0"));
    }
}

