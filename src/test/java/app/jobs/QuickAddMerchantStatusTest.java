package app.jobs;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.di.usecase.RestaurantStatusResolver;
import br.com.miretec.core.domain.model.restaurantmenu.RestaurantStatus;
import checkout.model.DeliveryMethodModel;
import checkout.model.MerchantResources;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import merchant.model.MerchantModel;
import start.TestObjects;

/**
 * The quick add's gate (RestaurantStatusResolver, the component's RestaurantStatusProvider): with an empty bag the looked-up
 * merchant decides whether the item goes in; with items in the bag it always does.
 */
public class QuickAddMerchantStatusTest {

    private static final List<DeliveryMethodModel> DELIVERY = List.of(TestObjects.build(DeliveryMethodModel.class, Map.of("id", "DEFAULT")));

    private static MerchantModel merchant(Boolean available, Boolean schedulable, List<DeliveryMethodModel> methods) {
        Map<String, Object> values = new java.util.HashMap<>(Map.of("id", "m7", "resources", new MerchantResources(null, null)));
        values.put("available", available);
        values.put("availableForScheduling", schedulable);
        values.put("deliveryMethods", methods);
        return TestObjects.build(MerchantModel.class, values);
    }

    private static Object status(MerchantModel merchant, boolean bagIsEmpty) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> new RestaurantStatusResolver()
                .fetchStatus(QuickAddJobTest.card("m7", "arepa-de-queso", "8.00"), null, bagIsEmpty, merchant, continuation));
    }

    @Test
    public void anEmptyBagTakesTheMerchantsState() throws Exception {
        assertEquals(RestaurantStatus.SUCCESS, status(merchant(true, false, DELIVERY), true));
        assertEquals(RestaurantStatus.CLOSED, status(merchant(false, false, DELIVERY), true));
        assertEquals(RestaurantStatus.SUCCESS, status(merchant(false, true, DELIVERY), true));
        assertEquals(RestaurantStatus.TO_FAR_LOCATION, status(merchant(true, false, List.of()), true));
        // A failed lookup gives no merchant: the address is taken as out of reach.
        assertEquals(RestaurantStatus.UNAVAILABLE_ADDRESS, status(null, true));
    }

    @Test
    public void aBagWithItemsIsNotAskedAboutTheMerchant() throws Exception {
        assertEquals(RestaurantStatus.SUCCESS, status(merchant(false, false, Arrays.asList()), false));
    }
}
