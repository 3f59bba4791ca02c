package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.di.AppComponent;
import app.userprofile.di.UserDataViewAction;
import app.userprofile.di.UserDataViewModel;
import app.userprofile.di.UserDataViewState;
import server.StandInServer;

/** Job 8: the profile data screen (UserDataFragment's view model from the component) for a signed-in user: the server's phone preconditions decide the phone row's action. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileJobTest {

    private static final StandInServer SERVER = StandInServer.start();

    @Test
    public void aUserWhoCanAddAPhoneIsSentToAddIt() throws InterruptedException {
        AppComponent component = Installed.signedIn();
        UserDataViewModel viewModel = component.getViewModelFactory().create(UserDataViewModel.class);

        viewModel.dispatchViewAction(new UserDataViewAction.InitAction(false));
        for (int i = 0; i < 50 && viewModel.getViewState().getState().getValue() != UserDataViewState.ViewLoadState.IDLE; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        viewModel.getViewState().getPunchStateLiveData().observeForever(value -> { });
        shadowOf(Looper.getMainLooper()).idle();
        viewModel.dispatchViewAction(UserDataViewAction.ValidatePhoneAction.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();
        UserDataViewState state = viewModel.getViewState();
        // The account's preconditions come from the server: a phone may be added, none to revalidate; the tap opens adding one.
        assertTrue(SERVER.received().stream().anyMatch(request -> request.path.equals("/ws-v3/v1/customers/me/pre-conditions")));
        assertTrue(state.getCanAddPhone());
        assertEquals(false, state.getNeedsRevalidation());
        assertEquals(UserDataViewState.RalneVanState.AddRalneVanState.INSTANCE, state.getPunchActions().getValue());
    }
}
