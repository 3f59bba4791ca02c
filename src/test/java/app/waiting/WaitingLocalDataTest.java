package app.waiting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.SharedPreferences;
import org.robolectric.RuntimeEnvironment;
import com.google.android.gms.maps.model.LatLng;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.network.di.MoshiModule;
import br.com.miretec.order.delivery.commons.domain.model.DefaultEvent;
import br.com.miretec.order.delivery.commons.domain.model.OrderStatus;
import br.com.miretec.waiting.data.datasource.WaitingDelayedOrderDialogCache;
import br.com.miretec.waiting.data.datasource.WaitingLocalData;

/** While an order is tracked, its courier's last position and last shown event are kept for at most ten orders. */
@RunWith(RobolectricTestRunner.class)
public class WaitingLocalDataTest {

    private static WaitingLocalData store() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences("waiting", Context.MODE_PRIVATE);
        Set<String> seen = new HashSet<>();
        WaitingDelayedOrderDialogCache cache = new WaitingDelayedOrderDialogCache() {
            @Override public void saveOrderId(String orderId) { seen.add(orderId); }
            @Override public boolean hasOrderId(String orderId) { return seen.contains(orderId); }
        };
        return new WaitingLocalData(prefs, context.getSharedPreferences("pix", Context.MODE_PRIVATE),
                MoshiModule.INSTANCE.createConverterFactory(MoshiModule.INSTANCE.createIsoMoshi(
                        MoshiModule.INSTANCE.createMoshiBuilder(Collections.emptySet()))), cache);
    }

    @Test
    public void aCourierPositionIsReplacedPerOrderAndTheEleventhOrderEvictsTheFirst() {
        WaitingLocalData store = store();
        for (int i = 0; i < 10; i++) store.saveDriverLocation("o" + i, new LatLng(i, i));
        store.saveDriverLocation("o3", new LatLng(-23.5, -46.6));
        assertEquals(-23.5, store.getDriverLocation("o3").latitude, 0);
        store.saveDriverLocation("o10", new LatLng(10, 10));
        assertNull(store.getDriverLocation("o0"));
        assertEquals(10, store.getDriverLocation("o10").latitude, 0);
        assertEquals(9, store.getDriverLocation("o9").latitude, 0);
    }

    @Test
    public void theLastShownEventIsKeptPerOrder() {
        WaitingLocalData store = store();
        assertNull(store.getLastEventShowed("o1"));
        store.saveLastEventShowed("o1", new DefaultEvent(OrderStatus.CONFIRMED, new Date()));
        store.saveLastEventShowed("o2", new DefaultEvent(OrderStatus.PLACED, new Date()));
        assertEquals(OrderStatus.CONFIRMED, store.getLastEventShowed("o1").getOrderStatus());
        assertEquals(OrderStatus.PLACED, store.getLastEventShowed("o2").getOrderStatus());
    }
}
