package app.jobs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static start.StartApp.find;
import static start.StartApp.idle;
import static start.StartApp.idleUntil;
import static start.StartApp.tap;
import static start.StartApp.top;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import br.com.miretec.purchaseifoodcard.presentation.view.ifoodcardpersonalization.DralaTecPersonalizationFragment;
import br.com.miretec.purchaseifoodcard.value.presentation.dialog.confirm.DralaTecConfirmDialog;
import br.com.miretec.purchaseifoodcard.confirm.presentation.ValdaLixFragment;
import br.com.miretec.purchaseifoodcard.pix.presentation.view.fragments.DralaTecTalsaFenFragment;
import server.StandInServer;

/**
 * From the start: signed in, the profile's card row opens the gift card home; buying a card as a gift, its value
 * picked from the chips and Pix from the server's methods for gift cards, the personalization page and then the
 * confirmation sheet show, with the chosen value; a card for oneself is paid from the value screen itself (its payment
 * row and Continue), and confirming opens the Pix code to pay.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftCardFromProfileJobTest {

    private static final StandInServer SERVER = StandInServer.start();

    @Test
    public void aGiftOfTheChosenValueIsConfirmed() {
        FragmentActivity activity = Installed.signedInFromTheStart(SERVER);
        tap(activity, "Home");
        tap(activity, "Profile");
        tap(activity, "Card");
        assertTrue(Composed.click(top(activity).requireView(), "Buy a gift card"));
        idle();
        assertTrue(Composed.click(top(activity).requireView(), "A gift"));
        idleUntil(() -> find(activity, "50") != null);

        tap(activity, "50");
        tap(activity, "Choose how to pay");
        tap(activity, "Pix");
        tap(activity, "Continue");
        idleUntil(() -> top(activity) instanceof DralaTecPersonalizationFragment);
        assertTrue(String.valueOf(top(activity)), top(activity) instanceof DralaTecPersonalizationFragment);
        tap(activity, "Continue");
        idleUntil(() -> top(activity) instanceof DralaTecConfirmDialog);

        assertTrue(String.valueOf(top(activity)), top(activity) instanceof DralaTecConfirmDialog);
        assertNotNull(find(activity, "Amount: 50"));
        assertTrue(SERVER.received().stream().anyMatch(r -> r.path.matches("/ws-v3/v1/payments/CO/[^/]+-card/payment-methods")));

        // Confirming opens the purchase's confirmation.
        tap(activity, "cancel_button");
        idleUntil(() -> top(activity) instanceof ValdaLixFragment);
        assertTrue(String.valueOf(top(activity)), top(activity) instanceof ValdaLixFragment);
    }

    @Test
    public void aCardForMeIsPaidWithPixFromTheValueScreen() {
        FragmentActivity activity = Installed.signedInFromTheStart(SERVER);
        tap(activity, "Home");
        tap(activity, "Profile");
        tap(activity, "Card");
        assertTrue(Composed.click(top(activity).requireView(), "Buy a gift card"));
        idle();
        assertTrue(Composed.click(top(activity).requireView(), "For me"));
        idleUntil(() -> find(activity, "Choose how to pay") != null);

        tap(activity, "Choose how to pay");
        tap(activity, "Pix");
        tap(activity, "Continue");
        idleUntil(() -> top(activity) instanceof DralaTecConfirmDialog);
        assertTrue(String.valueOf(top(activity)), top(activity) instanceof DralaTecConfirmDialog);

        tap(activity, "Confirm");
        idleUntil(() -> top(activity) instanceof DralaTecTalsaFenFragment);
        assertTrue(String.valueOf(top(activity)), top(activity) instanceof DralaTecTalsaFenFragment);
    }
}
