package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import api.RestaurantAccessPoint;
import app.card.core.Card2;
import app.restaurantreviews.presentation.RestaurantReviewViewAction;
import app.service.factory.RestaurantReviewViewModel;
import br.com.miretec.core.resource.Resource;
import br.com.miretec.core.resource.Status;
import server.StandInServer;

/** Job 18: a merchant's reviews page (RestaurantReviewFragment's view model from the component) shows the server's reviews. */
@RunWith(RobolectricTestRunner.class)
public class MerchantReviewsJobTest {

    static {
        StandInServer.start();
    }

    @Test
    public void theMerchantsReviewsAreShown() throws InterruptedException {
        RestaurantReviewViewModel viewModel = Installed.component().getViewModelFactory().create(RestaurantReviewViewModel.class);

        viewModel.dispatchViewAction(new RestaurantReviewViewAction.Init("m-1", "Casa de Arepas", "menu", RestaurantAccessPoint.RESTAURANT_MENU));
        for (int i = 0; i < 50 && !String.valueOf(viewModel.getUiState().getReviewsPage().getValue()).contains("SUCCESS"); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Resource<List<Card2>> page = viewModel.getUiState().getReviewsPage().getValue();
        assertEquals(Status.SUCCESS, page.getStatus());
        // The merchant's header with its five-point average, then the customer's review.
        assertEquals(2, page.getData().size());
        assertTrue(page.getData().get(0).toString(), page.getData().get(0).toString().contains("name=Casa de Arepas, rating=4.8"));
        assertTrue(page.getData().get(1).toString(), page.getData().get(1).toString().contains("name=Ana, rating=5.0, comment=Las arepas llegaron calientes"));
    }
}
