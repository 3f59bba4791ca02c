package app.restaurantreviews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import api.RestaurantAccessPoint;
import app.restaurantreviews.presentation.RestaurantReviewViewAction;
import app.restaurantreviews.routing.RestaurantReviewEventsRouter;
import app.result2.Result2;
import app.service.factory.RestaurantReviewViewModel;
import br.com.miretec.core.resource.Resource;
import errors.ErrorModel;
import remoteconfig.service.RemoteConfigService;
import restaurantreview.domain.model.RecentReviews;
import restaurantreview.domain.model.RestaurantReview;
import restaurantreview.domain.model.ReviewEvaluation;

/** The reviews screen shows the restaurant header and a page of review cards, a loader while more remain, and an error state on failure. */
@RunWith(RobolectricTestRunner.class)
public class RestaurantReviewsPageTest {

    private final List<String> routed = new ArrayList<>();

    private Resource<?> open(Result2<?, ?> page) {
        RestaurantReviewViewModel viewModel = new RestaurantReviewViewModel((restaurantId, number, continuation) -> page,
                new RestaurantReviewsMapper(), new RestaurantReviewEventsRouter() {
                    @Override public void trackUpvote(String restaurantId, String comment, int rating) { }
                    @Override public void routeToReviews(String restaurantId, String name, long loaded, double average, String cuisine, RestaurantAccessPoint accessPoint) {
                        routed.add(restaurantId + ":" + name + ":" + loaded);
                    }
                }, (merchantId, orderNumber, continuation) -> null, (orderNumber, continuation) -> null, new RemoteConfigService() {
                    @Override public boolean isRestaurantReviewUpvotingEnabled() { return true; }
                    @Override public int getRecentReviewsPeriod() { return 90; }
                });
        viewModel.dispatchViewAction(new RestaurantReviewViewAction.Init("r1", "Cantina", "menu", RestaurantAccessPoint.RESTAURANT_MENU));
        ShadowLooper.idleMainLooper();
        return viewModel.getUiState().getReviewsPage().getValue();
    }

    private static ReviewEvaluation review(String id) {
        return new ReviewEvaluation(id, "Ana", 5.0, "Great", null, null, null, false);
    }

    @Test
    public void aFirstPageShowsTheHeaderItsReviewsAndALoaderForTheRest() {
        Resource<?> state = open(new Result2.Success<>(new RestaurantReview("r1", 3L, new RecentReviews(3L, 90), 0, 4.5,
                List.of(review("o1"), review("o2")))));
        List<String> cards = new ArrayList<>();
        for (Object card : (List<?>) state.getData()) cards.add(card.getClass().getSimpleName());
        assertEquals(List.of("RestaurantHeaderItem", "ReviewItemCard", "ReviewItemCard", "NextPageLoaderCard"), cards);
        assertEquals(List.of("r1:Cantina:2"), routed);
    }

    @Test
    public void aFailedPageGivesTheErrorState() {
        assertTrue(open(new Result2.Failure<>(new ErrorModel.Unknown(List.of("down")))).isError());
        assertEquals(List.of(), routed);
    }
}
