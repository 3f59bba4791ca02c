package app.orderdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.order.detail.StatusMessageMapperImpl;
import app.ui.ContextStringResourceProvider;
import br.com.miretec.order.delivery.commons.domain.model.Cancellation;
import br.com.miretec.order.delivery.commons.domain.model.OrderStatus;
import orderresources.R;

/** An order's details show one status line and icon, chosen from its last status and flags. */
@RunWith(RobolectricTestRunner.class)
public class OrderStatusMessageTest {

    private static OrderDetailStatusUiModel status(OrderStatus last, boolean discount, Cancellation cancellation,
                                                   boolean bagUpdated, boolean delayed, boolean pix) {
        return new StatusMessageMapperImpl(new ContextStringResourceProvider(RuntimeEnvironment.getApplication()))
                .mapStatus(new OrderDetailStatusArgs(last, false, discount, true, cancellation, "12:30", bagUpdated, delayed, pix));
    }

    private static String text(int id, Object... args) {
        return RuntimeEnvironment.getApplication().getString(id, args);
    }

    @Test
    public void aConcludedOrderShowsItsTimeAndWhetherTheBagChanged() {
        assertEquals(new OrderDetailStatusUiModel(text(R.string.status_concluded, "12:30"), R.drawable.status_concluded),
                status(OrderStatus.CONCLUDED, false, null, false, false, false));
        String bagUpdated = status(OrderStatus.CONCLUDED, false, null, true, false, false).getOrderStatusText();
        assertEquals(text(R.string.status_concluded_bag_updated, "12:30"), bagUpdated);
        assertTrue(bagUpdated.contains("12:30"));
    }

    @Test
    public void cancelledAndDeclinedOrdersGiveTheirReason() {
        assertEquals(new OrderDetailStatusUiModel("Merchant closed", R.drawable.status_negative),
                status(OrderStatus.CANCELLED, false, new Cancellation("C1", "Merchant closed"), false, false, false));
        assertEquals(text(R.string.status_cancelled), status(OrderStatus.CANCELLED, false, null, false, false, false).getOrderStatusText());
        assertEquals(text(R.string.status_declined_with_discount_pix), status(OrderStatus.DECLINED, true, null, false, false, true).getOrderStatusText());
        assertEquals(text(R.string.status_declined), status(OrderStatus.DECLINED, false, null, false, false, false).getOrderStatusText());
    }

    @Test
    public void anyOtherStatusIsInProgressUnlessDelayed() {
        assertEquals(new OrderDetailStatusUiModel(text(R.string.status_in_progress), R.drawable.status_in_progress),
                status(OrderStatus.CONFIRMED, false, null, false, false, false));
        assertEquals(new OrderDetailStatusUiModel(text(R.string.status_delayed), R.drawable.status_delayed),
                status(OrderStatus.PLACED, false, null, false, true, false));
    }
}
