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

import app.dialog.model.OrderEditViewModel.OrderEditEvent;
import app.dialog.model.PatchEvent;
import app.dialog.model.ScreenComponent;
import app.mellara.navigation.AccessPoint;
import server.StandInServer;
import viewmodel.OrderEditViewModel;

/** Job 37: editing an order (OrderEditFragment's view model from the component): the store's change loaded from the server, confirmed and approved. */
@RunWith(RobolectricTestRunner.class)
public class EditOrderJobTest {

    private static final StandInServer SERVER = StandInServer.start();
    private static final String ORDER = "5d1a7c2e-0000-4000-8000-000000000038";

    @Test
    public void theStoresChangeIsShownAndApproved() throws InterruptedException {
        OrderEditViewModel viewModel = Installed.component().getViewModelFactory().create(OrderEditViewModel.class);
        List<OrderEditEvent> events = new ArrayList<>();
        viewModel.getState().getEvents().observeForever(events::add);

        viewModel.dispatchViewAction(new PatchEvent.Initialize(ORDER, "patch-1", AccessPoint.DEEP_LINK));
        idle();
        // The store's name and the item it removes are listed.
        assertEquals("Test Kitchen", viewModel.getState().getMessage().getValue());
        assertTrue(viewModel.getState().getItems().getValue().stream().anyMatch(item -> item instanceof ScreenComponent.DeleteComponent
                && ((ScreenComponent.DeleteComponent) item).getDelete().getName().equals("Lemonade")));

        viewModel.dispatchViewAction(PatchEvent.Confirm.INSTANCE);
        idle();
        viewModel.dispatchViewAction(PatchEvent.Resume.INSTANCE);
        idle();
        // Confirming asks once more; accepting approves the patch on the server and leaves the screen.
        assertTrue(events.get(0) instanceof OrderEditEvent.ShowFinishOrderEditDialog);
        assertEquals(OrderEditEvent.NavigateBackEvent.INSTANCE, events.get(events.size() - 1));
        assertTrue(SERVER.received().stream().anyMatch(request -> request.path.equals("/v2/orders/" + ORDER + "/patches/patch-1/approve")));
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
