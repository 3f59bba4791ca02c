package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.feature.factory3.EvaluationAccessPoint;
import app.order.di5.EvaluatingViewModel;
import fields.EvaluatingUiState;
import fields.EvaluatingViewAction;
import fields.OrderSummary;
import server.StandInServer;

/** Job 42: rating an order (EvaluatingFragment's view model from the component): the server's survey shown with the order, the answer sent. */
@RunWith(RobolectricTestRunner.class)
public class RateOrderJobTest {

    private static final StandInServer SERVER = StandInServer.start();
    private static final String ORDER = "5d1a7c2e-0000-4000-8000-000000000038";

    @Test
    public void theAnsweredSurveyIsSentAndTheRatingSaved() throws InterruptedException {
        EvaluatingViewModel viewModel = Installed.component().getViewModelFactory().create(EvaluatingViewModel.class);
        List<EvaluatingUiState.Event> events = new ArrayList<>();
        viewModel.getViewState().events().observeForever(events::add);

        viewModel.dispatchViewAction(new EvaluatingViewAction.SetupScreen(ORDER, EvaluationAccessPoint.ORDER_DETAILS));
        idleUntil(() -> viewModel.getViewState().state().getValue() instanceof EvaluatingUiState.ViewState.Content);
        viewModel.dispatchViewAction(new EvaluatingViewAction.QuestionChange("food", List.of("s5")));
        idleUntil(() -> ((EvaluatingUiState.ViewState.Content) viewModel.getViewState().state().getValue()).getButtonState()
                == EvaluatingUiState.ButtonState.ENABLED);
        viewModel.dispatchViewAction(EvaluatingViewAction.EvaluateClick.INSTANCE);
        idleUntil(() -> !events.isEmpty());

        // The order of the server's details is shown with its survey; the starred answer goes to the order's survey.
        OrderSummary order = ((EvaluatingUiState.ViewState.Content) viewModel.getViewState().state().getValue()).getOrderDetail();
        assertEquals("Test Kitchen", order.getMerchantName());
        // The item's discounted total in cents (2500000) is shown as 25000; the creation time is the server's now, not days later.
        assertEquals(0, new BigDecimal(25000).compareTo(order.getItems().get(0).getPrice()));
        assertTrue(Math.abs(System.currentTimeMillis() - order.getDateCreated().getTime()) < 60_000);
        assertEquals(5, ((EvaluatingUiState.Event.RatingSaved) events.get(0)).getRating());
        assertTrue(SERVER.received().stream().anyMatch(request -> request.path.equals("/ws-v3/order/" + ORDER + "/survey")
                && request.body.contains("\"value\":\"5\"")));
    }

    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
