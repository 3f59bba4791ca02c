package app.orderitems;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.auth3.RemoteConfigService;
import app.bag.summary.OrderListItem;
import app.order.editing.MellaRaFactory;
import app.order.editing.OrderItemsPresenter;
import app.order.tracking2.OrderTracking;
import app.weekday.MealType;
import br.com.miretec.order.delivery.commons.domain.model.*;
import br.com.miretec.order.details.domain.usecase.IsMellaRaHistoryEnabled;
import deliveryres.LayoutRes;
import error.logging.ErrorLogger;

/** An edited grocery order's details list changed items (with their originals) before new ones, and removed items apart; other orders list their bag plainly. */
@RunWith(RobolectricTestRunner.class)
public class EditedOrderItemsTest {

    private static final Date AT = new Date(1_700_000_000_000L);
    private static final WaitingAddress ADDRESS = new WaitingAddress("Rua A", "12", null, "Cidade", "SP", "BR", null, null, null, null);
    private final List<String> logged = new ArrayList<>();

    private static OrderItem item(String name, String uniqueId, int quantity, DeltaType delta) {
        return new OrderItem(name + "-id", uniqueId, quantity, quantity + "x", name, null, BigDecimal.ONE, BigDecimal.ONE,
                BigDecimal.ONE, "R$ 1,00", BigDecimal.ONE, List.of(), List.of(), false, null, delta, null, null, null);
    }

    private static OrderDetail order(String merchantType, boolean updated, List<OrderItem> bag, List<OrderItem> diff) {
        return new OrderDetail("order-1", "A1B2", OrderStatus.CONCLUDED, AT, AT, null, false,
                new Details(OrderDetailMode.DELIVERY, true, false, false, false, false, false, false, null, MealType.LUNCH, null), null,
                new DeliveryMode.Takeout(AT, AT, ADDRESS, false), null,
                new Merchant("m-1", "Loja", null, null, null, ADDRESS, null, merchantType, null, null, null),
                new OrderPayments(new Total("BRL", 0L), List.of(), null, null),
                new Bag(null, List.of(), BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, bag, updated, null),
                diff == null ? null : new BagDiff(BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, diff, null, List.of()),
                null, TimeZone.getTimeZone("UTC"), AT, false, null, null, List.of(), null, null, null);
    }

    /** Shows the order through the program's factory, with the edit-history flag on or off; returns [items, removed items]. */
    private List<List<String>> show(OrderDetail order, boolean historyFlag) {
        RemoteConfigService config = (RemoteConfigService) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {RemoteConfigService.class}, (proxy, method, args) -> historyFlag);
        OrderTracking tracking = (OrderTracking) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {OrderTracking.class}, (proxy, method, args) -> null);
        ErrorLogger logger = error -> logged.add(error.getClass().getSimpleName());
        OrderItemsPresenter presenter = MellaRaFactory.newInstance(new IsMellaRaHistoryEnabled(config), tracking, logger);
        presenter.onOrderDetail(order);
        ShadowLooper.idleMainLooper();
        return List.of(rows(presenter.getViewModel().getItems().getValue()), rows(presenter.getViewModel().getRemovedItems().getValue()));
    }

    private static List<String> rows(List<OrderListItem> items) {
        List<String> rows = new ArrayList<>();
        for (OrderListItem row : items) {
            if (row instanceof OrderListItem.OrderItem) {
                app.bag.summary.OrderItemUIModel model = ((OrderListItem.OrderItem) row).getOrderItem();
                int layout = model.getItemViewType();
                String kind = layout == LayoutRes.historyItem ? "history" : layout == LayoutRes.removedItem ? "removed"
                        : layout == LayoutRes.orderItemLayout ? "plain" : "?" + layout;
                rows.add(model.getName() + " " + kind + (model.getOriginalItem() == null ? ""
                        : " was " + model.getOriginalItem().getQuantity() + " " + model.getOriginalItem().getName()));
            } else {
                rows.add(row == OrderListItem.DividerListItem.INSTANCE ? "divider" : row == OrderListItem.FooterListItem.INSTANCE
                        ? "footer" : row == OrderListItem.EmptyListItem.INSTANCE ? "refund" : "?");
            }
        }
        return rows;
    }

    @Test
    public void anEditedGroceryOrderListsChangedItemsFirstAndRemovedItemsApart() {
        List<OrderItem> bag = List.of(item("Milk", "u1", 2, DeltaType.PATCHED), item("Bread", "u2", 1, null),
                item("Eggs", "u3", 1, DeltaType.ADDED));
        List<OrderItem> diff = List.of(item("Milk", "u1", 3, DeltaType.PATCHED), item("Rice", "u9", 1, DeltaType.REMOVED),
                item("Egg box", "U3", 1, DeltaType.REPLACED));

        List<List<String>> shown = show(order("MARKET", true, bag, diff), true);

        assertEquals(List.of("footer", "refund", "Milk history was 3x Milk", "divider", "Bread history", "Eggs history"), shown.get(0));
        assertEquals(List.of("refund", "Rice removed"), shown.get(1));
        assertEquals(List.of(), logged);
    }

    @Test
    public void withoutTheFlagAGroceryBagIsPlainUnderADividerAndARestaurantBagHasNone() {
        List<OrderItem> bag = List.of(item("Milk", "u1", 2, null));
        List<OrderItem> diff = List.of(item("Rice", "u9", 1, DeltaType.REMOVED));

        assertEquals(List.of(List.of("divider", "Milk plain"), List.of()), show(order("MARKET", true, bag, diff), false));
        assertEquals(List.of(List.of("Milk plain"), List.of()), show(order("RESTAURANT", true, bag, diff), true));
    }

    @Test
    public void anUpdatedBagWithoutItsDiffIsLoggedAndListedPlainly() {
        List<List<String>> shown = show(order("MARKET", true, List.of(item("Milk", "u1", 2, null)), null), true);

        assertEquals(List.of(List.of("divider", "Milk plain"), List.of()), shown);
        assertEquals(List.of("EmptyBagDiff"), logged);
    }
}
