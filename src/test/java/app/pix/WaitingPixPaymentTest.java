package app.pix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.TestObjects.answering;

import android.os.Looper;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.analytics.di.PixAnalyticsTracker;
import app.network4.PixBankSelectionConfigProvider;
import app.orderdetails.OrderDetailsViewModelFactory;
import app.orderdetails.WaitingPaymentViewModel;
import app.pix.state.PixScreenAction;
import app.result2.Result2;
import app.ui.StringResolver;
import br.com.miretec.order.delivery.commons.domain.model.OrderEvent;
import br.com.miretec.order.delivery.commons.domain.model.OrderStatus;
import br.com.miretec.order.details.data.repository.OrderRepository;
import checkout.state.CheckoutResult;
import orders.ui.detail.OrderDetailMapper;
import qualario.state.QualaRioState.QualaRioEvent;
import ui.style.Builder;

/** While an instant-transfer order waits for payment the screen polls its events and leaves once the order moves on. */
@RunWith(RobolectricTestRunner.class)
public class WaitingPixPaymentTest {

    private final List<QualaRioEvent> events = new ArrayList<>();
    private int polls;

    private static OrderEvent event(OrderStatus status) {
        return new OrderEvent() {
            @Override public OrderStatus getOrderStatus() { return status; }
            @Override public Date getDate() { return new Date(0); }
        };
    }

    /** Opens the screen; the order is still CREATED at the first poll and reaches the given status at the second. */
    private WaitingPaymentViewModel waitFor(OrderStatus next, boolean newFlow) {
        StringResolver strings = answering(StringResolver.class, "Review your card");
        WaitingPaymentViewModel viewModel = OrderDetailsViewModelFactory.newInstance(answering(PixAnalyticsTracker.class, null),
                (uuid, origin, continuation) -> new Result2.Success<>(++polls == 1
                        ? List.of(event(OrderStatus.CREATED)) : List.of(event(OrderStatus.CREATED), event(next))),
                (uuid, origin, continuation) -> new Result2.Failure<>(OrderRepository.Error.UnknownError.INSTANCE),
                () -> true, answering(PixBankSelectionConfigProvider.class, "Pay in your bank app"), new OrderDetailMapper(strings),
                strings, () -> false, answering(Builder.class, null), () -> newFlow);
        viewModel.getUiState().getEvents().observeForever(events::add);
        viewModel.dispatchViewAction(new PixScreenAction.InitWaitingPaymentScreen("order-1", "pix-code", true, null));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), events);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertEquals(2, polls);
        return viewModel;
    }

    @Test
    public void aConfirmedOrderEndsTheWaitAndShowsTheScreenFlags() {
        WaitingPaymentViewModel viewModel = waitFor(OrderStatus.CONFIRMED, false);
        assertEquals(List.of(QualaRioEvent.ContactSupportEvent.INSTANCE), events);
        assertEquals("pix-code", viewModel.getUiState().getTitle().getValue());
        assertEquals("Pay in your bank app", viewModel.getUiState().getPixKey().getValue());
        assertTrue(viewModel.getUiState().getShowCancelButton().getValue());
    }

    @Test
    public void withTheNewFlowAConfirmedOrderGoesBackWithSuccess() {
        waitFor(OrderStatus.CONFIRMED, true);
        assertEquals(new QualaRioEvent.GoBackWithResultSuccess(true), events.get(events.size() - 1));
    }

    @Test
    public void aDeclinedOrderAsksToReviewTheCardInTheNewFlowElseProceeds() {
        waitFor(OrderStatus.DECLINED, true);
        CheckoutResult.PaymentActionError error = (CheckoutResult.PaymentActionError)
                ((Result2.Failure<?>) ((QualaRioEvent.GoBackWithResultError) events.get(0)).getResult()).getValue();
        assertEquals("REVIEW_CARD_INFO", error.getPaymentActionModel().getAction());
        assertEquals("Review your card", error.getPaymentActionModel().getMessage());

        events.clear();
        polls = 0;
        waitFor(OrderStatus.CANCELLED, false);
        assertSame(QualaRioEvent.ProceedNextEvent.INSTANCE, events.get(0));
    }
}
