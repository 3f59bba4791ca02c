package app.acquisition;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Currency;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;

import analytics11.AnalyticsTracker;
import app.acquisition.postorder.ReturningUserListFilter;
import app.analytics.attributes2.PurchaseEventAttributes;
import app.analytics.attributes2.PurchasedItem;
import app.analytics.events11.PurchaseEventType;
import app.events.flags.EventFlagsSource;
import app.merchant.filter.MerchantFilter;
import app.ui.Clock2;
import app.weekday.MealType;
import promotions.config.PromotionsConfig;

/** Rules of purchase tracking (after check out): which purchase and first-order events a placed order sends, and with which flags. */
public class PurchaseTrackingTest {

    private final List<String> sent = new ArrayList<>();
    private final Map<String, Object> config = new HashMap<>(Map.of(
            "isPurchaseActive", true, "getPurchaseEvents", Arrays.asList("purchase", "fir_purchase_mercado", "fir_purchase_darkstore"),
            "isFirstOrderActive", true, "getFirstOrderEvents", Arrays.asList("fir_first_order_mercado", "fir_first_order"),
            "isGroceriesActive", false, "isBeverageActive", false, "isDarkstoreEnabled", true,
            "getDarkstoreMerchantTag", "DARK", "isServerToServerEnabled", true, "isFirebaseEnabled", true));

    @SuppressWarnings("unchecked")
    private static <T> T answering(Class<T> type, java.util.function.Function<String, Object> answer) {
        return (T) Proxy.newProxyInstance(PurchaseTrackingTest.class.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> answer.apply(method.getName()));
    }

    private void purchase(boolean recentBuyer, boolean churn, boolean eventDismissed) throws InterruptedException {
        config.putIfAbsent("getServerToServerEvents", Arrays.asList("fir_purchase_darkstore"));
        PromotionsConfig promotions = answering(PromotionsConfig.class, config::get);
        AnalyticsTracker analytics = (AnalyticsTracker) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {AnalyticsTracker.class}, (proxy, method, a) -> {
                    if (method.getName().equals("trackPurchase")) {
                        sent.add(a[0] + " " + a[1] + " " + a[2] + " " + a[3] + " " + ((List<?>) a[4]).size() + " " + a[5]
                                + (a[6] == null ? "" : " " + new TreeMap<>((Map<String, Object>) a[6])));
                    }
                    return null;
                });
        EventFlagsSource flags = answering(EventFlagsSource.class, name -> name.equals("isEventDismissed") ? eventDismissed : false);
        Clock2 clock = answering(Clock2.class, name -> Calendar.getInstance());
        app.acquisition2.FirstOrderCheck firstOrder = (type, continuation) -> type == PurchaseEventType.GROCERIES;
        PurchaseTracker purchases = SevenProviderFactory.newInstance(analytics, calendar -> MealType.LUNCH, flags, clock,
                firstOrder, promotions, new ReturningUserListFilter(promotions));
        TrackFirstOrderPurchaseUseCase firstOrders = FiveProviderFactory.newInstance(analytics, firstOrder,
                (type, returning, isChurn) -> sent.add("cached " + type + " " + returning + " " + isChurn),
                promotions, new ReturningUserListFilter(promotions));
        OrderTypeResolver types = new OrderTypeResolverImpl(new GroceriesOrderRuleImpl(promotions, new MerchantFilter()),
                new MerchantEligibilityChecker(promotions, new MerchantFilter()), new DarkStoreMerchantMatcher(promotions));
        SendEventPurchasedToFirebase sender = SearchFactory.newInstance(purchases, types, continuation -> churn,
                continuation -> recentBuyer, firstOrders);
        PurchaseEventAttributes order = new PurchaseEventAttributes("m-1", new BigDecimal("42.50"), "order-uuid", 1234L,
                Currency.getInstance("BRL"), List.of(new PurchasedItem("i-1", "Arroz", 10, 2, List.of("FOOD")),
                        new PurchasedItem("i-2", "Suco", 22.5, 1, null)),
                "GROCERY", List.of("MARKET", "DARK_42"), "BRA", "c-1");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> sender.invoke(order, continuation));
    }

    @Test
    public void aMarketOrderSendsEnabledPurchaseEventsToAllProvidersAndItsFirstOrderEventOnlyToFirebase() throws InterruptedException {
        purchase(false, true, false);
        String purchase = " 1234 42.5 BRL 2 [FASTER, FIREBASE, AMPLITUDE] ";
        assertEquals(List.of(
                "fir_purchase_mercado" + purchase + "{churn=true, first_order=true, merchant_type=GROCERIES, returning_user=true, shift=LUNCH}",
                "purchase" + purchase + "{churn=true, first_order=false, merchant_type=DEFAULT_ORDER_IFOOD, returning_user=true, shift=LUNCH}",
                "fir_first_order_mercado 1234 42.5 BRL 2 [FIREBASE]",
                "cached GROCERIES true true"), sent);
    }

    @Test
    public void aDismissedReturningUserAndARecentBuyerAreNotReturningAndServerSentTypesOnlyDropWhileFirebaseIsOn() throws InterruptedException {
        config.put("isFirebaseEnabled", false);
        config.put("isFirstOrderActive", false);
        purchase(true, false, true);
        String purchase = " 1234 42.5 BRL 2 [FASTER, FIREBASE, AMPLITUDE] ";
        assertEquals(List.of(
                "fir_purchase_darkstore" + purchase + "{churn=false, first_order=false, merchant_type=DARKSTORE, returning_user=false, shift=LUNCH}",
                "fir_purchase_mercado" + purchase + "{churn=false, first_order=true, merchant_type=GROCERIES, returning_user=false, shift=LUNCH}",
                "purchase" + purchase + "{churn=false, first_order=false, merchant_type=DEFAULT_ORDER_IFOOD, returning_user=false, shift=LUNCH}"), sent);
    }

    @Test
    public void withPurchaseTrackingOffOnlyTheFirstOrderEventIsSentAndCached() throws InterruptedException {
        config.put("isPurchaseActive", false);
        purchase(true, false, false);
        assertEquals(List.of("fir_first_order_mercado 1234 42.5 BRL 2 [FIREBASE]", "cached GROCERIES false false"), sent);
    }
}
