package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.sendbird.android.GroupChannel;

import java.util.Map;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.binding2.BasePaymentFormBinding;
import app.binding2.ChatFragmentBinding;
import app.binding2.ChipFilterBinding;
import app.binding2.ChatInputBinding;
import app.binding2.ResolutionReviewBinding;
import app.order.di2.ChatAction2;
import app.order.di2.ChatViewModel;
import app.ui.binding20.InputFormBindingImpl;
import br.com.miretec.chat.presentation.chat.review.resolution.ResolutionReviewFragment;
import br.com.miretec.chat.presentation.chat.view.ChatFragment;
import br.com.miretec.chat.presentation.evaluate.view.ChatEvaluationFragment;
import br.com.miretec.chat.presentation.inbox.view.InboxFragment;
import br.com.miretec.chat.presentation.inbox.view.InboxOngoingFragment;
import server.StandInServer;
import start.StartApp;

/**
 * From the start: signed in, the profile's Chat row opens the inbox, which lists the user's chat from the server;
 * the chat opens through the chat service and a message sent there shows in it, and its order's merchant can be called
 * from the chat. The merchant chat is reported with a reason picked, and the server's closed support chat rated.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatJobTest {

    private static final StandInServer SERVER = StandInServer.start();
    private static final String CHANNEL = "chat-5d1a7c2e-0038";
    private static final String SUPPORT_CHANNEL = "chat-5d1a7c2e-0038-support";
    private static final String REVIEW = "chat_support_review_v2";

    @Test
    public void theProfilesChatListsTheUsersChatAMessageSentInItShowsAndItsMerchantCanBeCalled() {
        // The inbox's ongoing tab lists the server's chat with the store of its order.
        FragmentActivity activity = openChat("Ongoing", "Store chat");

        // The chat screen connects to the chat service and loads the chat, which names its order (the app's server
        // opened the chat's channel with it).
        StartApp.idleUntil(() -> StartApp.find(activity, "edit_text") != null);
        ChatFragmentBinding chat = DataBindingUtil.findBinding(StartApp.top(activity).requireView());
        View call = chat.emptyState.fontIcon;

        // A message typed and sent shows in the list; the order's detail (read from the server) carries the
        // merchant's phone: the call button shows and opens the call-restaurant screen.
        EditText input = (EditText) StartApp.find(activity, "edit_text");
        input.setText("Is it on its way?");
        ChatInputBinding toolbar = DataBindingUtil.findBinding(input);
        assertTrue(toolbar.iconRight.isShown());
        // The send icon, by the description that names it.
        StartApp.tap(activity, "Send");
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

    /** The open chat, loaded with no push pending, asks its screen to check the notifications (the push prompt's step). */
    @Test
    public void aLoadedOpenChatAsksToCheckTheNotifications() {
        FragmentActivity activity = openChat("Ongoing", "Store chat");
        StartApp.idleUntil(() -> StartApp.find(activity, "edit_text") != null);
        ChatViewModel chat = new ViewModelProvider(StartApp.top(activity).getViewModelStore(), new ViewModelProvider.NewInstanceFactory())
                .get(ChatViewModel.class);
        Object asked = chat.getState().getEvents().getValue();
        assertTrue(String.valueOf(asked), asked instanceof ChatAction2.CheckNotifications);
    }

    @Test
    public void aMerchantChatIsReportedWithTheReasonPicked() {
        FragmentActivity activity = openChat("Ongoing", "Store chat");
        StartApp.idleUntil(() -> StartApp.find(activity, "edit_text") != null);
        // Back on the chat returns to the inbox, not out of the app.
        activity.onBackPressed();
        StartApp.idleUntil(() -> StartApp.top(activity) instanceof InboxOngoingFragment);
        assertFalse(activity.isFinishing());
        StartApp.tap(activity, "Store chat");
        StartApp.idleUntil(() -> StartApp.find(activity, "edit_text") != null);

        // The server's merchant chat allows reports (its channel's metadata) and reports are switched on remotely:
        // the report option shows and lists the merchant reasons.
        StartApp.idleUntil(() -> StartApp.find(activity, "report_chat") != null);
        StartApp.tap(activity, "report_chat");
        StartApp.idleUntil(() -> StartApp.find(activity, "Atendente impaciente") != null);
        StartApp.tap(activity, "Atendente impaciente");

        // The send-report screen takes a comment; sending posts the reason and the comment for the chat.
        StartApp.idleUntil(() -> DataBindingUtil.findBinding(StartApp.top(activity).requireView()) instanceof BasePaymentFormBinding);
        BasePaymentFormBinding form = DataBindingUtil.findBinding(StartApp.top(activity).requireView());
        form.nameEditText.setText("Answered in a rush");
        form.submitButton.performClick();
        StartApp.idleUntil(() -> StartApp.find(activity, "Report sent") != null);
        assertNotNull(StartApp.find(activity, "Report sent"));
        String sent = null;
        for (StandInServer.Request request : SERVER.received()) {
            if (request.method.equals("POST") && request.path.endsWith("/chats/" + CHANNEL + "/report")) sent = request.body;
        }
        assertNotNull(sent);
        assertTrue(sent, sent.contains("report__chat_merchant__impacient") && sent.contains("Answered in a rush"));
    }

    @Test
    public void aClosedSupportChatIsRatedWithStarsAndAScore() {
        FragmentActivity activity = openChat("Finished", "Help chat");
        try {
            // The server's support chat is closed and allows evaluation: loading it opens its evaluation.
            StartApp.idleUntil(() -> StartApp.top(activity) instanceof ChatEvaluationFragment);
            ChipFilterBinding form = DataBindingUtil.findBinding(StartApp.top(activity).requireView());
            assertFalse(form.chipFirst.getText().length() == 0 || form.chipSecond.getText().length() == 0);
            form.chipFirst.performClick();
            StartApp.idle();
            // A finger's tap on the fifth star rates five; stars alone don't allow sending: the score is asked for too.
            StartApp.tap(activity, "RatingBar@5/5");
            assertEquals(5, form.ratingBar.getProgressValue());
            assertFalse(form.applyButton.isEnabled());
            StartApp.find(form.rangeSeekBar, "9").performClick();
            StartApp.idle();
            assertTrue(form.applyButton.isEnabled());

            // Sending (the button says so) marks the chat evaluated in the chat service.
            assertNotNull(StartApp.find(form.applyButton, "Send"));
            form.applyButton.performClick();
            StartApp.idleUntil(() -> "true".equals(metaData(SUPPORT_CHANNEL).get("evaluated")));
            assertTrue("true".equals(metaData(SUPPORT_CHANNEL).get("evaluated")));
            // The sheet that thanks for the rating closes from its close text.
            StartApp.idleUntil(() -> StartApp.find(activity, "detail_view") != null);
            StartApp.tap(activity, "detail_view");
            assertTrue(StartApp.find(activity, "detail_view") == null);
            // It leaves the evaluation for the inbox alone (the evaluation doesn't stay beside it).
            StartApp.idleUntil(() -> StartApp.top(activity).getParentFragment() instanceof InboxFragment);
            assertTrue(StartApp.top(activity).getParentFragment().getParentFragmentManager().getFragments().stream()
                    .noneMatch(f -> f instanceof ChatEvaluationFragment));
        } finally {
            // The chat as the server opened it, for later tests.
            GroupChannel.e0(SUPPORT_CHANNEL, (channel, e) -> channel.updateMetaData(Map.of("evaluated", "false"), (m, error) -> { }));
        }
    }

    @Test
    public void aClosedSupportChatsResolutionReviewOffersItsSubmitOnceRated() throws Exception {
        // With the support review served on, the closed support chat asks whether it was solved: a dislike opens the
        // resolution review, whose submit is enabled (not only while it loads).
        PaymentMethodJobTest.forget(REVIEW);
        Runnable served = SERVER.serveConfig(REVIEW, "{\"enabled\":true}");
        try {
            FragmentActivity activity = openChat("Finished", "Help chat");
            StartApp.tap(activity, "second_button");
            StartApp.idleUntil(() -> StartApp.top(activity) instanceof ResolutionReviewFragment && StartApp.find(activity, "resolution_review_button") != null);
            ResolutionReviewBinding review = DataBindingUtil.findBinding(StartApp.top(activity).requireView());
            assertTrue(review.loadingButton.isEnabled());
        } finally {
            // The process's config store keeps a value until a fetch brings another: the review off again for later tests.
            served.run();
            Runnable off = SERVER.serveConfig(REVIEW, "{\"enabled\":false}");
            PaymentMethodJobTest.fetchAgain();
            off.run();
            PaymentMethodJobTest.forget(REVIEW);
        }
    }

    /** From the start, signed in: the profile's chat inbox, the tab given, the chat given. */
    private static FragmentActivity openChat(String tab, String chat) {
        FragmentActivity activity = Installed.signedInFromTheStart(SERVER);
        StartApp.online();
        StartApp.tap(activity, "Home");
        StartApp.tap(activity, "Profile");
        StartApp.tap(activity, "Chat");
        // The inbox has loaded once the ongoing tab lists the server's open chat.
        StartApp.idleUntil(() -> StartApp.find(activity, "Store chat") != null);
        StartApp.tap(activity, tab);
        StartApp.idleUntil(() -> StartApp.find(activity, chat) != null);
        StartApp.tap(activity, chat);
        return activity;
    }

    /** The channel's metadata in the chat service. */
    private static Map<String, String> metaData(String channelUrl) {
        Map<String, String> found = new java.util.HashMap<>();
        GroupChannel.e0(channelUrl, (channel, e) -> found.putAll(channel.getCachedMetaData()));
        return found;
    }
}
