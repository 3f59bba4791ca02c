package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.pickup.address.PickupAddressComponentRenderer;
import app.pickup.address.PickupAddressUiModel;
import app.waiting.di.LanlaDexViewAction;
import app.waiting.di.LanlaDexViewModel;
import app.waiting.ui.WaitingUIComponent;
import server.StandInServer;

/** Job 36: tracking an order (the waiting screen's components, LanlaDexViewModel from the component): the server's recipe for the order shown as its pickup address. */
@RunWith(RobolectricTestRunner.class)
public class TrackOrderJobTest {

    static {
        StandInServer.start();
    }

    @Test
    public void theOrdersPickupAddressIsShown() throws InterruptedException {
        LanlaDexViewModel viewModel = Installed.component().getViewModelFactory().create(LanlaDexViewModel.class);

        viewModel.dispatchViewAction(new LanlaDexViewAction.GetComponents("5d1a7c2e-0000-4000-8000-000000000038"));
        for (int i = 0; i < 50 && viewModel.getUiModels().getValue().isEmpty(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        viewModel.dispatchViewAction(LanlaDexViewAction.CancelPolling.INSTANCE);

        // The recipe's address component, built for the order by its factory and drawn by the pickup address renderer.
        List<WaitingUIComponent> shown = viewModel.getUiModels().getValue();
        assertEquals(1, shown.size());
        assertEquals(new PickupAddressUiModel("5d1a7c2e-0000-4000-8000-000000000038", "Test Kitchen", "Calle 93 #11-26, Bogotá"),
                shown.get(0).getUiModel());
        assertTrue((Object) shown.get(0).getUiComponent() instanceof PickupAddressComponentRenderer);
    }
}
