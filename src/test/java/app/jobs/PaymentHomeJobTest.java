package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static start.StartApp.find;
import static start.StartApp.idleUntil;
import static start.StartApp.tap;
import static start.StartApp.top;

import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import br.com.miretec.payment.presentation.home.GalsaVexFragment;
import br.com.miretec.payment.presentation.view.AddCardFragment;
import br.com.miretec.payment.presentation.view.EditCardAliasDialogFragment;
import br.com.miretec.payment.presentation.view.OnlinePaymentListFragment;
import br.com.miretec.payment.presentation.view.VerifyCardDialogFragment;
import cardregister.resources.StringIds;
import server.StandInServer;

/**
 * From the start: signed in, the profile's wallet row opens the payment home with the server's payment page
 * (the wallet's balance and the payment methods' carousel); its add button lists the kinds of card the server takes for the
 * wallet, and the credit card's form, opened from there, marks a wrong card number and sends nothing, then saves a valid
 * card, which the wallet lists; the card opens the payment list, which verifies it, edits its nickname and removes it.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentHomeJobTest {

    private static final StandInServer SERVER = StandInServer.start();

    @Test
    public void theWalletRowOpensThePaymentHomeWhereACardIsAdded() {
        // The tests share one server: a card that an earlier test saved (the club's) is not this one.
        SERVER.forgetCards();
        FragmentActivity activity = Installed.signedInFromTheStart(SERVER);
        tap(activity, "Home");
        tap(activity, "Profile");
        tap(activity, "Wallet");
        idleUntil(() -> find(activity, "Payment methods") != null);

        assertTrue(String.valueOf(top(activity)), top(activity) instanceof GalsaVexFragment);
        assertTrue(SERVER.received().stream().anyMatch(r -> r.method.equals("POST") && r.path.equals("/v1/customers/me/payment-page")));
        assertNotNull(find(activity, "$ 10"));
        assertNotNull(find(activity, "Visa"));
        assertNotNull("the toolbar shows the page's title", find(activity, "Payments"));

        tap(activity, "Add");
        tap(activity, "Credit");
        idleUntil(() -> top(activity) instanceof AddCardFragment);
        assertTrue(String.valueOf(top(activity)), top(activity) instanceof AddCardFragment);

        // The form's fields in their order: number, alias, expiry date, name, document, security code.
        ViewGroup inputs = (ViewGroup) find(activity, "inputs_container");
        // Each field is labelled.
        for (int i = 0; i < 6; i++) assertTrue(i + "", ((TextInputLayout) field(inputs, i).getParent().getParent()).getHint().length() > 0);
        // Its button says what it does.
        assertNotNull(find(activity, "submit_button/Save card"));
        EditText number = field(inputs, 0);
        number.setText("4111 1111 1111 1112");
        field(inputs, 2).setText("12/40");
        field(inputs, 3).setText("Test Customer");
        field(inputs, 4).setText("52998224725");
        field(inputs, 5).setText("123");
        int sent = SERVER.received().size();
        tap(activity, "submit_button");

        TextInputLayout numberLayout = (TextInputLayout) number.getParent().getParent();
        assertEquals(activity.getString(StringIds.cardNumberError), String.valueOf(numberLayout.getError()));
        assertTrue(SERVER.received().stream().skip(sent).noneMatch(request -> request.method.equals("POST")));

        // The valid card is tokenized (encrypted with the server's key), saved, and listed in the wallet.
        number.setText("4111 1111 1111 1111");
        tap(activity, "submit_button");
        idleUntil(() -> SERVER.received().stream().anyMatch(r -> r.path.endsWith("/card-tokens/-/activation")));
        idleUntil(() -> top(activity) instanceof GalsaVexFragment);
        // The wallet, opened again, lists the card.
        activity.onBackPressed();
        idleUntil(() -> !(top(activity) instanceof GalsaVexFragment));
        tap(activity, "Wallet");
        idleUntil(() -> find(activity, "•••• 1111") != null);
        assertTrue(String.valueOf(top(activity)), top(activity) instanceof GalsaVexFragment);
        assertNotNull(find(activity, "•••• 1111"));

        // The card, not yet verified, opens the payment list, which asks to verify it: the server verifies the saved card.
        sent = SERVER.received().size();
        tap(activity, "•••• 1111");
        idleUntil(() -> top(activity) instanceof VerifyCardDialogFragment);
        assertTrue(String.valueOf(top(activity)), top(activity) instanceof VerifyCardDialogFragment);
        tap(activity, "action_button");
        int verifying = sent;
        idleUntil(() -> SERVER.received().stream().skip(verifying).anyMatch(r -> r.path.endsWith("/card-verifications")));
        idleUntil(() -> top(activity) instanceof OnlinePaymentListFragment && find(activity, "secondary_image") != null);
        assertTrue(SERVER.received().stream().skip(sent).anyMatch(r -> r.path.endsWith("/card-verifications")));
        assertTrue(String.valueOf(top(activity)), top(activity) instanceof OnlinePaymentListFragment);
        // The card's row (the first) names its brand and method.
        assertEquals("Visa Credit", String.valueOf(((android.widget.TextView) find(activity, "secondary_label")).getText()));

        // Its nickname edited in the list's row options.
        tap(activity, "secondary_image");
        tap(activity, "edit_action");
        idleUntil(() -> top(activity) instanceof EditCardAliasDialogFragment);
        assertTrue(String.valueOf(top(activity)), top(activity) instanceof EditCardAliasDialogFragment);
        ((EditText) find(activity, "search_input")).setText("Travel");
        tap(activity, "submit_button");
        idleUntil(() -> SERVER.received().stream().skip(verifying).anyMatch(r -> r.method.equals("PATCH") && r.path.contains("/card-tokens/")));

        // Removed from the row's options, with the card's new nickname in the question; the list and the wallet no longer hold it.
        idleUntil(() -> top(activity) instanceof OnlinePaymentListFragment && find(activity, "secondary_image") != null);
        tap(activity, "secondary_image");
        tap(activity, "remove_action");
        idleUntil(() -> find(activity, "Remove Travel ending in 1111?") != null);
        assertNotNull(find(activity, "Remove Travel ending in 1111?"));
        tap(activity, "Remove");
        idleUntil(() -> find(activity, "•••• 1111") == null);
        assertTrue(SERVER.received().stream().skip(verifying).anyMatch(r -> r.method.equals("DELETE") && r.path.contains("/card-tokens/")));
        activity.onBackPressed();
        idleUntil(() -> top(activity) instanceof GalsaVexFragment);
        activity.onBackPressed();
        tap(activity, "Wallet");
        idleUntil(() -> find(activity, "Payment methods") != null);
        assertNull(find(activity, "•••• 1111"));
    }

    private static EditText field(ViewGroup inputs, int index) {
        return (EditText) ((ViewGroup) ((ViewGroup) inputs.getChildAt(index)).getChildAt(0)).getChildAt(0);
    }
}
