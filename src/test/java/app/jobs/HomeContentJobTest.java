package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import androidx.lifecycle.LiveData;
import app.card.core.Card2;
import app.di.AppComponent;
import app.store.HomeContentAction;
import app.store.HomeContentViewModel;
import br.com.miretec.core.resource.Resource;
import br.com.miretec.database.entity.address.AddressEntity;
import card.error.ErrorStateCard;
import screen.loading.ScreenLoadingCard;
import server.StandInServer;

/**
 * Job 10: the home's content (HomeContentFragment's view model from the component), once the account's saved address
 * from the server is the session's, asks the server for the home at that address and shows its answer, not an error.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeContentJobTest {

    static {
        StandInServer.start();
    }

    @Test
    public void theHomeLoadsTheServersHomeAtThePickedAddress() throws InterruptedException {
        AppComponent component = Installed.component();
        String payload = Base64.encodeToString(
                "{\"test_scope\":\"ONLY_TEST\",\"iat\":1700000000,\"exp\":4100000000}".getBytes(StandardCharsets.UTF_8),
                Base64.NO_WRAP | Base64.URL_SAFE | Base64.NO_PADDING);
        component.sessionRepository().handleJwtData("e30." + payload + ".sig", false);
        for (int i = 0; i < 50 && !component.sessionRepository().isLoggedIn(); i++) Thread.sleep(100);
        LiveData<Resource<List<AddressEntity>>> saved = component.addressRepository().getAddressHistoryLiveData(true);
        saved.observeForever(result -> { });
        for (int i = 0; i < 50 && (saved.getValue() == null || saved.getValue().getData() == null); i++) idle();
        component.sessionRepository().updateAddress(saved.getValue().getData().get(0));
        for (int i = 0; i < 50 && component.sessionRepository().getAddress() == null; i++) Thread.sleep(100);

        int sent = StandInServer.start().received().size();
        HomeContentViewModel viewModel = component.getViewModelFactory().create(HomeContentViewModel.class);
        viewModel.dispatchViewAction(new HomeContentAction.Refresh("", ""));
        viewModel.dispatchViewAction(HomeContentAction.BackAction.INSTANCE);
        List<Card2> cards = null;
        for (int i = 0; i < 50 && (cards == null || (!cards.isEmpty() && cards.get(0) instanceof ScreenLoadingCard)); i++) {
            idle();
            cards = viewModel.getViewState().getMerchants().getValue();
        }

        StandInServer.Request home = StandInServer.start().received().stream().skip(sent)
                .filter(request -> request.path.equals("/v2/home")).findFirst().orElseThrow(AssertionError::new);
        assertEquals("6.2442 -75.5812", home.query.get("latitude") + " " + home.query.get("longitude"));
        assertTrue(cards != null && cards.stream().noneMatch(card -> card instanceof ErrorStateCard || card instanceof ScreenLoadingCard));
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
