package app.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.EditText;

import com.sendbird.android.GroupChannel;

import java.util.Map;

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
 * the chat opens through the chat service and a message sent there shows in it; once the chat names its order, the
 * order's merchant can be called from the chat.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatJobTest {

    private static final StandInServer SERVER = StandInServer.start();
    private static final String CHANNEL = "chat-5d1a7c2e-0038";
    private static final String ORDER = "5d1a7c2e-0000-4000-8000-000000000038";

    @Test
    public void theProfilesChatListsTheUsersChatAMessageSentInItShowsAndItsMerchantCanBeCalled() {
        FragmentActivity activity = Installed.signedInFromTheStart(SERVER);
        online();
        StartApp.tap(activity, "Home");
        StartApp.tap(activity, "Profile");
        StartApp.tap(activity, "Chat");

        // The inbox's ongoing tab lists the server's chat with the store of its order.
        StartApp.idleUntil(() -> StartApp.find(activity, "Store chat") != null);
        StartApp.tap(activity, "Store chat");

        // The chat screen connects to the chat service and loads the chat. The chat service links the chat to its
        // order, as the app's server does when it opens the chat (the same link each time: nothing for later tests).
        StartApp.idleUntil(() -> StartApp.find(activity, "edit_text") != null);
        ChatFragmentBinding chat = DataBindingUtil.findBinding(StartApp.top(activity).requireView());
        View call = chat.emptyState.fontIcon;
        GroupChannel.e0(CHANNEL, (channel, e) -> channel.updateMetaData(Map.of("orderUuid", ORDER), (metaData, error) -> { }));

        // A message typed and sent shows in the list; the reloaded chat names its order, whose detail (read from the
        // server) carries the merchant's phone: the call button shows and opens the call-restaurant screen.
        EditText input = (EditText) StartApp.find(activity, "edit_text");
        input.setText("Is it on its way?");
        ChatInputBinding toolbar = DataBindingUtil.findBinding(input);
        toolbar.iconRight.performClick();
        StartApp.idleUntil(() -> Composed.shows(chat.messageList, "Is it on its way?") && call.getVisibility() == View.VISIBLE);
        assertTrue(StartApp.top(activity) instanceof ChatFragment);
        assertTrue(Composed.shows(chat.messageList, "Is it on its way?"));

        call.performClick();
        StartApp.idleUntil(() -> StartApp.find(activity, "Why do you want to call the restaurant?") != null);
        // Its form binds through the app's data-binding mapper, lists the remote config's contact reasons, and a
        // reason that asks for no comment enables the call.
        InputFormBindingImpl form = (InputFormBindingImpl) DataBindingUtil.findBinding(
                StartApp.find(activity, "Why do you want to call the restaurant?"));
        assertFalse(form.submitButton.isEnabled());
        StartApp.tap(activity, "Pedido está demorando");
        assertTrue(form.submitButton.isEnabled());
    }

    /** The device's network as a phone's: connected, with validated internet (Robolectric's lacks the validation). */
    private static void online() {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }
}
