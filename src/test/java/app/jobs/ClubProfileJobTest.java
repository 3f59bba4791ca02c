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

import app.di.AppComponent;
import app.loadstate.GarroRexDestination;
import app.loadstate.ScreenStateHolder;
import br.com.miretec.database.entity.address.AddressEntity;
import br.com.miretec.elementaryui.framework.row.models.Row;
import club.garvatro.viewmodel.GarroRexProfileViewModel;
import server.StandInServer;

/** Job 40: the club profile (GarroRexProfileFragment's view model from the component): the user's club page from the server for the session's address. */
@RunWith(RobolectricTestRunner.class)
public class ClubProfileJobTest {

    private static final StandInServer SERVER = StandInServer.start();

    @Test
    public void theClubPageIsShown() throws InterruptedException {
        AppComponent component = Installed.component();
        component.sessionRepository().updateAddress(new AddressEntity(null, 1L, null, "Calle 93", "Chicó", "Bogotá", "DC", null,
                110221L, 4.676, -74.048, "11", null, null, null, null, false, false, true, null, null, new java.util.Date(0)));
        for (int i = 0; i < 50 && component.sessionRepository().getAddress() == null; i++) Thread.sleep(100);
        GarroRexProfileViewModel viewModel = component.getViewModelFactory().create(GarroRexProfileViewModel.class);
        List<ScreenStateHolder.ScreenEffect> effects = new ArrayList<>();
        viewModel.getViewState().getEvents().observeForever(effects::add);

        viewModel.dispatchViewAction(GarroRexDestination.Back.INSTANCE);
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The page's rows and their elements (the header by its type; a club card the framework doesn't know as unknown) are shown.
        assertEquals(ScreenStateHolder.State.SUCCESS, viewModel.getViewState().getState().getValue());
        List<?> rows = ((ScreenStateHolder.ScreenEffect.ShowScreen) effects.get(0)).getScreen();
        assertEquals(2, ((Row) rows.get(0)).getChildren().size());
        assertTrue(((Row) rows.get(0)).getChildren().get(0).toString().contains("Your club"));
        assertTrue(SERVER.received().stream().anyMatch(request -> request.path.equals("/ws-v3/club/profile/v2/summary")
                && "4.676".equals(request.query.get("latitude"))));
    }
}
