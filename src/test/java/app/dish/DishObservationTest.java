package app.dish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.catalog.injection.DishObservationViewModel;
import app.catalog.injection.DishObservationViewModel.DishObservationState;
import app.catalog.injection.ObservationPresenterFactory;
import app.di.storage.ObservationTracker;
import checkout.entry.CheckoutEntryPoint;

/** A note added to a dish is handed back to the dish, tracked only when it has text; each visit tracks where it came from. */
@RunWith(RobolectricTestRunner.class)
public class DishObservationTest {

    private final List<String> tracked = new ArrayList<>();
    private final List<DishObservationState> states = new ArrayList<>();

    private DishObservationViewModel open() {
        DishObservationViewModel viewModel = ObservationPresenterFactory.newInstance(new ObservationTracker() {
            @Override public void trackAccessPoint(CheckoutEntryPoint accessPoint) { tracked.add("from " + accessPoint); }
            @Override public void trackObservationAdded() { tracked.add("added"); }
        });
        viewModel.getState().observeForever(states::add);
        return viewModel;
    }

    @Test
    public void aWrittenNoteIsReturnedAndTracked() {
        open().submitObservation("no onions");
        assertTrue(states.get(0) instanceof DishObservationState.Observation);
        assertEquals("no onions", ((DishObservationState.Observation) states.get(0)).getObservation());
        assertEquals(List.of("added"), tracked);
    }

    @Test
    public void aBlankNoteStillClosesTheScreenButIsNotTracked() {
        open().submitObservation("   ");
        assertTrue(states.get(0) instanceof DishObservationState.Observation);
        assertEquals(List.of(), tracked);
    }

    @Test
    public void everyResumeTracksTheAccessPointSetByTheCaller() {
        DishObservationViewModel viewModel = open();
        viewModel.setAccessPoint(CheckoutEntryPoint.DIALOG_CHECKOUT);
        viewModel.onResume();
        viewModel.onResume();
        assertEquals(List.of("from DIALOG_CHECKOUT", "from DIALOG_CHECKOUT"), tracked);
    }
}
