package mellara;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.junit.Test;

import app.cart.model.MellaRaEventsData;
import app.mellara.domain.FilterEditableOrders;
import app.mellara.domain.RemoteConfigDeliveryProgressCalculator;
import app.mellara.remoteconfig.MellaRaRemoteConfig;
import app.order3.MellaRaCountdownRepository;
import app.order3.MellaRaRepository;
import app.weekday.MealType;
import br.com.miretec.order.delivery.commons.domain.model.*;
import dispatchers.DispatcherProvider;

/** The order-edit events poll the editable (market) orders at the remote-config interval, and countdown events replace an order's pending event. */
public class MellaRaEventsPollingTest {

    private static final Date AT = new Date(1_700_000_000_000L);
    private static final WaitingAddress ADDRESS = new WaitingAddress("Rua A", "12", null, "Cidade", "SP", "BR", null, null, null, null);

    private final List<String> seen = new CopyOnWriteArrayList<>();
    private final List<String> fetches = new CopyOnWriteArrayList<>();
    private final MutableStateFlow<MellaRaEventsData> countdown = StateFlowKt.MutableStateFlow(null);
    private final MutableStateFlow<List<String>> approved = StateFlowKt.MutableStateFlow(List.of());

    private static OrderDetail order(String id, String shortId, String merchantType) {
        return new OrderDetail(id, shortId, OrderStatus.CONCLUDED, AT, AT, null, false,
                new Details(OrderDetailMode.DELIVERY, true, false, false, false, false, false, false, null, MealType.LUNCH, null), null,
                new DeliveryMode.Takeout(new Date(AT.getTime() + 3_600_000L), AT, ADDRESS, false), null,
                new Merchant("m-1", "Loja", null, null, null, ADDRESS, null, merchantType, null, null, null),
                new OrderPayments(new Total("BRL", 0L), List.of(), null, null),
                new Bag(null, List.of(), BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, List.of(), false, null),
                null, null, TimeZone.getTimeZone("UTC"), AT, false, null, null, List.of(), null, null, null);
    }

    private static MellaRaEventsData event(String id, String shortId) {
        return new MellaRaEventsData(order(id, shortId, "MARKET"), List.of());
    }

    @SuppressWarnings("unchecked")
    private static <T> T fake(Class<T> type, java.util.function.BiFunction<String, Object[], Object> answer) {
        return (T) Proxy.newProxyInstance(MellaRaEventsPollingTest.class.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> answer.apply(method.getName(), args));
    }

    private MellaRaEvents start(List<OrderDetail> orders) throws InterruptedException {
        MellaRaRemoteConfig config = fake(MellaRaRemoteConfig.class, (name, args) -> switch (name) {
            case "getEventsPollingAllowedStatuses" -> List.of("concluded");
            case "getEventsPollingIntervalMillis" -> 10_000L;
            case "getEventsPollingMaxIntervalMillis" -> 60_000L;
            default -> null;
        });
        MellaRaCountdownRepository repository = fake(MellaRaCountdownRepository.class, (name, args) -> switch (name) {
            case "getCountdownEvents" -> countdown;
            case "getMellaRaEvents" -> {
                List<OrderDetail> polled = (List<OrderDetail>) args[0];
                fetches.add(polled.stream().map(OrderDetail::getId).toList() + " cached " + args[1] + "ms");
                yield List.of(new MellaRaEventsData(polled.get(0), List.of()));
            }
            default -> null;
        });
        MellaRaRepository patches = fake(MellaRaRepository.class, (name, args) -> approved);
        DispatcherProvider dispatchers = fake(DispatcherProvider.class, (name, args) -> Dispatchers.getUnconfined());
        MellaRaEvents events = new MellaRaEventsDefaultPolling(() -> StateFlowKt.MutableStateFlow(orders),
                new FilterEditableOrders(config, repository), repository, patches,
                new RemoteConfigDeliveryProgressCalculator(config), dispatchers);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> events.start(
                list -> seen.add(list.stream().map(e -> e.getOrderDetail().getShortId()).toList().toString()), c));
        return events;
    }

    private static void await(Supplier<Boolean> condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.get(); i++) Thread.sleep(10);
    }

    @Test
    public void onlyMarketOrdersArePolledAndALateOrderWaitsTheBaseIntervalWhichIsAlsoTheCacheTime() throws InterruptedException {
        MellaRaEvents events = start(List.of(order("o-1", "A1", "RESTAURANT"), order("o-2", "B2", "MARKET")));
        await(() -> seen.contains("[B2]"));
        assertEquals(List.of("[o-2] cached 10000ms"), fetches);
        assertEquals("[B2]", seen.get(seen.size() - 1));
        events.stop();
    }

    @Test
    public void aCountdownEventReplacesThatOrdersPendingEventAndNothingArrivesAfterStop() throws InterruptedException {
        MellaRaEvents events = start(List.of());
        countdown.setValue(event("o-1", "old"));
        countdown.setValue(event("o-2", "other"));
        countdown.setValue(event("o-1", "new"));
        await(() -> seen.contains("[new, other]"));
        approved.setValue(List.of("patch-1"));
        await(() -> seen.size() >= 5);
        assertEquals(List.of("[]", "[old]", "[other, old]", "[new, other]", "[new, other]"), seen);
        assertEquals(List.of(), fetches);

        events.stop();
        countdown.setValue(event("o-3", "late"));
        Thread.sleep(50);
        assertEquals(5, seen.size());
    }
}
