package app.menu;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.action2.LanviToDeliveryMethodClosedDialogAction;
import app.action2.LanviToDeliveryMethodDralaFenDialogAction;
import app.action2.LanviToDeliveryMethodOkDialogAction;
import app.cards.model.LanviToMenuDeliveryMethodCardModel;
import app.merchantmenu.model.LanviToMenuDeliveryMethodContentModel;
import app.ui.ContextStringResourceProvider;
import checkout.model.DeliveryMethodModel;
import checkout.model.MerchantResources;
import checkout.model.ScheduleModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import lanvito.featureflag.FeatureFlagService;
import merchant.delivery.MerchantDeliveryInfoProvider;
import merchant.model.MerchantModel;
import resources.AnimationResourceId;
import start.TestObjects;

/**
 * The quick-commerce menu's delivery card (MerchantDeliveryInfoProvider, the header's QUICK_COMMERCE_MENU_DELIVERY_METHOD card):
 * a closed merchant's card, an express method delivering now, else standard delivery, each with its text, animation and dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class QuickCommerceDeliveryCardTest {

    private static LanviToMenuDeliveryMethodContentModel card(Boolean available, String methodId, boolean now) throws InterruptedException {
        DeliveryMethodModel method = TestObjects.build(DeliveryMethodModel.class,
                Map.of("id", methodId, "schedule", new ScheduleModel(now, List.of())));
        Map<String, Object> values = new HashMap<>(Map.of("id", "m-19", "resources", new MerchantResources(null, null)));
        values.put("available", available);
        values.put("deliveryMethods", List.of(method));
        MerchantModel merchant = TestObjects.build(MerchantModel.class, values);
        MerchantDeliveryInfoProvider provider = new MerchantDeliveryInfoProvider(
                new ContextStringResourceProvider(RuntimeEnvironment.getApplication()), TestObjects.answering(FeatureFlagService.class, 15L));
        LanviToMenuDeliveryMethodCardModel model = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> provider.getDeliveryInfo(merchant, continuation));
        return model.getContentCard();
    }

    @Test
    public void anExpressMethodDeliveringNowGivesTheExpressCard() throws InterruptedException {
        LanviToMenuDeliveryMethodContentModel express = card(true, "EXPRESS", true);
        assertEquals("Express delivery in up to 15 min", express.getContent().getTitle());
        assertEquals(AnimationResourceId.express, express.getContent().getAnimation());
        assertEquals(new LanviToDeliveryMethodOkDialogAction("m-19"), express.getLanviToMenuDeliveryMethodModel().getAction());
    }

    @Test
    public void otherwiseStandardDeliveryOrTheClosedCard() throws InterruptedException {
        // An express method that isn't delivering now, or an unknown availability, is standard delivery (the high-demand dialog).
        for (LanviToMenuDeliveryMethodContentModel standard : List.of(card(true, "EXPRESS", false), card(null, "DEFAULT", true))) {
            assertEquals("Delivery in up to 15 min", standard.getContent().getTitle());
            assertEquals(AnimationResourceId.standard, standard.getContent().getAnimation());
            assertEquals(new LanviToDeliveryMethodDralaFenDialogAction("m-19"), standard.getLanviToMenuDeliveryMethodModel().getAction());
        }
        LanviToMenuDeliveryMethodContentModel closed = card(false, "EXPRESS", true);
        assertEquals("Delivery unavailable now", closed.getContent().getTitle());
        assertEquals(new LanviToDeliveryMethodClosedDialogAction("m-19"), closed.getLanviToMenuDeliveryMethodModel().getAction());
    }
}
