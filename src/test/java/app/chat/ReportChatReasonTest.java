package app.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.chat.factory.GetReportChatReasons;
import app.chat2.ChatTrackingEvents;
import app.chatreport.ReportChatReasonViewModel;
import app.chatreport.ViewStateFactory;
import app.config13.ConfigSource;
import app.faster.FasterRemoteConfigService;
import app.network.di.MoshiModule;
import app.res.R;
import br.com.miretec.chat.domain.model.ChatType;
import br.com.miretec.chat.remoteconfig.model.ReportChatReason;
import chat.remoteconfig.ChatFeatureRemoteConfig;
import chatreport.ReportChatAction;
import environmentvariables.EnvVarReader;

/**
 * Reporting a chat offers the shipped config's reasons for the chat's agent; a reason that sends to help closes
 * the chat and redirects to help, any other opens the send-report screen with it.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportChatReasonTest {

    private final List<String> closed = new ArrayList<>();
    private final List<ReportChatAction> actions = new ArrayList<>();

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, java.lang.reflect.InvocationHandler handler) {
        return (T) Proxy.newProxyInstance(ReportChatReasonTest.class.getClassLoader(), new Class<?>[] {type}, handler);
    }

    /** Opens the report screen of a chat, built as its factory does over the chat's remote config with its shipped defaults. */
    private ReportChatReasonViewModel report(ChatType type) {
        FasterRemoteConfigService remote = proxy(FasterRemoteConfigService.class,
                (p, method, args) -> ((ConfigSource<?>) args[0]).getDefaultValue());
        ChatFeatureRemoteConfig config = new ChatFeatureRemoteConfig(
                MoshiModule.INSTANCE.createConverterFactory(MoshiModule.INSTANCE.createIsoMoshi(MoshiModule.INSTANCE.createMoshiBuilder(Set.of()))),
                remote, proxy(EnvVarReader.class, (p, method, args) -> false));
        ChatTrackingEvents events = proxy(ChatTrackingEvents.class, (p, method, args) -> {
            if (method.getName().equals("trackChatClosed")) closed.add(args[0] + " " + args[1] + " " + args[2]);
            return null;
        });
        ReportChatReasonViewModel viewModel = ViewStateFactory.newInstance(new GetReportChatReasons(config), events);
        viewModel.getLiveData().getActions().observeForever(actions::add);
        viewModel.dispatchViewAction(new ReportChatAction.Init("order-1", "chat-1", type));
        shadowOf(Looper.getMainLooper()).idle();
        return viewModel;
    }

    private static List<String> keys(ReportChatReasonViewModel viewModel) {
        List<String> keys = new ArrayList<>();
        for (ReportChatReason reason : viewModel.getLiveData().getReasons().getValue()) keys.add(reason.getReason());
        return keys;
    }

    private void click(ReportChatReasonViewModel viewModel, int position) {
        viewModel.dispatchViewAction(new ReportChatAction.ItemClicked(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aMerchantChatOffersTheMerchantReasonsAndEachOpensTheSendReportScreen() {
        ReportChatReasonViewModel viewModel = report(ChatType.MERCHANT);
        assertEquals(Integer.valueOf(R.string.chat_report_merchant_title), viewModel.getLiveData().getTitleRes().getValue());
        assertEquals(List.of("report__chat_merchant__rude", "report__chat_merchant__impacient",
                "report__chat_merchant__harassment", "report__chat_merchant__other"), keys(viewModel));

        click(viewModel, 3);
        ReportChatAction.ShowSendReportScreenReasons screen = (ReportChatAction.ShowSendReportScreenReasons) actions.get(0);
        assertEquals("report__chat_merchant__other", screen.getReason().getReason());
        assertEquals(List.of("order-1", "chat-1", ChatType.MERCHANT), List.of(screen.getOrderUuid(), screen.getChatId(), screen.getChatType()));
        assertEquals(List.of(), closed);
    }

    @Test
    public void theDriverReasonThatSendsToHelpClosesTheChatAndRedirectsToHelp() {
        ReportChatReasonViewModel viewModel = report(ChatType.DRIVER);
        assertEquals(Integer.valueOf(R.string.delivery_chat_report_driver_title), viewModel.getLiveData().getTitleRes().getValue());
        assertEquals("report__chat_driver__other", keys(viewModel).get(3));

        click(viewModel, 3);
        assertEquals(List.of("order-1 chat-1 DRIVER"), closed);
        assertEquals(new ReportChatAction.ShowRedirectToHelpDialog("order-1", R.string.delivery_chat_report_driver_alert_subtitle),
                actions.get(0));
    }

    @Test
    public void aChatTypeWithoutReasonsInTheConfigOffersNone() {
        assertEquals(List.of(), keys(report(ChatType.SUPPORT)));
    }
}
