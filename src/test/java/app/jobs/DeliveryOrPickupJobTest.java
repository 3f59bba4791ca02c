package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import action2.Action2;
import app.booking.BookingViewModel;
import app.deliverymethods.presentation.DeliveryMethodsViewModel;
import app.deliverymethod2.DeliveryOption;
import app.di.AppComponent;
import br.com.miretec.database.entity.address.AddressEntity;
import delivery.methods.args.DeliveryMethodsArgs;
import app.deliverymethods.DeliveryMethodsTracker;
import server.StandInServer;

/** Job 19: delivery or pickup (DeliveryMethodsFragment's view model from the component): a merchant's methods for the session's address from the server, the chosen one confirmed. */
@RunWith(RobolectricTestRunner.class)
public class DeliveryOrPickupJobTest {

    private static final StandInServer SERVER = StandInServer.start();

    @Test
    public void theMerchantsMethodsAreLoadedAndTheChosenOneConfirmed() throws InterruptedException {
        AppComponent component = Installed.component();
        component.sessionRepository().updateAddress(new AddressEntity(null, 1L, null, "Calle 93", "Chicó", "Bogotá", "DC", null,
                110221L, 4.676, -74.048, "11", null, null, null, null, false, false, true, null, null, new java.util.Date(0)));
        for (int i = 0; i < 50 && component.sessionRepository().getAddress() == null; i++) Thread.sleep(100);
        DeliveryMethodsViewModel viewModel = component.getViewModelFactory().create(DeliveryMethodsViewModel.class);
        BookingViewModel state = viewModel.getViewState();
        List<BookingViewModel.UiEvent> events = new ArrayList<>();
        state.getEvents().observeForever(events::add);
        state.getDates().observeForever(dates -> { });

        viewModel.dispatchViewAction(new Action2.Init(new DeliveryMethodsArgs.DeliveryMethodsArgsRemote(DeliveryMethodsTracker.AccessPoint.MENU,
                DeliveryMethodsTracker.Origin.HOME, "b0c7e5aa-0000-4000-8000-000000000001")));
        idle();
        // The merchant's methods are asked for at the session's address: its delivery now is listed for today.
        assertTrue(SERVER.received().stream().anyMatch(request -> request.path.equals("/ws-v3/v1/merchant-info/graphql")
                && "4.676".equals(request.query.get("latitude")) && request.body.contains("deliveryMethods")));
        DeliveryOption.OnDemand now = (DeliveryOption.OnDemand) state.getMethodGroups().getValue().get(0).getContent().get(1);
        assertEquals("Delivery", now.getName());
        // The method's minTime and maxTime (20, 30) are minutes.
        assertEquals("20-30 min", now.getDeliveryRange());

        viewModel.dispatchViewAction(new Action2.SelectTime("DEFAULT", null));
        viewModel.dispatchViewAction(Action2.Cancel.INSTANCE);
        idle();
        BookingViewModel.UiEvent.ConfirmSelection confirmed = (BookingViewModel.UiEvent.ConfirmSelection) events.get(events.size() - 1);
        assertEquals("DEFAULT", confirmed.getSelection().getSelectedDeliveryOptionId());
        assertNull(confirmed.getSelection().getSelectedSlotId());
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
