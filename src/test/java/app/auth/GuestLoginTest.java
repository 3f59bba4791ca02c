package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.LiveData;
import kotlin.coroutines.Continuation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import analytics.events.model.ViewAccessFlowEventFactory;
import app.address.repository.AddressRepository;
import app.auth.args.AuthOrigin;
import app.auth.di.AuthenticationAction;
import app.auth.di.AuthenticationViewModel;
import app.auth.di.AuthenticationViewState;
import app.auth.di.DependencyFactory7;
import auth4.AuthFlow;
import auth4.AuthFlow2;
import auth4.AuthIdentityProvider;
import auth4.AuthViewAccessPoint;
import auth4.AuthenticationMetadata;
import auth4.OtpChannel;
import authentication.AuthenticationRemoteConfigService;
import authentication.GetAuthenticationMetadataUseCase;
import authentication4.AuthRepository;
import location.Location;
import location.LocationException;
import location.LocationFailureListener;
import location.LocationProvider;
import location.LocationResult;
import location.LocationSuccessListener;

/** The "continue as guest" option is offered only from onboarding, hidden where the location test says so, and skips sign-in. */
@RunWith(RobolectricTestRunner.class)
public class GuestLoginTest {

    private final List<String> calls = new ArrayList<>();
    private AuthenticationViewState state;

    @SuppressWarnings("unchecked")
    private <T> T recorder(Class<T> type, java.util.function.Function<String, Object> answer) {
        return (T) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            calls.add(method.getName());
            return answer.apply(method.getName());
        });
    }

    @SuppressWarnings("unchecked")
    private static <E extends Exception> void sneaky(Exception e) throws E {
        throw (E) e;
    }

    /** Opens the sign-in screen from origin; location is null (none), a Location, or a LocationException to throw. */
    private AuthenticationViewModel open(AuthOrigin origin, boolean fasterAuth, Object location, boolean hideHere) {
        LocationProvider locations = new LocationProvider() {
            @Override public Location getLastLocation() {
                calls.add("getLastLocation");
                return location instanceof Location ? (Location) location : null;
            }
            @Override public Object awaitLocation(Continuation<? super Location> continuation) {
                if (location instanceof LocationException) GuestLoginTest.<RuntimeException>sneaky((Exception) location);
                return null;
            }
            @Override public boolean isGpsEnabled() { return true; }
            @Override public void provideLocation(LocationSuccessListener onSuccess, LocationFailureListener onFailure) { }
            @Override public LiveData<LocationResult> observeLocation() { return null; }
            @Override public Object awaitLocationResult(Continuation<? super LocationResult> continuation) { return null; }
        };
        AuthenticationRemoteConfigService config = recorder(AuthenticationRemoteConfigService.class, name ->
                name.equals("isFasterAuthenticationTestEnabled") ? fasterAuth
                        : name.equals("isHideGuestLoginTestEnabled") ? hideHere : null);
        AuthenticationMetadata metadata = new AuthenticationMetadata(null, null, AuthIdentityProvider.NotDefined.INSTANCE,
                AuthIdentityProvider.NotDefined.INSTANCE, AuthFlow.NotDefined.INSTANCE, AuthFlow2.NotDefined.INSTANCE,
                OtpChannel.Email.INSTANCE, origin, AuthViewAccessPoint.ContinueAs.INSTANCE, null);
        state = new AuthenticationViewState();
        state.getGuestButtonVisible().observeForever(value -> { });
        AuthenticationViewModel viewModel = DependencyFactory7.newInstance(state, locations,
                () -> calls.add("skipLogin"), recorder(AddressRepository.class, name -> null), config,
                new GetAuthenticationMetadataUseCase(recorder(AuthRepository.class, name -> metadata)),
                (event, providers) -> calls.add("event " + ((ViewAccessFlowEventFactory) event).createEvent()));
        viewModel.dispatchViewAction(new AuthenticationAction.InitAction(origin));
        viewModel.dispatchViewAction(new AuthenticationAction.CoordinatorLoadingChanged(false));
        return viewModel;
    }

    @Test
    public void fromOnboardingTheGuestSkipsSignInAndTheChoiceIsReported() {
        AuthenticationViewModel viewModel = open(AuthOrigin.Onboarding.INSTANCE, true, null, true);
        assertTrue(state.getGuestButtonVisible().getValue());
        assertFalse(calls.contains("getLastLocation"));

        viewModel.dispatchViewAction(AuthenticationAction.GuestLoginClick.INSTANCE);

        assertSame(AuthenticationViewState.NavigationEvent.Done.INSTANCE, state.getNavigationEvents().getValue());
        assertTrue(calls.contains("skipLogin"));
        assertTrue(calls.toString(), calls.contains("event ClickLoginOption(accessPoint=continueAs, authenticationType=guest)"));
    }

    @Test
    public void fromAnyOtherOriginTheGuestButtonIsHidden() {
        open(AuthOrigin.Checkout.INSTANCE, true, null, false);
        assertFalse(state.getGuestButtonVisible().getValue());
    }

    @Test
    public void theLocationTestHidesTheButtonButNoLocationOrAFailedLookupKeepsIt() {
        open(AuthOrigin.Onboarding.INSTANCE, false, new Location(-23.5, -46.6), true);
        assertFalse(state.getGuestButtonVisible().getValue());
        assertTrue(calls.contains("isHideGuestLoginTestEnabled"));

        open(AuthOrigin.Onboarding.INSTANCE, false, new LocationException(LocationResult.LocationStatus.NO_PERMISSION), true);
        assertTrue(state.getGuestButtonVisible().getValue());
    }
}
