package app.addressconfirm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import address.AddressCallbacks;
import address.AddressMapEntryPoint;
import address.confirmation.AddressConfirmationViewModel;
import address.confirmation.AddressConfirmationViewModel.ViewState;
import address.confirmation.CheckoutFactory;
import app.addressconfig.AddressConfigService;
import app.tracking6.NavigationSource;
import br.com.miretec.database.entity.address.AddressEntity;
import location.DistanceCalculator;
import location.Location;

/** Confirming an address's map pin: a pin moved within the allowed radius (from the first point) is saved, a far one is refused. */
@RunWith(RobolectricTestRunner.class)
public class PinAdjustmentTest {

    private final List<String> calls = new ArrayList<>();
    private final AddressEntity address = new AddressEntity(null, null, null, "Rua A", "Centro", "Cidade", "SP", null,
            1000L, 0.0, 0.0, "12", null, null, null, null, false, false, true, null, null, new java.util.Date());

    /** Distance: 1000 m per degree of latitude; the remote radius is 100 m, the expanded screen on. */
    private AddressConfirmationViewModel open(NavigationSource origin) {
        DistanceCalculator distance = new DistanceCalculator() {
            public float distanceBetweenCoords(double a, double b, double c, double d) { return (float) Math.abs(a - c) * 1000; }
            public float distanceBetweenLocations(Location a, Location b) { return (float) Math.abs(a.getLatitude() - b.getLatitude()) * 1000; }
        };
        AddressCallbacks callbacks = (AddressCallbacks) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {AddressCallbacks.class}, (proxy, method, args) -> {
                    if (method.getName().equals("callbackImproveLocation")) {
                        calls.add("improve " + args[0] + " " + args[1] + " " + args[2] + " -> " + args[3] + " " + args[4]);
                    } else if (!method.getName().equals("hashCode")) {
                        calls.add(method.getName() + " " + List.of(args));
                    }
                    return method.getReturnType() == void.class ? null : 0;
                });
        AddressConfigService config = (AddressConfigService) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {AddressConfigService.class}, (proxy, method, args) ->
                        method.getName().equals("getEnhanceLocationRadius") ? (Object) 100.0 : (Object) Boolean.TRUE);
        AddressConfirmationViewModel viewModel = CheckoutFactory.newInstance(distance, callbacks, config);
        viewModel.initialize(origin, address, null, null, new Location(0.0, 0.0));
        ShadowLooper.idleMainLooper();
        return viewModel;
    }

    @Test
    public void aPinMovedWithinTheRadiusIsSavedWithOnlyItsCoordinatesChanged() {
        AddressConfirmationViewModel viewModel = open(NavigationSource.HOME);
        viewModel.updateTargetLocation(new Location(0.05, 0.07));
        viewModel.confirmAddress();

        ViewState.ConfirmAddressState state = (ViewState.ConfirmAddressState) viewModel.getState().getValue();
        assertEquals(address.copy(null, null, null, "Rua A", "Centro", "Cidade", "SP", null, 1000L, 0.05, 0.07, "12",
                null, null, null, null, false, false, true, null, null, address.getUpdatedAt()), state.getAddress());
        assertTrue(state.getShouldUseNewAddressExpandedScreen());
        assertEquals(List.of("improve true null Coordinate(latitude=0.0, longitude=0.0) -> "
                + "Coordinate(latitude=0.05, longitude=0.07) 100.0"), calls);
    }

    @Test
    public void aPinTooFarFromTheFirstPointIsRefusedAndThePreviousOneKept() {
        AddressConfirmationViewModel viewModel = open(NavigationSource.HOME);
        viewModel.updateTargetLocation(new Location(0.06, 0.0));
        viewModel.updateTargetLocation(new Location(0.12, 0.0)); // 60 m from the last pin, 120 m from the first

        ViewState.LocationTooFarState tooFar = (ViewState.LocationTooFarState) viewModel.getState().getValue();
        assertEquals(new Location(0.0, 0.0), tooFar.getLocation());
        assertEquals(100.0, tooFar.getRadius(), 0.0);
        assertTrue(calls.get(0).startsWith("improve false Voc"));
        assertTrue(calls.get(0).endsWith("-> Coordinate(latitude=0.12, longitude=0.0) 100.0"));

        viewModel.confirmAddress();
        assertEquals(0.06, ((ViewState.ConfirmAddressState) viewModel.getState().getValue()).getAddress().getLatitude(), 0.0);
    }

    @Test
    public void fromCheckoutThePinCountsAsALocationSearchAndAReopenedScreenKeepsItsFirstPoint() {
        AddressConfirmationViewModel viewModel = open(NavigationSource.CHECKOUT);
        viewModel.initialize(NavigationSource.HOME, address, null, null, new Location(5.0, 5.0));
        viewModel.trackLocationEvent(true);
        viewModel.confirmTargetLocation();

        assertEquals(List.of("updateSelection [" + AddressMapEntryPoint.SEARCH_BY_LOCATION + ", true]",
                "moveCamera [Coordinate(latitude=0.0, longitude=0.0)]"), calls);
        assertEquals(new Location(0.0, 0.0),
                ((ViewState.CurrentLocationState) viewModel.getState().getValue()).getCurrentLocation());
    }
}
