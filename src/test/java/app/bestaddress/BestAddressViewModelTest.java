package app.bestaddress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.orderdetails.factory.BestAddressAction;
import app.orderdetails.factory.BestAddressState;
import app.orderdetails.factory.BestAddressViewModel;
import app.orderdetails.factory.PresenterFactory;
import kotlin.Unit;
import location.Location;

/** After the location onboarding, the best address is taken from the location, else from the one saved address. */
@RunWith(RobolectricTestRunner.class)
public class BestAddressViewModelTest {

    private final StringBuilder calls = new StringBuilder();

    private BestAddressState.Status2 load(boolean needsAddress, Location location, boolean singleSavedAddress) {
        BestAddressViewModel viewModel = PresenterFactory.newInstance(
                () -> needsAddress,
                (where, continuation) -> { calls.append("update ").append(where.getLatitude()); return Unit.INSTANCE; },
                continuation -> { calls.append("locate;"); return location; },
                continuation -> singleSavedAddress,
                continuation -> { calls.append("saved"); return Unit.INSTANCE; });
        viewModel.dispatchViewAction(BestAddressAction.Load.INSTANCE);
        return viewModel.getViewState().getState().getValue();
    }

    @Test
    public void anAccurateSavedAddressEndsAtOnceWithoutLocating() {
        assertSame(BestAddressState.Status2.Done.INSTANCE, load(false, new Location(1, 2), true));
        assertEquals("", calls.toString());
    }

    @Test
    public void aFoundLocationUpdatesTheAddressBeforeDone() {
        assertSame(BestAddressState.Status2.Done.INSTANCE, load(true, new Location(-23.5, -46.6), true));
        assertEquals("locate;update -23.5", calls.toString());
    }

    @Test
    public void withoutLocationTheOneSavedAddressIsUsedElseItStaysPending() {
        assertSame(BestAddressState.Status2.Done.INSTANCE, load(true, null, true));
        assertTrue(calls.toString().endsWith("saved"));
        calls.setLength(0);
        assertSame(BestAddressState.Status2.Pending.INSTANCE, load(true, null, false));
        assertFalse(calls.toString().contains("saved"));
    }
}
