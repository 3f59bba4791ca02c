package app.jobs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static start.StartApp.find;
import static start.StartApp.idleUntil;
import static start.StartApp.tap;
import static start.StartApp.top;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import br.com.miretec.qrcode.checkout.presentation.fragment.LegacyQrCodeCheckoutFragment;
import br.com.miretec.qrcode.qrcodepayments.presentation.fragment.QrCodePaymentsReaderFragment;
import server.StandInServer;

/**
 * Job 30 from the start: signed in, the profile header's QR button opens the payments reader (under the server's
 * is_qr_profile_enabled); the app's Pix code that it reads goes through the QR handlers to the QR checkout (under the
 * server's order_enable_pix_qrcode_checkout), which shows the code's merchant, amount and reference as the server
 * decodes them, with the wallet's balance.
 */
@RunWith(RobolectricTestRunner.class)
public class QrPayJobTest {

    private static final StandInServer SERVER = StandInServer.start();

    @Test
    public void aScannedPixCodeOpensTheQrCheckoutWithItsMerchantAndAmount() {
        FragmentActivity activity = Installed.signedInFromTheStart(SERVER);
        tap(activity, "Home");
        tap(activity, "Profile");
        tap(activity, "card_action_image");
        assertTrue(String.valueOf(top(activity)), top(activity) instanceof QrCodePaymentsReaderFragment);

        // What the camera's decoder hands the reader.
        ((QrCodePaymentsReaderFragment) top(activity)).onCodeRead("00020126530014br.gov.bcb.pix0131br.com.evvedex.qr/panaderia-sol"
                + "520400005303986540525.005802BR5913PANADERIA SOL6008BRASILIA62070503***6304EF01");
        idleUntil(() -> find(activity, "PANADERIA SOL") != null);

        assertTrue(String.valueOf(top(activity)), top(activity) instanceof LegacyQrCodeCheckoutFragment);
        assertTrue(SERVER.received().stream().anyMatch(request -> request.path.equals("/qrcode-center/api/v1/qrcodes/decode")
                && request.body.contains("PANADERIA SOL")));
        assertNotNull(find(activity, "$\u00a025"));
        assertNotNull(find(activity, "qr-2"));
        assertNotNull(find(activity, "$\u00a04"));
    }
}
