package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.checkout.di4.AccessPoint2;
import app.wallet.presentation.CardInputAction;
import app.wallet.presentation.WalletDetailViewModelState.WalletDetailEvent;
import payment.midatia.viewmodel.MidaTiaViewModel;
import server.StandInServer;

/** Job 32: redeeming a gift card (MidaTiaFragment's view model from the component): the typed card's value from the server. */
@RunWith(RobolectricTestRunner.class)
public class RedeemGiftCardJobTest {

    private static final StandInServer SERVER = StandInServer.start();

    @Test
    public void theTypedCardsValueIsShown() throws InterruptedException {
        MidaTiaViewModel viewModel = Installed.component().getViewModelFactory().create(MidaTiaViewModel.class);
        List<WalletDetailEvent> events = new ArrayList<>();
        viewModel.getViewState().getEvents().observeForever(events::add);

        viewModel.dispatchViewAction(new CardInputAction.CardSubmitted("wa-1", AccessPoint2.HOME_PAYMENT, "6370123456789012"));
        viewModel.dispatchViewAction(CardInputAction.CardInputCancelled.INSTANCE);
        for (int i = 0; i < 50 && events.isEmpty(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The typed number goes to the server Base64-encoded, under the customer's wallet account.
        assertTrue(SERVER.received().stream().anyMatch(request ->
                request.path.equals("/v1/customers/me/wallet-accounts/wa-1/gift-cards/NjM3MDEyMzQ1Njc4OTAxMg==")));
        WalletDetailEvent.ShowDetail detail = (WalletDetailEvent.ShowDetail) events.get(0);
        assertEquals("wa-1", detail.getWalletAccountId());
        assertEquals(0, new BigDecimal(50000).compareTo(detail.getValue()));
        assertEquals("$ 50.000", detail.getDetailModel().getFormattedValue());
    }
}
