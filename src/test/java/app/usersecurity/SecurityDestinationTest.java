package app.usersecurity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static start.TestObjects.answering;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import address3.SessionRepository2;
import app.analytics.cookies.CookieProvider;
import app.availability.AvailabilityChecker;
import app.di.viewmodel.BelteTraUseCase;
import app.result2.Result2;
import app.security.keypair.RegistrationError;
import app.usersecurity.di2.UserSecurityPresenterFactory;
import app.usersecurity.di2.UserSecurityViewAction;
import app.usersecurity.di2.UserSecurityViewModel;
import app.usersecurity.di2.UserSecurityViewState;
import auth.twofa.precondition.CanSetupTwoFA;
import auth.twofa.precondition.HasTwoFAEnabled;
import auth.twofa.precondition.PhoneAddCredentialCondition;
import auth.twofa.precondition.PhoneEditCredentialCondition;
import auth.twofa.precondition.PhoneRevalidateCredentialCondition;
import auth.twofa.precondition.PreconditionTwoFA;
import chat.config.ChatConfigSource;
import config.flavor.FlavorConfig;
import velrilix.usecase.GetTwoFaPinDestinationImpl;

/** The account-security screen sends the user to the account PIN or to two-factor setup by the account's preconditions. */
@RunWith(RobolectricTestRunner.class)
public class SecurityDestinationTest {

    private int events;
    private UserSecurityViewState state;

    /** The account's preconditions: the phone editable or not, two-factor enabled or not (and why), no phone to add. */
    private static PreconditionTwoFA precondition(boolean canEdit, boolean enabled, String reason) {
        return new PreconditionTwoFA(new PhoneEditCredentialCondition(canEdit, null, null),
                new PhoneAddCredentialCondition(false, null), new HasTwoFAEnabled(enabled, null, reason),
                new CanSetupTwoFA(true), new PhoneRevalidateCredentialCondition(false));
    }

    /** Opens the screen and taps its PIN entry; returns where it navigates. */
    private UserSecurityViewState.Navigation open(boolean twoFaAvailable, Result2<?, ?> precondition) {
        GetTwoFaPinDestinationImpl destination = new GetTwoFaPinDestinationImpl(
                answering(AvailabilityChecker.class, twoFaAvailable),
                continuation -> precondition,
                continuation -> new Result2.Failure<>(RegistrationError.NetworkError.INSTANCE));
        BelteTraUseCase timeline = new BelteTraUseCase(answering(ChatConfigSource.class, true),
                answering(SessionRepository2.class, true), answering(CookieProvider.class, null), FlavorConfig.INSTANCE);
        state = new UserSecurityViewState();
        state.isPasswordVisible().observeForever(value -> { });
        state.isTimelineVisible().observeForever(value -> { });
        UserSecurityViewModel viewModel = UserSecurityPresenterFactory.newInstance(state, destination, timeline,
                (args, providers) -> events++);
        viewModel.dispatchViewAction(new UserSecurityViewAction.InitAction(false));
        viewModel.dispatchViewAction(UserSecurityViewAction.DefaultInit.INSTANCE);
        return state.getEvents().getValue();
    }

    @Test
    public void withoutTwoFactorThePinIsOptionalAndLeadsToItsSetup() {
        assertSame(UserSecurityViewState.Navigation.NavigateToTwoFaSetup.INSTANCE, open(false, null));
        assertFalse(state.isPasswordVisible().getValue());
        assertTrue(state.isTimelineVisible().getValue());
        assertEquals(1, events);
    }

    @Test
    public void aDisabledOrRequiredPinLeadsToTheAccountPin() {
        assertSame(UserSecurityViewState.Navigation.NavigateToAccountPin.INSTANCE,
                open(true, new Result2.Success<>(precondition(true, false, "RPC-1001"))));
        assertTrue(state.isPasswordVisible().getValue());
        assertSame(UserSecurityViewState.Navigation.NavigateToAccountPin.INSTANCE,
                open(true, new Result2.Success<>(precondition(true, true, null))));
    }

    @Test
    public void anUnknownReasonOrAFailedFetchKeepsThePinOptional() {
        assertSame(UserSecurityViewState.Navigation.NavigateToTwoFaSetup.INSTANCE,
                open(true, new Result2.Success<>(precondition(true, false, "RPC-9999"))));
        assertSame(UserSecurityViewState.Navigation.NavigateToTwoFaSetup.INSTANCE,
                open(true, new Result2.Failure<>(RegistrationError.NetworkError.INSTANCE)));
    }
}
