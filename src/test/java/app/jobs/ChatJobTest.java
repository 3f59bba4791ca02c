package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import kotlinx.coroutines.flow.StateFlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.chat.inbox.ChatInboxViewModel;
import app.di.AppComponent;
import app.order.di2.ChatViewModel;
import br.com.miretec.chat.domain.model.ChatMessageModel;
import br.com.miretec.chat.domain.model.ChatModel;
import br.com.miretec.chat.domain.model.TextMessageModel;
import app.order.di2.ChatAction;
import app.ui.binding20.InputFormBindingImpl;
import chat.ChatArgs;
import inbox.ChatInboxItem;
import inbox.InboxIntent;
import inbox.InboxViewModel;
import server.StandInServer;
import start.StartApp;

/**
 * Job 45: the chat inbox (InboxFragment's view model from the component) lists the signed-in user's chats from the server;
 * the chat screen's view model opens one through the chat service and a message sent there shows in it.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatJobTest {

    static {
        StandInServer.start();
    }

    @Test
    public void theInboxListsTheUsersChatAndAMessageSentInItShows() throws InterruptedException {
        AppComponent component = Installed.component();
        String payload = Base64.encodeToString(
                "{\"test_scope\":\"ONLY_TEST\",\"iat\":1700000000,\"exp\":4100000000}".getBytes(StandardCharsets.UTF_8),
                Base64.NO_WRAP | Base64.URL_SAFE | Base64.NO_PADDING);
        component.sessionRepository().handleJwtData("e30." + payload + ".sig", false);
        for (int i = 0; i < 50 && !component.sessionRepository().isLoggedIn(); i++) Thread.sleep(100);

        ChatInboxViewModel inbox = component.getViewModelFactory().create(ChatInboxViewModel.class);
        inbox.dispatchViewAction(new InboxIntent.GetInbox(true));
        InboxViewModel.InboxData ongoing = await(() -> inbox.getViewState().getPendingInboxData().getValue());
        List<String> chatIds = new ArrayList<>();
        for (ChatInboxItem item : ongoing.getInboxItems()) {
            if (item instanceof ChatInboxItem.InboxChat) chatIds.add(((ChatInboxItem.InboxChat) item).getChat().getChatId());
        }
        assertEquals(List.of("chat-5d1a7c2e-0038"), chatIds);

        ChatViewModel chat = component.getViewModelFactory().create(ChatViewModel.class);
        chat.dispatchViewAction(new ChatAction.Initialize(new ChatArgs(chatIds.get(0), null, false, null, null),
                StateFlowKt.MutableStateFlow(true)));
        ChatModel opened = await(() -> chat.getViewState().getChatModel());
        assertEquals(List.of(), opened.getMessages());

        chat.dispatchViewAction(new ChatAction.SendMessage("Is it on its way?"));
        List<ChatMessageModel> messages = await(() -> {
            ChatModel loaded = chat.getViewState().getChatModel();
            return loaded.getMessages().isEmpty() ? null : loaded.getMessages();
        });
        assertEquals("Is it on its way?", ((TextMessageModel) messages.get(0)).getContent());
    }

    /**
     * The chat's call-restaurant button opens the call screen through the chat screen's MimeRaNavigator (PresenterFactory's):
     * its form binds through the app's data-binding mapper, lists the remote config's contact reasons, and a reason that
     * asks for no comment enables the call.
     */
    @Test
    public void theCallRestaurantScreenBindsItsFormAndAReasonEnablesTheCall() {
        FragmentActivity activity = Installed.signedInFromTheStart(StandInServer.start());
        mimera.PresenterFactory.newInstance(Installed.component().navigator()).openMimeRa("order-45", "+5511999990000");
        StartApp.idle();

        View status = StartApp.find(activity, "Why do you want to call the restaurant?");
        InputFormBindingImpl form = (InputFormBindingImpl) DataBindingUtil.findBinding(status);
        assertFalse(form.submitButton.isEnabled());
        StartApp.tap(activity, "Pedido está demorando");
        assertTrue(form.submitButton.isEnabled());
    }

    /** What the supplier gives once it gives something (or null after 5 s), letting the main looper run meanwhile. */
    private static <T> T await(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T found = value.get();
            if (found != null) return found;
            Thread.sleep(100);
        }
        return null;
    }
}
