package app.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static start.StartApp.find;
import static start.StartApp.idle;
import static start.StartApp.idleUntil;
import static start.StartApp.tap;
import static start.StartApp.top;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import br.com.miretec.payment.midatia.presentation.view.detailsdialog.MidaTiaDetailsBottomSheetDialog;
import br.com.miretec.payment.midatia.presentation.view.redeem.MidaTiaFragment;
import server.StandInServer;

/**
 * From the start: signed in, the profile's card row opens the gift card home, whose redeem option opens the redeem
 * form; the typed card's number goes to the server, Base64-encoded, under the customer's wallet account, and the card's
 * value from the server shows in the details sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class RedeemGiftCardJobTest {

    private static final StandInServer SERVER = StandInServer.start();

    /** The tests share one server: the other tests read the data file's balance, and the card can be redeemed again. */
    @After
    public void forgetTheRedeem() {
        SERVER.forgetWallets();
    }

    @Test
    public void aTypedCardsValueIsShown() {
        FragmentActivity activity = Installed.signedInFromTheStart(SERVER);
        tap(activity, "Home");
        tap(activity, "Profile");
        tap(activity, "Card");
        assertTrue(Composed.click(top(activity).requireView(), "Redeem a gift card"));
        idleUntil(() -> top(activity) instanceof MidaTiaFragment);
        assertTrue(String.valueOf(top(activity)), top(activity) instanceof MidaTiaFragment);

        // A code that no card has: the server answers not found, and no card's details show.
        // A card code has 19 digits (the remote config's minimum): the submit button is enabled from then.
        ((EditText) find(activity, "input_field")).setText("6370999999999999999");
        idle();
        tap(activity, "submit_button");
        idleUntil(() -> SERVER.received().stream().anyMatch(request -> request.path.endsWith("/gift-cards/NjM3MDk5OTk5OTk5OTk5OTk5OQ==")));
        idle();
        assertFalse(String.valueOf(top(activity)), top(activity) instanceof MidaTiaDetailsBottomSheetDialog);

        ((EditText) find(activity, "input_field")).setText("6370123456789012345");
        idle();
        tap(activity, "submit_button");
        idleUntil(() -> top(activity) instanceof MidaTiaDetailsBottomSheetDialog);

        assertTrue(SERVER.received().stream().anyMatch(request ->
                request.path.equals("/v1/customers/me/wallet-accounts/wa-1/gift-cards/NjM3MDEyMzQ1Njc4OTAxMjM0NQ==")));
        assertTrue(String.valueOf(top(activity)), top(activity) instanceof MidaTiaDetailsBottomSheetDialog);
        assertNotNull(find(activity, "$ 50"));
        // The sheet names the card, not the wallet account's id.
        assertTrue(((TextView) find(activity, "title_text")).getText().toString().contains("6370123456789012345"));
        assertNull(find(activity, "wa-1"));
        // Its button says what it does.
        assertNotNull(find(activity, "action_button/Redeem now"));
        // Redeeming it shows the redeemed value on the finish screen (its layout and binding its own, not another one's).
        tap(activity, "Redeem now");
        idleUntil(() -> find(activity, "$ 50 is now in your wallet balance") != null);
        assertNotNull(find(activity, "$ 50 is now in your wallet balance"));
    }
}
