package app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import analytics.factory.ConversationItemMapper;
import analytics.factory.InboxItemsMapper;
import analytics.factory.InboxModelMapper;
import analytics6.ChatSubscriber;
import app.chat.factory.GetPatchOrder;
import app.chat.factory.LocalCachingPolicy;
import app.chat.inbox.ChatInboxViewModel;
import app.chat.inbox.NotificationViewModelFactory;
import app.chat2.ChatTrackingEvents;
import app.result2.Result2;
import br.com.miretec.chat.data.repository.InboxRepository;
import br.com.miretec.chat.domain.model.ChatError;
import br.com.miretec.chat.domain.model.ChatStatus;
import br.com.miretec.chat.domain.model.ChatType;
import br.com.miretec.chat.domain.model.InboxModel;
import br.com.miretec.chat.domain.model.InboxOrderModel;
import br.com.miretec.chat.domain.model.InboxRecipientModel;
import chat.inbox.ChatInboxMapper;
import chat.remoteconfig.RemoteConfigService;
import chat.ui.model.ChatErrorUiModel;
import chat.ui.model.ChatState;
import inbox.InboxIntent;
import inbox.InboxViewModel;

/** The chat inbox shows what the inbox repository answers, its errors, and follows the connection only under the offline policy. */
@RunWith(RobolectricTestRunner.class)
public class ChatInboxTest {

    private static final InboxModel OPEN = chat("c1", ChatStatus.OPEN, 2);
    private static final InboxModel CLOSED = chat("c2", ChatStatus.CLOSED, 1);

    private final ChatInboxMapper mapper = new ChatInboxMapper(new InboxModelMapper(), new ConversationItemMapper(), new InboxItemsMapper());
    private final List<String> calls = new ArrayList<>();
    private final List<Boolean> fetches = new ArrayList<>();
    private Result2<List<InboxModel>, ChatError> answer;

    private static InboxModel chat(String id, ChatStatus status, int unread) {
        return new InboxModel(id, unread, ChatType.MERCHANT, status, new Date(0),
                new InboxOrderModel("order-" + id, "1234567", new Date(0), "Cantina", null, "Pasta"),
                new InboxRecipientModel("Cantina", null), null);
    }

    @SuppressWarnings("unchecked")
    private <T> T recording(Class<T> type, InvocationHandler answers) {
        return (T) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            calls.add(method.getName());
            return answers.invoke(proxy, method, args);
        });
    }

    /** Builds the view model as its factory does, over the real use case, mapper and offline policy. */
    private ChatInboxViewModel inbox(boolean offlinePolicy, boolean chatEnabled) {
        InboxRepository repository = recording(InboxRepository.class, (proxy, method, args) -> {
            fetches.add((Boolean) args[0]);
            return answer;
        });
        RemoteConfigService config = recording(RemoteConfigService.class, (proxy, method, args) -> method.isDefault()
                ? InvocationHandler.invokeDefault(proxy, method, args)
                : method.getName().equals("isEnvironmentFlagEnabled") ? offlinePolicy
                : method.getName().equals("isEnvironmentDisabled") ? chatEnabled : null);
        return NotificationViewModelFactory.newInstance(mapper, new GetPatchOrder(repository),
                recording(ChatTrackingEvents.class, (proxy, method, args) -> null), config,
                recording(ChatSubscriber.class, (proxy, method, args) -> null), new LocalCachingPolicy(config));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anAnsweredInboxSplitsOngoingFromClosedChatsAndMarksOnlyAllClosedAsUnread() {
        answer = new Result2.Success<>(List.of(OPEN, CLOSED));
        ChatInboxViewModel viewModel = inbox(false, true);
        viewModel.dispatchViewAction(new InboxIntent.GetInbox(true));
        idle();
        InboxViewModel state = viewModel.getViewState();
        assertEquals(List.of(true), fetches);
        assertSame(ChatState.ContentState.INSTANCE, state.getState().getValue());
        assertEquals(new InboxViewModel.InboxData(mapper.mapInbox(List.of(OPEN))), state.getPendingInboxData().getValue());
        assertEquals(new InboxViewModel.InboxData(mapper.mapInbox(List.of(CLOSED))), state.getInboxData().getValue());
        assertEquals(Boolean.FALSE, state.isConnected().getValue());
        assertNull(state.getUnreadCount().getValue());

        answer = new Result2.Success<>(List.of(CLOSED));
        ChatInboxViewModel allClosed = inbox(false, true);
        allClosed.dispatchViewAction(new InboxIntent.GetInbox(true));
        idle();
        assertEquals(Integer.valueOf(1), allClosed.getViewState().getUnreadCount().getValue());
    }

    @Test
    public void aFailureShowsItsErrorWhileACachedFallbackIsShownOfflineAndBothAreReported() {
        answer = new Result2.Failure<>(new ChatError.Network("down", true));
        ChatInboxViewModel failed = inbox(true, true);
        failed.dispatchViewAction(new InboxIntent.GetInbox(true));
        idle();
        assertEquals(new ChatState.Error(new ChatErrorUiModel(true, false, false, false)), failed.getViewState().getState().getValue());
        assertEquals(1, calls.stream().filter("sendChatBbxError"::equals).count());
        assertEquals(1, calls.stream().filter("subscribe"::equals).count());

        answer = new Result2.Failure<>(new ChatError.InboxFallback("cached", List.of(OPEN)));
        ChatInboxViewModel fallback = inbox(true, true);
        fallback.dispatchViewAction(new InboxIntent.GetInbox(false));
        idle();
        assertSame(ChatState.ContentState.INSTANCE, fallback.getViewState().getState().getValue());
        assertEquals(new InboxViewModel.InboxData(mapper.mapInbox(List.of(OPEN))), fallback.getViewState().getPendingInboxData().getValue());
        assertEquals(Boolean.TRUE, fallback.getViewState().isConnected().getValue());
        assertEquals(2, calls.stream().filter("sendChatBbxError"::equals).count());
        assertEquals(1, calls.stream().filter("subscribe"::equals).count());
    }

    @Test
    public void theConnectionIsFollowedOnlyUnderTheOfflinePolicyAndItsReturnReloadsTheInbox() {
        answer = new Result2.Success<>(List.of(OPEN));
        ChatInboxViewModel noPolicy = inbox(false, true);
        noPolicy.dispatchViewAction(new InboxIntent.OnConnectivityEventEmitted(false));
        idle();
        assertEquals(Boolean.FALSE, noPolicy.getViewState().isConnected().getValue());
        ChatInboxViewModel chatOff = inbox(true, false);
        chatOff.dispatchViewAction(new InboxIntent.OnConnectivityEventEmitted(false));
        idle();
        assertEquals(Boolean.FALSE, chatOff.getViewState().isConnected().getValue());

        ChatInboxViewModel viewModel = inbox(true, true);
        viewModel.dispatchViewAction(new InboxIntent.OnConnectivityEventEmitted(false));
        idle();
        assertEquals(Boolean.TRUE, viewModel.getViewState().isConnected().getValue());
        assertEquals(List.of(), fetches);
        viewModel.dispatchViewAction(new InboxIntent.OnConnectivityEventEmitted(true));
        idle();
        assertEquals(List.of(true), fetches);
        assertEquals(Boolean.FALSE, viewModel.getViewState().isConnected().getValue());
        assertSame(ChatState.ContentState.INSTANCE, viewModel.getViewState().getState().getValue());
    }
}
