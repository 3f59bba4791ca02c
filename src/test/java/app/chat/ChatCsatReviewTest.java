package app.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import analytics6.RatingEventTracker;
import app.chat.factory.CsatSubmittedNotifier;
import app.jl.di.CsatReviewState.ScreenState;
import app.jl.di.CsatReviewViewModel;
import app.jl.di.ServiceFactory;
import app.jl.di.ViewAction;
import app.res.IdentityProvider;
import app.res.ResourceIdsMain;
import app.result2.Result2;
import app.session6.RatingMapper;
import br.com.miretec.chat.data.repository.ChatRepository;
import br.com.miretec.chat.domain.model.ChatError;
import csat.ui.CsatGroupRatingUiModel;
import csat.ui.CsatRatingOptionUiModel;
import csat.ui.CsatRatingUiModel;
import csat.ui.CsatResolutionUiModel;
import csat.ui.CsatReviewArgs;
import rating.CsatOption;
import rating.RatingUiModel;

/**
 * The chat's satisfaction review shows the reasons of the stars picked and allows sending only with a rating;
 * sending tracks the rating with the reasons ticked and tells the chat service the message's survey was answered.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatCsatReviewTest {

    private static final CsatReviewArgs ARGS = new CsatReviewArgs("chat-1", null, "msg-1", "order_chat",
            new CsatResolutionUiModel("Resolved?"), new CsatGroupRatingUiModel("Rate the chat", "Send",
                    null, new CsatRatingUiModel("What went wrong?", List.of(new CsatRatingOptionUiModel("Slow"),
                            new CsatRatingOptionUiModel("Rude"), new CsatRatingOptionUiModel("Unsolved"))),
                    null, null, null));

    private final List<String> calls = new ArrayList<>();
    private Result2<kotlin.Unit, ChatError> answer = new Result2.Success<>(kotlin.Unit.INSTANCE);

    /** Builds the view model as its factory does, over the real mapper and the notifier over the chat repository. */
    private CsatReviewViewModel review() {
        ChatRepository repository = (ChatRepository) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {ChatRepository.class}, (proxy, method, args) -> {
                    calls.add(method.getName() + " " + args[0] + " '" + args[1] + "'");
                    return answer;
                });
        RatingEventTracker tracker = (RatingEventTracker) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {RatingEventTracker.class}, (proxy, method, args) -> {
                    calls.add(method.getName() + " " + args[0]);
                    return null;
                });
        CsatReviewViewModel viewModel = ServiceFactory.provideService(new RatingMapper(), tracker, new CsatSubmittedNotifier(repository));
        viewModel.dispatchViewAction(new ViewAction.Init(ARGS));
        return viewModel;
    }

    private static List<String> titles(RatingUiModel model) {
        List<String> titles = new ArrayList<>();
        for (CsatOption option : model.getOptions()) titles.add(option.getTitle() + (option.isSelected() ? " (ticked)" : ""));
        return titles;
    }

    private static void send(CsatReviewViewModel viewModel, ViewAction action) {
        viewModel.dispatchViewAction(action);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theStarsPickedShowTheirReasonsAndOnlyARatingAllowsSending() {
        CsatReviewViewModel viewModel = review();
        RatingUiModel model = viewModel.getState().getRatingUiModel().getValue();
        assertEquals(List.of("Rate the chat", "Send", "", List.of()),
                List.of(model.getTitle(), model.getSubmitTitle(), model.getSubtitle(), model.getOptions()));
        assertEquals(false, viewModel.getState().getSubmitEnabled().getValue());

        send(viewModel, new ViewAction.RatingChanged(2, ARGS));
        model = viewModel.getState().getRatingUiModel().getValue();
        assertEquals("What went wrong?", model.getSubtitle());
        assertEquals(IdentityProvider.ratingTwoStars, model.getAnimationRes());
        assertEquals(List.of("Slow", "Rude", "Unsolved"), titles(model));
        assertEquals(ScreenState.ReasonsVisible.INSTANCE, viewModel.getState().getScreenState().getValue());
        assertEquals(true, viewModel.getState().getSubmitEnabled().getValue());

        send(viewModel, new ViewAction.RatingChanged(5, ARGS));
        assertEquals(List.of(), viewModel.getState().getRatingUiModel().getValue().getOptions());
        assertEquals(ScreenState.ReasonsEmpty.INSTANCE, viewModel.getState().getScreenState().getValue());

        send(viewModel, new ViewAction.RatingChanged(0, ARGS));
        assertEquals(false, viewModel.getState().getSubmitEnabled().getValue());
    }

    @Test
    public void sendingTracksTheTickedReasonsAndNotifiesTheChatOrShowsTheErrorForARetry() {
        CsatReviewViewModel viewModel = review();
        send(viewModel, new ViewAction.RatingChanged(2, ARGS));
        List<CsatOption> options = viewModel.getState().getRatingUiModel().getValue().getOptions();
        options.get(0).setSelected(true);
        options.get(2).setSelected(true);

        send(viewModel, new ViewAction.SubmitCsat(ARGS));
        assertEquals(List.of("trackDetails CsatRatingSubmitEvent(chatId=chat-1, orderId=null, feature=order_chat, rating=2, "
                + "ratingAnswers=[Slow, Unsolved])", "notifyCsatSubmitted msg-1 ''"), calls);
        assertEquals(ScreenState.Idle.INSTANCE, viewModel.getState().getScreenState().getValue());
        assertEquals(false, viewModel.getState().getSubmitting().getValue());

        answer = new Result2.Failure<>(ChatError.InvalidChatId.INSTANCE);
        send(viewModel, new ViewAction.SubmitCsat(ARGS));
        assertEquals(new ScreenState.ErrorShown(ResourceIdsMain.defaultErrorMessage), viewModel.getState().getScreenState().getValue());
        assertEquals(false, viewModel.getState().getSubmitting().getValue());
    }
}
