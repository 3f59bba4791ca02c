package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.dashboard.factory.VoucherDetailsViewModel;
import app.paymentdiscount.HomeViewModel;
import app.paymentdiscount.PaymentDiscountVoucherState;
import app.screen2.RestaurantMode;
import app.screen2.Voucher;
import app.screen2.VoucherStatus;
import server.StandInServer;

/** Job 39: a restaurant voucher's details (VoucherDetailsFragment's view model from the component): its button, the recounted badge, the restaurant opened. */
@RunWith(RobolectricTestRunner.class)
public class VoucherDetailsJobTest {

    static {
        StandInServer.start();
    }

    @Test
    public void aRestaurantVouchersButtonOpensItsRestaurant() throws InterruptedException {
        VoucherDetailsViewModel viewModel = Installed.component().getViewModelFactory().create(VoucherDetailsViewModel.class);
        List<HomeViewModel.NavigationEvent> events = new ArrayList<>();
        viewModel.getViewState().getEvents().observeForever(events::add);

        viewModel.dispatchViewAction(new PaymentDiscountVoucherState.Init(new Voucher("v-1", "AREPA10", null, null, null, 1, 0,
                "10% off", null, null, VoucherStatus.AVAILABLE, null, null, null, null, null, RestaurantMode.RESTAURANT, false, true, false,
                null, null, false, false, null, "m-1", null, null, java.math.BigDecimal.ZERO, java.math.BigDecimal.TEN, false, "Go to the restaurant",
                null, null, true)));
        for (int i = 0; i < 50 && events.isEmpty(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        viewModel.dispatchViewAction(PaymentDiscountVoucherState.Failure.INSTANCE);

        assertEquals("Go to the restaurant", viewModel.getViewState().getState().getValue());
        assertTrue(events.get(0) instanceof HomeViewModel.NavigationEvent.UpdateProfileBadge);
        assertEquals("m-1", ((HomeViewModel.NavigationEvent.OpenRestaurantCard) events.get(1)).getRestaurantUuid());
    }
}
