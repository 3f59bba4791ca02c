package app.discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;

import app.discovery.query.DiscoveryQueryMapper;
import app.filter.SelectedFilters;
import app.filter.SelectedItem;
import app.filter.remote.FilterRemoteConfig;

/** A discovery list asks the server with the user's filters turned into query parameters. */
public class DiscoveryQueryTest {

    private static Map<String, String> query(SelectedFilters filters) throws InterruptedException {
        FilterRemoteConfig config = new FilterRemoteConfig() {
            @Override public Object getMerchantTypeV2Recommendation(Continuation<? super String> c) { return ""; }
            @Override public Object isFilterOptionsV7Enabled(Continuation<? super Boolean> c) { return true; }
            @Override public boolean isMerchantTypeFilterEnabled() { return true; }
        };
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new DiscoveryQueryMapper(config).toQueryMap(filters, continuation));
    }

    @Test
    public void theChosenFiltersBecomeTheirParameters() throws InterruptedException {
        SelectedFilters filters = new SelectedFilters().withTakeout().toggleZeroDeliveryFee().toggleSuperRestaurant()
                .addCuisine(new SelectedItem("pizza", "Pizza")).addCuisine(new SelectedItem("sushi", "Sushi"))
                .withAveragePrice(new SelectedItem("2", "$$"));
        Map<String, String> expected = new LinkedHashMap<>();
        expected.put("deliveryFeeMax", "0");
        expected.put("features", "superRestaurant,takeout");
        expected.put("categories", "pizza,sushi");
        expected.put("price_range_from", "2");
        expected.put("price_range_to", "2");
        assertEquals(expected, query(filters));
        assertTrue(query(new SelectedFilters()).isEmpty());
    }
}
