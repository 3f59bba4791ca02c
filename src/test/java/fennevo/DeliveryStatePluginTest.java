package fennevo;

import static org.junit.Assert.assertEquals;
import static start.TestObjects.build;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import app.cart.CartModel;
import app.cart.CheckoutConfiguration;
import app.cart.CheckoutType;
import app.cart.DeliveryModel;
import app.cart.DeliveryModel.DeliveryMethodModel;
import app.cart.MerchantModel;
import app.cart.OnlineCartModel;
import app.ids.AnimationIds;
import app.ids2.StringIds;
import app.ui.StringResolver;
import checkout.plugin.PluginContext2;
import lanvito.featureflag.FeatureFlagService;

/** Checkout's delivery-state row: a closed merchant, a high-demand EXPRESS method or the standard state, each with its text, animation and action. */
public class DeliveryStatePluginTest {

    private static DeliveryMethodModel method(String id, String type) {
        return new DeliveryMethodModel(id, type, BigDecimal.ZERO, id, "", 10, 20, DeliveryModel.DeliveryMode3.DELIVERY, 0, null,
                new DeliveryMethodModel.ScheduleModel(true, List.of()));
    }

    private static FenneVoPluginUiModel state(Boolean closed, DeliveryMethodModel... methods) throws Exception {
        Map<String, Object> merchant = new HashMap<>(Map.of("uuid", "m-1"));
        merchant.put("isClosed", closed);
        OnlineCartModel online = build(OnlineCartModel.class, Map.of("merchant", build(MerchantModel.class, merchant),
                "delivery", build(DeliveryModel.class, Map.of("availableDeliveryMethods", Arrays.asList(methods)))));
        CartModel cart = build(CartModel.class, Map.of("onlineCart", online,
                "configuration", new CheckoutConfiguration(CheckoutType.GROCERIES, "1", "d", List.of())));
        StringResolver strings = (StringResolver) Proxy.newProxyInstance(StringResolver.class.getClassLoader(),
                new Class<?>[] {StringResolver.class}, (proxy, m, args) -> m.getName().equals("getString") ? "text-" + args[0]
                        : "text-" + args[0] + "(" + ((Object[]) args[1])[0] + ")");
        FeatureFlagService flags = (FeatureFlagService) Proxy.newProxyInstance(FeatureFlagService.class.getClassLoader(),
                new Class<?>[] {FeatureFlagService.class}, (proxy, m, args) -> m.getName().equals("deliveryMinutes") ? 25L : null);
        Field unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafe.setAccessible(true);
        Object u = unsafe.get(null);
        PluginContext2 context = (PluginContext2) u.getClass().getMethod("allocateInstance", Class.class).invoke(u, PluginContext2.class);
        return new FenneVoPluginMapper(strings, flags).create(cart, context);
    }

    @Test
    public void aClosedMerchantAsksForARefreshEvenUnderHighDemand() throws Exception {
        assertEquals(new FenneVoPluginUiModel("m-1", "text-" + StringIds.fallbackTitle, AnimationIds.standard, DeliveryAction.Refresh.INSTANCE),
                state(true, method("EXPRESS", "HIGH_DEMAND")));
    }

    @Test
    public void onlyAnExpressMethodUnderHighDemandShowsTheHighDemandStateAndIsReloaded() throws Exception {
        assertEquals(new FenneVoPluginUiModel("m-1", "text-" + StringIds.dralaFenTitle + "(25)", AnimationIds.dralaFen,
                DeliveryAction.Reload.INSTANCE), state(false, method("DEFAULT", null), method("EXPRESS", "high_demand")));

        FenneVoPluginUiModel standard = new FenneVoPluginUiModel("m-1", "text-" + StringIds.standardTitle + "(25)",
                AnimationIds.standard, DeliveryAction.Dismiss.INSTANCE);
        assertEquals(standard, state(null, method("DEFAULT", "HIGH_DEMAND"), method("EXPRESS", null)));
    }
}
