package app.loyalty;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import analytics11.AnalyticsTracker;
import app.analytics.events6.TrackingEvent;
import app.di3.RestaurantEventTracker;
import loyalty.Data;
import loyalty.LoyaltyCard;
import loyalty.Progress;
import loyalty.state.LoyaltyDialogState;
import loyalty.state.LoyaltyEventBus;
import loyalty.viewmodel.LoyaltyDialogViewModel;

/** A merchant's stamp card opens the reward, first-stamp or progress dialog, and is marked as seen. */
@RunWith(RobolectricTestRunner.class)
public class LoyaltyDialogTest {

    private final List<String> sent = new ArrayList<>();
    private final List<String> saved = new ArrayList<>();

    private static LoyaltyCard card(String status, int current, int target) {
        Data data = new Data(null, null, null, null, null, String.valueOf(target), String.valueOf(current), String.valueOf(target - current));
        return new LoyaltyCard("a1", "u1", "g1", status, "2026-01-01", "m1", null,
                Collections.singletonList(new Progress("p1", "a1", status, "ORDERS", "2026-01-01", data)));
    }

    private LoyaltyEventBus.LoyaltyBusEvent check(LoyaltyCard card) {
        AnalyticsTracker analytics = (AnalyticsTracker) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {AnalyticsTracker.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("sendEvent")) sent.add(String.valueOf(((TrackingEvent) args[0]).getParams().get("dialogType")));
                    return null;
                });
        LoyaltyDialogViewModel viewModel = new LoyaltyDialogViewModel(new RestaurantEventTracker(analytics),
                (merchantId, continuation) -> card,
                (loyaltyCard, continuation) -> { saved.add(loyaltyCard.getMerchantId()); return Unit.INSTANCE; });
        viewModel.loadLoyalty("m1");
        shadowOf(Looper.getMainLooper()).idle();
        viewModel.dispatchViewAction(new LoyaltyDialogState.CheckLoyaltyDialogState(null));
        shadowOf(Looper.getMainLooper()).idle();
        return viewModel.getState().getEvents().getValue();
    }

    @Test
    public void eachStageOfTheCardOpensItsDialog() {
        assertEquals(LoyaltyEventBus.LoyaltyBusEvent.Reset.INSTANCE, check(card("IN_PROGRESS", 5, 5)));
        assertEquals(LoyaltyEventBus.LoyaltyBusEvent.Sync.INSTANCE, check(card("IN_PROGRESS", 1, 5)));
        assertEquals(LoyaltyEventBus.LoyaltyBusEvent.Clear.INSTANCE, check(card("IN_PROGRESS", 3, 5)));
        assertEquals(LoyaltyEventBus.LoyaltyBusEvent.Reset.INSTANCE, check(card("DONE", 0, 0)));
        assertEquals(List.of("Reward Dialog", "Initial Dialog", "Progress Dialog", "Reward Dialog"), sent);
        assertEquals(List.of("m1", "m1", "m1", "m1"), saved);
    }
}
