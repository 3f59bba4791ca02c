package app.order.di2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlinx.coroutines.flow.StateFlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import account.actions.AccountSnapshotLoader;
import analytics6.ChatEventListener2;
import analytics6.ChatEventTracker;
import analytics6.EventParamsTracker;
import analytics6.RatingEventTracker;
import app.call.events.CallEventTracker;
import app.chat.factory.ChatRedirector;
import app.chat.factory.GarreRaDialogIdCache;
import app.chat.factory.ShouldShowGarreRaDialog;
import app.order.di4.ChatListBuilder;
import app.chat.mapper.ChatViewStateMapper;
import app.chat.mapper.RecipientInfoMapper;
import app.chat2.ChatInboxEvents;
import app.chat2.ChatTrackingEvents;
import app.result2.Result2;
import app.ui.StringResolver;
import br.com.miretec.chat.data.repository.ChatMessagesRepository;
import br.com.miretec.chat.data.repository.ChatRepository;
import br.com.miretec.chat.domain.model.*;
import chat.ChatArgs;
import chat.params.CreateChatParams;
import chat.remoteconfig.GarreRaConfig;
import chat.ui.model.ChatState;
import chatusecase.OrderLinkPolicy;
import chatusecase.RatingPolicy;

/** The chat screen opened to start a chat creates it, then loads it; a message typed there is sent to that chat and reloads it. */
@RunWith(RobolectricTestRunner.class)
public class NewChatTest {

    private final List<String> calls = new ArrayList<>();
    private final List<String> started = new ArrayList<>();
    private Result2<?, ?> created = new Result2.Success<>("c-9");
    private final List<String> orderReads = new ArrayList<>();

    private static ChatModel chat(String id) {
        return new ChatModel(id, "ext", "", ChatStatus.OPEN, ChatType.MERCHANT, 0, new Date(0), new Date(0), false, false, false,
                false, null, new ChatRecipientModel("Cantina", null), null, new ChatCapabilitiesModel(true, false, false),
                new ChatOrderInfoModel("order-1", "Cantina", null, new Date(0), "1234", null), List.of(), false);
    }

    @SuppressWarnings("unchecked")
    private <T> T fake(Class<T> type, InvocationHandler answers) {
        return (T) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            Object answer = answers == null ? null : answers.invoke(proxy, method, args);
            if (answer != null || !method.getReturnType().isPrimitive()) return answer;
            return method.getReturnType() == boolean.class ? false : method.getReturnType() == long.class ? 0L : 0;
        });
    }

    private ChatViewModel openNewChat() {
        ChatRepository chats = fake(ChatRepository.class, (proxy, method, args) -> switch (method.getName()) {
            case "createChat" -> { calls.add("createChat " + args[0]); yield created; }
            case "getChat" -> { calls.add("getChat " + args[0]); yield new Result2.Success<>(chat((String) args[0])); }
            case "markAsRead" -> new Result2.Success<>(true);
            default -> null;
        });
        ChatMessagesRepository messages = fake(ChatMessagesRepository.class, (proxy, method, args) -> {
            if (method.getName().equals("getPreviousMessages")) return new Result2.Success<>(List.of());
            if (!method.getName().equals("sendMessage")) return null;
            calls.add("sendMessage " + args[0] + " '" + args[1] + "'");
            return new Result2.Failure<>(new ChatError.Network("down", false));
        });
        StringResolver strings = fake(StringResolver.class, (proxy, method, args) -> method.getReturnType() == String.class ? "text" : null);
        ChatListBuilder items = (chat, previous) -> List.of();
        ChatViewStateMapper mapper = new ChatViewStateMapper(items, new RecipientInfoMapper(strings), chat -> false);
        ChatViewModel viewModel = new ChatViewModel(chats, messages, mapper, fake(ChatEventTracker.class, null),
                fake(ChatEventListener2.class, null), fake(OrderLinkPolicy.class, null), fake(RatingEventTracker.class, null),
                fake(ChatTrackingEvents.class, (proxy, method, args) -> {
                    if (method.getName().equals("chatStarted")) started.add(args[0] + " " + args[1]);
                    return null;
                }), false, fake(ChatInboxEvents.class, null), fake(CallEventTracker.class, null),
                fake(RatingPolicy.class, null), false, fake(GarreRaConfig.class, null), fake(AccountSnapshotLoader.class, null),
                new ShouldShowGarreRaDialog(), new GarreRaDialogIdCache(), new ChatRedirector(chats), fake(EventParamsTracker.class, null),
                fake(app.chat.factory.ConnectUserRunner.class, (proxy, method, args) -> new Result2.Success<>(true)),
                fake(br.com.miretec.order.details.domain.usecase.GetOrderDetailUseCase.class, (proxy, method, args) -> {
                    orderReads.add(args[0] + " " + args[1]);
                    return new Result2.Failure<>(br.com.miretec.order.details.data.repository.OrderRepository.Error.UnknownError.INSTANCE);
                }),
                new app.chat.factory.PatternMatcher(), new app.chat.factory.SendMessageUseCase(messages),
                new app.chat.factory.ChatFileMessageSender(messages), new app.chat.factory.ResendMessageUseCase(messages),
                new app.chat.factory.ResendAttachmentUseCase(messages), new app.chat.factories.CreateChatParamsMapper(),
                new app.chat.factory.AuthenticationType(chats));
        viewModel.dispatchViewAction(new ChatAction.Initialize(
                new ChatArgs(null, new CreateChatParams("Oi", "order-1", ChatType.MERCHANT), true, null, null),
                StateFlowKt.MutableStateFlow(true)));
        shadowOf(Looper.getMainLooper()).idle();
        return viewModel;
    }

    @Test
    public void aChatToStartIsCreatedThenLoadedAndAMessageGoesToItThroughTheSendUseCase() {
        ChatViewModel viewModel = openNewChat();
        assertEquals(List.of("createChat CreateChatParamsModel(firstMessage=Oi, orderUuid=order-1, chatType=MERCHANT)", "getChat c-9"), calls);
        assertEquals(ChatState.EmptyState.INSTANCE, viewModel.getViewState().getState().getValue());

        viewModel.dispatchViewAction(new ChatAction.SendMessage("  hello  "));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("sendMessage c-9 'hello'", "getChat c-9"), calls.subList(2, calls.size()));
    }

    /**
     * Fails today: createChat sends the started event right after openChatSession, which only launches the load, so the id is
     * read (chatModel?.id ?: state.messageText) before the chat is there: the event goes out with an empty chat id.
     */
    @Test
    public void theStartedEventOfACreatedChatCarriesItsId() {
        openNewChat();
        assertEquals(List.of("c-9 MERCHANT"), started);
    }

    @Test
    public void aChatThatCannotBeCreatedShowsTheErrorAndLoadsNothing() {
        created = new Result2.Failure<>(new ChatError.Network("down", true));
        ChatViewModel viewModel = openNewChat();
        assertEquals(1, calls.size());
        assertEquals(ChatState.Error.class, viewModel.getViewState().getState().getValue().getClass());
    }

    /** The chat's order is read (as the chat's) but can't be had: no call button is offered, and a call tap opens nothing. */
    @Test
    public void aChatWhoseOrderCannotBeReadOffersNoCallToTheRestaurant() {
        ChatViewModel viewModel = openNewChat();
        assertEquals("order-1 CHAT", orderReads.get(0));
        assertFalse(viewModel.getViewState().getNavigation().getValue().getShowCallToRestaurant());

        viewModel.dispatchViewAction(new ChatAction.MimeRaButtonClicked(app.call.events.CallChannelKind.CHAT));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(viewModel.getViewState().getEvents().getValue() instanceof ChatAction2.OpenMimeRa);
    }
}
