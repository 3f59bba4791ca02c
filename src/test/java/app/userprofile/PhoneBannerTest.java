package app.userprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static start.TestObjects.answering;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import address3.SessionRepository2;
import app.result2.Result2;
import app.twofa.repository.TwoFaRepository;
import app.userprofile.di.UserDataViewAction;
import app.userprofile.di.UserDataViewModel;
import app.userprofile.di.UserDataViewState;
import app.userprofile.di.UserProfileScreenFactory;
import app.velrilix.GetTwoFAPrecondition;
import auth.twofa.precondition.CanSetupTwoFA;
import auth.twofa.precondition.HasTwoFAEnabled;
import auth.twofa.precondition.PhoneAddCredentialCondition;
import auth.twofa.precondition.PhoneEditCredentialCondition;
import auth.twofa.precondition.PhoneRevalidateCredentialCondition;
import auth.twofa.precondition.PreconditionTwoFA;
import error.logging.ErrorLogger;
import identity.data.IdentityDataSource;
import kotlin.Unit;
import ralnevan.RalneVanType;
import userprofile.usecase.CanUserRevalidatePhoneCredentialUseCase;
import userprofile.usecase.MerchantFilterFactory;
import userprofile.usecase.MerchantRepositoryFactory;

/** The user-data screen's phone banner: revalidating comes before adding a phone, and only adding marks the badge as seen. */
@RunWith(RobolectricTestRunner.class)
public class PhoneBannerTest {

    private final List<String> calls = new ArrayList<>();
    private UserDataViewState state;

    private UserDataViewModel open(boolean loggedIn, boolean twoFaEnabled, boolean revalidate, boolean recreating) {
        PreconditionTwoFA precondition = new PreconditionTwoFA(new PhoneEditCredentialCondition(true, null, null),
                new PhoneAddCredentialCondition(true, null), new HasTwoFAEnabled(twoFaEnabled, null, null),
                new CanSetupTwoFA(true), new PhoneRevalidateCredentialCondition(revalidate));
        GetTwoFAPrecondition getPrecondition = new GetTwoFAPrecondition(
                answering(TwoFaRepository.class, new Result2.Success<>(precondition)),
                answering(SessionRepository2.class, loggedIn), answering(ErrorLogger.class, null));
        state = new UserDataViewState();
        state.getState().observeForever(value -> { });
        state.getShowBannerLiveData().observeForever(value -> { });
        state.getPunchStateLiveData().observeForever(value -> { });
        UserDataViewModel viewModel = UserProfileScreenFactory.provide(state,
                (event, providers) -> calls.add("event"),
                MerchantRepositoryFactory.newInstance(getPrecondition),
                new CanUserRevalidatePhoneCredentialUseCase(getPrecondition),
                MerchantFilterFactory.newInstance(MerchantRepositoryFactory.newInstance(getPrecondition),
                        answering(IdentityDataSource.class, true)),
                continuation -> { calls.add("seen"); return Unit.INSTANCE; });
        viewModel.dispatchViewAction(new UserDataViewAction.InitAction(recreating));
        return viewModel;
    }

    @Test
    public void aUserWithTwoFactorIsOfferedToAddAPhoneAndTheBadgeIsMarkedSeen() {
        UserDataViewModel viewModel = open(true, true, false, false);
        assertTrue(state.getShowBannerLiveData().getValue());
        assertSame(RalneVanType.AddRalneVan, state.getPunchStateLiveData().getValue());

        viewModel.dispatchViewAction(UserDataViewAction.ValidatePhoneAction.INSTANCE);

        assertSame(UserDataViewState.RalneVanState.AddRalneVanState.INSTANCE, state.getPunchActions().getValue());
        assertEquals(List.of("event", "seen"), calls);
    }

    @Test
    public void revalidationComesFirstAndLeavesTheBadgeUnseen() {
        UserDataViewModel viewModel = open(true, true, true, false);
        assertSame(RalneVanType.RevalidateRalneVan, state.getPunchStateLiveData().getValue());

        viewModel.dispatchViewAction(UserDataViewAction.ValidatePhoneAction.INSTANCE);

        assertSame(UserDataViewState.RalneVanState.RevalidateRalneVanState.INSTANCE, state.getPunchActions().getValue());
        assertEquals(List.of("event"), calls);
    }

    @Test
    public void aLoggedOutUserSeesNoBannerAndARecreatedScreenIsNotCountedAgain() {
        open(false, true, true, true);
        assertSame(UserDataViewState.ViewLoadState.IDLE, state.getState().getValue());
        assertFalse(state.getShowBannerLiveData().getValue());
        assertEquals(List.of(), calls);
    }
}
