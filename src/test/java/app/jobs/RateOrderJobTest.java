package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static start.StartApp.find;
import static start.StartApp.idleUntil;
import static start.StartApp.tap;
import static start.StartApp.top;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.order.di5.EvaluatingViewModel;
import br.com.miretec.evaluating.presentation.fragment.EvaluatingFragment;
import br.com.miretec.review.evaluation.realized.presentation.fragment.EvaluationRealizedFragment;
import fields.EvaluatingUiState;
import fields.OrderSummary;
import server.StandInServer;

/**
 * From the start: signed in, the orders tab's previous order (concluded today, not rated) shows its rating entry; a tap
 * opens the rating screen (EvaluatingFragment, under the server's review_navigation_enabled) with the server's survey and the
 * order, and the fifth star tapped and sent goes to the order's survey, leaving the screen for the thanks screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RateOrderJobTest {

    private static final StandInServer SERVER = StandInServer.start();
    private static final String ORDER = "5d1a7c2e-0000-4000-8000-000000000038";

    @Test
    public void aPreviousOrderIsRatedFromTheOrdersTab() {
        FragmentActivity activity = Installed.signedInFromTheStart(SERVER);
        tap(activity, "Orders");
        // The previous order's rating entry, named so that a user sees it.
        idleUntil(() -> find(activity, "evaluate_order") != null);
        assertTrue(((TextView) find(activity, "evaluate_order")).getText().length() > 0);
        find(activity, "evaluate_order").performClick();
        idleUntil(() -> top(activity) instanceof EvaluatingFragment && top(activity).isResumed());
        assertTrue(String.valueOf(top(activity)), top(activity) instanceof EvaluatingFragment);

        // The screen's view model, which its Compose content shows.
        EvaluatingViewModel viewModel = new ViewModelProvider(top(activity), Installed.component().getViewModelFactory())
                .get(EvaluatingViewModel.class);
        idleUntil(() -> viewModel.getViewState().state().getValue() instanceof EvaluatingUiState.ViewState.Content);
        OrderSummary order = ((EvaluatingUiState.ViewState.Content) viewModel.getViewState().state().getValue()).getOrderDetail();
        assertEquals("Test Kitchen", order.getMerchantName());
        // The item's discounted total in cents (1800) is shown as 18.
        assertEquals(0, new BigDecimal(18).compareTo(order.getItems().get(0).getPrice()));
        // The fifth of the question's five stars, as the rating offers it, then the button.
        tap(activity, "Rate 5 of 5 stars");
        idleUntil(() -> ((EvaluatingUiState.ViewState.Content) viewModel.getViewState().state().getValue()).getButtonState()
                == EvaluatingUiState.ButtonState.ENABLED);
        // Sent, the server's review_realized_screen_enabled opens the thanks screen (its images draw in Compose).
        assertTrue(Composed.click(activity.getWindow().getDecorView(), "Send rating"));
        idleUntil(() -> top(activity) instanceof EvaluationRealizedFragment);
        assertTrue(Composed.shows(activity.getWindow().getDecorView(), "Thanks for your rating!"));

        assertTrue(SERVER.received().stream().anyMatch(request -> request.path.equals("/ws-v3/order/" + ORDER + "/survey")
                && request.body.contains("\"value\":\"5\"")));
        assertFalse(top(activity) instanceof EvaluatingFragment);
    }
}
