package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.orderdetails.WaitingPaymentViewModel;
import app.pix.state.PixScreenAction;
import qualario.state.QualaRioState;
import server.StandInServer;

/** Job 34: waiting for an instant-transfer payment (WaitingPaymentFragment's view model from the component): the order's events from the server end the wait. */
@RunWith(RobolectricTestRunner.class)
public class WaitingPaymentJobTest {

    private static final StandInServer SERVER = StandInServer.start();

    @Test
    public void aConfirmedOrderEndsTheWait() throws InterruptedException {
        WaitingPaymentViewModel viewModel = Installed.component().getViewModelFactory().create(WaitingPaymentViewModel.class);

        viewModel.dispatchViewAction(new PixScreenAction.InitWaitingPaymentScreen("order-34", "pix-code-34", true, null));
        Object event = null;
        for (int i = 0; i < 50 && event == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            event = viewModel.getUiState().getEvents().getValue();
        }
        // The waiting order is shown from the server; its events say it was confirmed, so the screen moves on.
        assertEquals("Test Kitchen", viewModel.getUiState().getPixResult().getValue().getRestaurantName());
        assertEquals("3401", viewModel.getUiState().getPixResult().getValue().getOrderNumber());
        assertTrue(String.valueOf(event), event instanceof QualaRioState.QualaRioEvent.ContactSupportEvent);
        assertTrue(SERVER.received().stream().anyMatch(request -> request.path.equals("/ws-v3/v1/customers/me/orders/order-34/events")));
    }
}
