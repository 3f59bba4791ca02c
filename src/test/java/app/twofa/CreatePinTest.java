package app.twofa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import account.actions.AccountSnapshotLoader;
import account.verification.AccountVerifier;
import address3.SessionRepository2;
import app.pin.flow.PinScreen;
import app.pin.flow.SettingsSection;
import app.result2.Result2;
import app.security.keypair.Challenge;
import app.security.keypair.RegisterPublicKeyResult;
import app.security.keypair.RegistrationError;
import app.security.keypair.StoredKeyPair;
import app.tracking2.TrackingWatchdog;
import auth.otp.OtpEventListener;
import auth.twofa.precondition.LoginOrigin;
import error.logging.ErrorLogger;
import kotlin.Unit;
import navigation3.ScreenConfigurer;
import twofa.registerpin.CheckoutScreenFactory;
import twofa.registerpin.PinAction;
import twofa.registerpin.PinViewModel;
import twofa.registerpin.TwoFaCreatePinViewModel;
import twofa.registerpin.VerificationChannels;
import velrilix.usecase.GetExternalIdentitiesUseCase;
import velrilix.usecase.GetPhoneAccount;

/** Creating the two-factor PIN checks the two entries, signs a fresh challenge with the PIN and explains each failure. */
@RunWith(RobolectricTestRunner.class)
public class CreatePinTest {

    private final List<Object> calls = new ArrayList<>();
    private final List<PinViewModel.Event2> events = new ArrayList<>();
    private PinViewModel state;

    @SuppressWarnings("unchecked")
    private static <T> T none(Class<T> type) {
        return (T) Proxy.newProxyInstance(CreatePinTest.class.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> null);
    }

    private TwoFaCreatePinViewModel open(PinScreen screen, Result2<?, ?> registration, Result2<?, ?> answer) {
        StoredKeyPair keys = new StoredKeyPair("private", "public", "key-1", "device-1", "account-1", "t0", "t1", 1);
        Result2<?, ?> keysResult = registration != null ? registration
                : new Result2.Success<>(new RegisterPublicKeyResult(new Challenge("ch-1"), keys));
        state = new PinViewModel();
        state.getEvents().observeForever(events::add);
        state.getState().observeForever(value -> { });
        TwoFaCreatePinViewModel viewModel = CheckoutScreenFactory.provide(state, none(TrackingWatchdog.class),
                (args, providers) -> calls.add(args.getClass().getSimpleName()),
                none(GetExternalIdentitiesUseCase.class), none(AccountVerifier.class), none(GetPhoneAccount.class),
                continuation -> { calls.add("newKeys"); return keysResult; },
                none(OtpEventListener.class), none(SessionRepository2.class), none(ErrorLogger.class),
                (challenge, keyPair, pin, continuation) -> { calls.add("register " + challenge.getValue() + " " + pin); return answer; },
                (challenge, keyPair, pin, continuation) -> { calls.add("sign " + challenge.getValue() + " " + pin); return answer; },
                none(ScreenConfigurer.class), new VerificationChannels(), none(AccountSnapshotLoader.class));
        viewModel.dispatchViewAction(new PinAction.InitAction(SettingsSection.SecuritySection.INSTANCE, false,
                LoginOrigin.Creation.INSTANCE, screen));
        return viewModel;
    }

    @Test
    public void aConfirmedPinIsRegisteredAgainstAFreshChallenge() {
        TwoFaCreatePinViewModel viewModel = open(PinScreen.NewPinScreen.INSTANCE, null, new Result2.Success<>(Unit.INSTANCE));
        viewModel.dispatchViewAction(new PinAction.CreatePin("123456", "123456"));

        assertEquals(List.of("EntryPointRouteArgs", "newKeys", "register ch-1 123456", "CallbackTwoFaPinRegistrationArgs"), calls);
        assertEquals(List.of(PinViewModel.Event2.EventSeven.INSTANCE, PinViewModel.Event2.EventEight.INSTANCE), events);
        assertSame(PinViewModel.State2.IDLE, state.getState().getValue());
    }

    @Test
    public void anEmptyShortOrDifferentConfirmationIsRefusedBeforeAnyRequest() {
        TwoFaCreatePinViewModel viewModel = open(PinScreen.NewPinScreen.INSTANCE, null, null);
        viewModel.dispatchViewAction(new PinAction.CreatePin("123", ""));
        viewModel.dispatchViewAction(new PinAction.CreatePin("123", "456"));
        viewModel.dispatchViewAction(new PinAction.CreatePin("123456", "654321"));

        assertEquals(List.of(PinViewModel.Event2.EventOne.INSTANCE, PinViewModel.Event2.EventTwo.INSTANCE,
                PinViewModel.Event2.EventSix.INSTANCE), events);
        assertEquals(List.of("EntryPointRouteArgs"), calls);
    }

    @Test
    public void theRecoveryScreenSignsTheChallengeAndANetworkFailureHasItsOwnMessage() {
        TwoFaCreatePinViewModel viewModel = open(PinScreen.RecoveryPinScreen.INSTANCE, null,
                new Result2.Failure<>(RegistrationError.NetworkError.INSTANCE));
        viewModel.dispatchViewAction(new PinAction.ResetPin("654321", "654321"));

        assertEquals("sign ch-1 654321", calls.get(2));
        assertSame(PinViewModel.Event2.EventNine.INSTANCE, events.get(events.size() - 1));
        assertSame(PinViewModel.State2.IDLE, state.getState().getValue());
    }

    @Test
    public void aMissingPublicKeyAtRegistrationAsksForMoreVerification() {
        TwoFaCreatePinViewModel viewModel = open(PinScreen.NewPinScreen.INSTANCE,
                new Result2.Failure<>(RegistrationError.PublicKeyMissingError.INSTANCE), null);
        viewModel.dispatchViewAction(new PinAction.CreatePin("123456", "123456"));

        assertSame(PinViewModel.Event2.EventThree.INSTANCE, events.get(events.size() - 1));
        assertEquals(List.of("EntryPointRouteArgs", "newKeys", "CallbackTwoFaPinRegistrationArgs"), calls);
        assertSame(PinViewModel.State2.IDLE, state.getState().getValue());
    }
}
