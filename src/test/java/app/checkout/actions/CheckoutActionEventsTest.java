package app.checkout.actions;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;

import analytics.delivery.DeliveryModeAnalytics;
import analytics11.AnalyticsTracker;
import app.analytics.events6.TrackingEvent;
import app.cart.DeliveryModel;
import app.events2.EventsRouterRegistry;

/** Checkout actions report through the registry's routers: a donation in cents with its trigger, the delivery mode by its label. */
public class CheckoutActionEventsTest {

    private final List<String> sent = new ArrayList<>();

    @SuppressWarnings("unchecked")
    private static <T> T unused(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> null);
    }

    private void execute(CheckoutAction2 action) throws Exception {
        AnalyticsTracker analytics = (AnalyticsTracker) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {AnalyticsTracker.class}, (proxy, method, a) -> {
                    if (method.getName().equals("sendEvent")) {
                        TrackingEvent event = (TrackingEvent) a[0];
                        sent.add(event.getId() + " " + event.getParams() + " " + a[1]);
                    }
                    return null;
                });
        EventsRouterRegistry registry = new EventsRouterRegistry(unused(app.auth.factory.CartQuantityTracker.class),
                unused(app.di.monitoring.ErrorReporter.class), unused(tracking3.EventTracker.class),
                unused(checkout6.CheckoutEventsRouter.class), unused(analytics9.CheckoutEventTracker.class),
                unused(app.deliverymethods.DeliveryMethodsTracker.class), new DeliveryModeAnalytics(analytics),
                unused(app.tracking5.Tracker.class), new telvaria.AnalyticsTracker(analytics),
                unused(app.factory.state.EventTracker.class), unused(app.wallet.CheckoutAnalytics.class),
                unused(app.callback5.ResultListener.class), unused(app.cart.analytics2.CartTracker.class),
                unused(app.tracking8.Tracker.class), unused(app.analytics12.EventTracker.class),
                unused(belrodex.CartTracker.class), unused(app.acquisition.PurchaseEventTracker2.class),
                unused(app.analytics.events.AccessPointTracking.class), unused(app.factory.wrapper.FeeTracker.class),
                unused(app.profile.di3.VoucherEventsRouter.class));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> action.execute(registry, null, continuation));
    }

    @Test
    public void aDonationIsSentInCentsWithItsStatusAndTrigger() throws Exception {
        execute(new DonationCompletedEvent(true, "c-7", "Fome Zero", new BigDecimal("12.34"), null, true, "VISA", "CREDIT", true, "SHOW_RECEIPT"));
        execute(new DonationCompletedEvent(false, "c-7", null, new BigDecimal("2"), "DECLINED", false, null, null, false, null));
        assertEquals(List.of(
                "callback_donation {didSucceed=SUCCESS, donationValue=1234, campaignId=c-7, campaignName=Fome Zero, customValue=true, "
                        + "paymentBrand=VISA, paymentMethod=CREDIT, triggerFrom=checkout_roundup, expectedAction=show_receipt} [AMPLITUDE, FASTER]",
                "callback_donation {didSucceed=DECLINED, donationValue=200, campaignId=c-7, campaignName=null, customValue=false, "
                        + "paymentBrand=null, paymentMethod=null, triggerFrom=checkout, expectedAction=null} [AMPLITUDE, FASTER]"), sent);
    }

    @Test
    public void takeawayIsReportedAsTakeoutAndEveryOtherModeAsDelivery() throws Exception {
        execute(new DeliveryMethodEffect(true, DeliveryModel.DeliveryMode3.TAKEAWAY));
        execute(new DeliveryMethodEffect(false, DeliveryModel.DeliveryMode3.DELIVERY));
        assertEquals(List.of("click_delivery_mode {deliveryMode=takeout, available=true} [FASTER]",
                "click_delivery_mode {deliveryMode=delivery, available=false} [FASTER]"), sent);
    }
}
