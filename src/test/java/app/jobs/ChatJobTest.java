package app.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import app.binding2.ChatFragmentBinding;
import app.binding2.ChatInputBinding;
import app.ui.binding20.InputFormBindingImpl;
import br.com.miretec.chat.presentation.chat.view.ChatFragment;
import server.StandInServer;
import start.StartApp;

/**
 * Job 45 from the start: signed in, the profile's Chat row opens the inbox, which lists the user's chat from the server;
 * the chat opens through the chat service and a message sent there shows in it.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatJobTest {

    private static final StandInServer SERVER = StandInServer.start();

    @Test
    public void theProfilesChatListsTheUsersChatAndAMessageSentInItShows() {
        FragmentActivity activity = Installed.signedInFromTheStart(SERVER);
        online();
        StartApp.tap(activity, "Home");
        StartApp.tap(activity, "Profile");
        StartApp.tap(activity, "Chat");

        // The inbox's ongoing tab lists the server's chat with the store of its order.
        StartApp.idleUntil(() -> StartApp.find(activity, "Store chat") != null);
        StartApp.tap(activity, "Store chat");

        // The chat screen connects to the chat service and loads the chat; a message typed and sent shows in its list.
        StartApp.idleUntil(() -> StartApp.find(activity, "edit_text") != null);
        EditText input = (EditText) StartApp.find(activity, "edit_text");
        input.setText("Is it on its way?");
        ChatInputBinding toolbar = DataBindingUtil.findBinding(input);
        toolbar.iconRight.performClick();
        ChatFragmentBinding chat = DataBindingUtil.findBinding(StartApp.top(activity).requireView());
        StartApp.idleUntil(() -> Composed.shows(chat.messageList, "Is it on its way?"));
        assertTrue(StartApp.top(activity) instanceof ChatFragment);
        assertTrue(Composed.shows(chat.messageList, "Is it on its way?"));
    }

    /** The device's network as a phone's: connected, with validated internet (Robolectric's lacks the validation). */
    private static void online() {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /**
     * The chat's call-restaurant button opens the call screen through the chat screen's MimeRaNavigator (PresenterFactory's):
     * its form binds through the app's data-binding mapper, lists the remote config's contact reasons, and a reason that
     * asks for no comment enables the call.
     */
    @Test
    public void theCallRestaurantScreenBindsItsFormAndAReasonEnablesTheCall() {
        FragmentActivity activity = Installed.signedInFromTheStart(SERVER);
        mimera.PresenterFactory.newInstance(Installed.component().navigator()).openMimeRa("order-45", "+5511999990000");
        StartApp.idle();

        View status = StartApp.find(activity, "Why do you want to call the restaurant?");
        InputFormBindingImpl form = (InputFormBindingImpl) DataBindingUtil.findBinding(status);
        assertFalse(form.submitButton.isEnabled());
        StartApp.tap(activity, "Pedido está demorando");
        assertTrue(form.submitButton.isEnabled());
    }
}
