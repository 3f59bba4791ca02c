package app.orderdetails;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.bag.summary.BagSummaryRow;
import app.weekday.MealType;
import br.com.miretec.application.CustomApplication;
import br.com.miretec.order.delivery.commons.domain.model.*;
import order.payment.provider.OrderDetailViewModel;

/** The order details' payment summary, as the component's view model shows an order's items, delivery fee, discount, fee and total. */
@RunWith(RobolectricTestRunner.class)
public class OrderPaymentSummaryTest {

    private static final Date AT = new Date(1_700_000_000_000L);
    private static final WaitingAddress ADDRESS = new WaitingAddress("Rua A", "12", null, "Cidade", "SP", "BR", null, null, null, null);

    @Test
    public void aDeliveredOrderShowsItsSubtotalDiscountDeliveryFeeFeesAndTotal() {
        OrderDetail order = new OrderDetail("order-1", "A1B2", OrderStatus.CONCLUDED, AT, AT, null, false,
                new Details(OrderDetailMode.DELIVERY, true, false, false, false, false, false, false, null, MealType.LUNCH, null), null,
                new DeliveryMode.Takeout(AT, AT, ADDRESS, false), null,
                new Merchant("m-1", "Loja", null, null, null, ADDRESS, null, "RESTAURANT", null, null, null),
                new OrderPayments(new Total("BRL", 3150L), List.of(new PaymentModel.OnlineModel("p-1", "CREDIT", "Credit",
                        "ONLINE", new BigDecimal("31.50"), null, null, "1234", null, null, null, List.of())), null, null),
                new Bag(new DeliveryFee(new BigDecimal("5.00"), new BigDecimal("5.00")),
                        List.of(new Benefit("VOUCHER", "Coupon", "CART", null, 500L)),
                        new BigDecimal("30.00"), new BigDecimal("36.50"), new BigDecimal("31.50"), List.of(), false, null),
                null, null, TimeZone.getTimeZone("UTC"), AT, false, null, null,
                List.of(new OrderFee(FeeType.SMALL_ORDER_FEE, new FeeAmount("BRL", 150L), "Service fee", "Small orders pay a fee")),
                null, null, null);
        OrderDetailViewModel viewModel = ((CustomApplication) RuntimeEnvironment.getApplication()).dependencies()
                .getViewModelFactory().create(OrderDetailViewModel.class);

        viewModel.onOrderDetail(order);
        ShadowLooper.idleMainLooper();

        List<String> rows = new ArrayList<>();
        for (BagSummaryRow row : viewModel.getState().getSummaryItems().getValue()) {
            if (row instanceof BagSummaryRow.BagItem) {
                BagSummaryRow.BagItem item = (BagSummaryRow.BagItem) row;
                rows.add(item.getValue().replace('\u00a0', ' ') + (item.getHasDescription() ? " (i)" : ""));
            } else {
                rows.add("title");
            }
        }
        // The rows' values in order (the labels of title, subtotal, voucher and total are paired by order: see README); fees are rounded by the flavor.
        assertEquals(List.of("title", "BRL 30", "- BRL 5", "BRL 5", "BRL 2 (i)", "BRL 32"), rows);
    }
}
