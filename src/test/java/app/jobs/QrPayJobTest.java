package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.checkout.state.CheckoutEvent;
import app.checkout.state.CheckoutUiState;
import legacy.qrcode.LegacyQrCodeCheckoutUiModel;
import qrcode.checkout.viewmodel.LegacyQrCodeCheckoutViewModel;
import server.StandInServer;

/** Job 30: paying in store by QR code (the QR checkout's view model from the component): the scanned code's merchant and amount. */
@RunWith(RobolectricTestRunner.class)
public class QrPayJobTest {

    private static final StandInServer SERVER = StandInServer.start();

    @Test
    public void theScannedCodesMerchantAndAmountAreShown() throws InterruptedException {
        LegacyQrCodeCheckoutViewModel viewModel = Installed.component().getViewModelFactory().create(LegacyQrCodeCheckoutViewModel.class);

        viewModel.dispatchViewAction(new CheckoutEvent.LoadCheckoutResume("00020126360014br.gov.bcb.pix0114+5561999999999520400005303986540510.005802BR5914CASA DE AREPAS6008BRASILIA62070503***6304ABCD", false));
        for (int i = 0; i < 50 && viewModel.getViewState().getUiModel().getValue() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The code is decoded by the server; the amount it fixes is paid, the wallet's balance (4.00) paying part of it.
        assertTrue(SERVER.received().stream().anyMatch(request -> request.path.equals("/qrcode-center/api/v1/qrcodes/decode")
                && request.body.contains("CASA DE AREPAS")));
        LegacyQrCodeCheckoutUiModel checkout = viewModel.getViewState().getUiModel().getValue();
        assertEquals("CASA DE AREPAS", checkout.getMerchantName());
        assertEquals("qr-1", checkout.getQrCodeReference());
        assertEquals(1000L, checkout.getTotalAmount());
        checkout.setWalletBalanceChecked(true);
        assertEquals(600L, checkout.getAmountToPay());
        assertEquals(CheckoutUiState.CHECKOUT_RESUME_LOADED, viewModel.getViewState().getUiState().getValue());
    }
}
