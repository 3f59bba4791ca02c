package app.ordertracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.junit.Test;

import app.order.resources.ColorResIds;
import app.order.resources.StatusIconResIds;
import app.order.resources.StringResIds;
import app.order.share.CaltaNorModel;
import app.order.waiting.WaitingFinalStateUIModel;
import app.ui.StringResolver;
import app.weekday.MealType;
import br.com.miretec.order.delivery.commons.domain.model.*;
import orderdelivery.DefaultStatusEventsMapper;
import orders.FinalStateViewMapperFactory;

/** A tracked order's timeline shows only the statuses its courier, store type and flags allow, and its final card tells cancelled from concluded. */
public class OrderTimelineTest {

    private static final Date AT = new Date(1_700_000_000_000L);
    private static final WaitingAddress ADDRESS = new WaitingAddress("Rua A", "12", null, "Cidade", "SP", "BR", null, null, null, null);

    private static OrderDetail order(String merchantType, OrderDetailMode mode, OrderStatus lastStatus) {
        return new OrderDetail("order-1", "A1B2", lastStatus, AT, AT, null, false,
                new Details(mode, true, false, false, false, false, false, false, null, MealType.LUNCH, null), null,
                new DeliveryMode.Takeout(AT, AT, ADDRESS, false), null,
                new Merchant("m-1", "Loja", null, null, null, ADDRESS, null, merchantType, null, null, null),
                new OrderPayments(new Total("BRL", 0L), List.of(), null, null),
                new Bag(null, List.of(), BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, List.of(), false, null),
                null, null, TimeZone.getTimeZone("UTC"), AT, false, null, null, List.of(), null, null, null);
    }

    private static List<OrderEvent> events(OrderStatus... statuses) {
        List<OrderEvent> events = new ArrayList<>();
        for (OrderStatus status : statuses) {
            events.add(new DefaultEvent(status, AT));
        }
        return events;
    }

    private static List<OrderStatus> timeline(OrderDetail order, List<OrderEvent> events, boolean goingToDestination,
            boolean preparationStarted) {
        List<OrderStatus> shown = new ArrayList<>();
        for (StatusEvent row : new DefaultStatusEventsMapper(() -> goingToDestination, () -> preparationStarted)
                .mapStatusEvents(order, events)) {
            shown.add(row.getLastStatus());
        }
        return shown;
    }

    @Test
    public void withACourierOnlyOneOfDispatchedAndGoingToDestinationShowsAndAnyDroneOrDeliveryCodeMarksEveryRow() {
        OrderDetail restaurant = order("RESTAURANT", OrderDetailMode.DELIVERY, OrderStatus.GOING_TO_DESTINATION);
        List<OrderEvent> events = events(OrderStatus.PLACED, OrderStatus.PREPARATION_STARTED);
        events.add(new DriverEvent(OrderStatus.ASSIGN_DRIVER, AT, null, "Ana", null, DriverType.DRONE));
        events.addAll(events(OrderStatus.DISPATCHED, OrderStatus.GOING_TO_DESTINATION));
        events.add(new HandshakeEvent(OrderStatus.HANDSHAKE_CODE_VALUE, AT, "4321", HandshakeSourceOfCode.PHONE, false));

        assertEquals(List.of(OrderStatus.PLACED, OrderStatus.PREPARATION_STARTED, OrderStatus.GOING_TO_DESTINATION),
                timeline(restaurant, events, true, false));
        assertEquals(List.of(OrderStatus.PLACED, OrderStatus.PREPARATION_STARTED, OrderStatus.DISPATCHED),
                timeline(restaurant, events, false, false));
        for (StatusEvent row : new DefaultStatusEventsMapper(() -> true, () -> true).mapStatusEvents(restaurant, events)) {
            assertTrue(row.isDroneDelivery());
            assertEquals("4321", row.getHandshakeCode());
        }
    }

    @Test
    public void preparationStepsShowOnlyForGroceriesWhileTheirFlagIsOn() {
        List<OrderEvent> events = events(OrderStatus.PLACED, OrderStatus.PREPARATION_STARTED, OrderStatus.START_PICKING,
                OrderStatus.DISPATCHED, OrderStatus.CONCLUDED);
        List<OrderStatus> withoutPreparation = List.of(OrderStatus.PLACED, OrderStatus.DISPATCHED);

        assertEquals(List.of(OrderStatus.PLACED, OrderStatus.PREPARATION_STARTED, OrderStatus.START_PICKING, OrderStatus.DISPATCHED),
                timeline(order("MARKET", OrderDetailMode.DELIVERY, OrderStatus.CONCLUDED), events, true, true));
        assertEquals(withoutPreparation, timeline(order("MARKET", OrderDetailMode.DELIVERY, OrderStatus.CONCLUDED), events, true, false));
        assertEquals(withoutPreparation, timeline(order("restaurant", OrderDetailMode.DELIVERY, OrderStatus.CONCLUDED), events, true, true));
    }

    @Test
    public void theFinalCardReadsCancellationFromTheEventsBeforeTheTakeawayMode() {
        StringResolver resolver = new StringResolver() {
            public String formatString(int resId, Object... args) { return "f" + resId; }
            public String formatPlural(int resId, int quantity, Object... args) { return "p" + resId; }
            public String getString(int resId) { return "s" + resId; }
        };
        FinalStateViewMapperFactory factory = FinalStateViewMapperFactory.create(() -> resolver);

        WaitingFinalStateUIModel cancelled = factory.get().map(new CaltaNorModel(
                order("RESTAURANT", OrderDetailMode.TAKEOUT, OrderStatus.CONCLUDED), events(OrderStatus.PLACED, OrderStatus.CANCELLED)));
        assertEquals("s" + StringResIds.cancelledDescription, cancelled.getTitle());
        assertEquals(ColorResIds.finalStateCancelledColor, cancelled.getColor());
        assertEquals(StatusIconResIds.finalStateCancelledIcon, cancelled.getIcon());
        assertEquals("s" + StringResIds.takeawayModeLabel, cancelled.getDeliveryAtTitle());
        assertEquals("A1B2", cancelled.getOrderDetails());

        WaitingFinalStateUIModel delivered = factory.get().map(new CaltaNorModel(
                order("RESTAURANT", OrderDetailMode.DELIVERY, OrderStatus.CANCELLED), events(OrderStatus.PLACED, OrderStatus.CONCLUDED)));
        assertEquals("s" + StringResIds.deliveryConcludedDescription, delivered.getTitle());
        assertEquals(ColorResIds.finalStateConcludedColor, delivered.getColor());
        assertEquals("s" + StringResIds.deliveryModeLabel, delivered.getDeliveryAtTitle());
    }
}
