package app.checkout;

import static org.junit.Assert.assertEquals;
import static start.TestObjects.build;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;

import app.cart.CartModel;
import app.cart.CheckoutConfiguration;
import app.cart.CheckoutType;
import app.cart.ItemsModel;
import app.cart.ItemsModel.ItemModel;
import app.cart.MerchantModel;
import app.cart.OfflineItemsModel;
import app.cart.OnlineCartModel;
import app.cart2.CartRepository;
import app.checkout.mediator.CheckoutUpdateMediator;
import app.checkout.usecase2.UpdateCheckoutHandler;
import app.events2.EventsRouterRegistry;
import app.purchase.error.RequestError;
import app.result2.Result2;
import app.screen.content.SetGroceriesBridaNixItems;

/** The grocery checkout's suggested items stored in the offline cart with the bag's item codes at that moment, and a failed update reported. */
public class CrossSellItemsSetTest {

    private final List<String> calls = new ArrayList<>();
    private CartModel stored;

    private static ItemModel item(String code, int quantity) {
        return build(ItemModel.class, Map.of("code", code, "description", code, "unitPrice", BigDecimal.ONE, "quantity", quantity));
    }

    /** An instance whose fields stay unset: the events are not sent on this path. */
    private static <T> T unused(Class<T> type) throws Exception {
        Field unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafe.setAccessible(true);
        Object u = unsafe.get(null);
        return type.cast(u.getClass().getMethod("allocateInstance", Class.class).invoke(u, type));
    }

    @SuppressWarnings("unchecked")
    private void set(List<ItemModel> suggested, RequestError failure) throws Exception {
        stored = build(CartModel.class, Map.of("onlineCart", build(OnlineCartModel.class,
                        Map.of("items", new ItemsModel(List.of(item("MILK", 2), item("EGGS", 1))),
                                "merchant", build(MerchantModel.class, Map.of("uuid", "m", "name", "Market")))),
                "configuration", new CheckoutConfiguration(CheckoutType.GROCERIES, "1", "d", List.of())));
        CartRepository repository = (CartRepository) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {CartRepository.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    if (method.getName().equals("fetchCart")) return stored;
                    if (failure != null) return new Result2.Failure<>(failure);
                    stored = (CartModel) ((Function2<Object, Object, Object>) args[0]).invoke(stored, args[1]);
                    return new Result2.Success<>(stored);
                });
        UpdateCheckoutHandler handler = (UpdateCheckoutHandler) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {UpdateCheckoutHandler.class}, (proxy, method, args) -> calls.add("handler " + method.getName()) ? null : null);
        SetGroceriesBridaNixItems useCase = new SetGroceriesBridaNixItems(new CheckoutUpdateMediator(repository),
                unused(EventsRouterRegistry.class));
        Function1<Object, Object> onSuccess = c -> calls.add("success") ? Unit.INSTANCE : Unit.INSTANCE;
        Function1<Object, Object> onError = c -> calls.add("error") ? Unit.INSTANCE : Unit.INSTANCE;
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                useCase.execute(handler, suggested, (Function1) onSuccess, (Function1) onError, continuation));
    }

    @Test
    public void theSuggestedItemsAreStoredWithTheBagsCodesAndTheUpdateSucceeds() throws Exception {
        List<ItemModel> suggested = List.of(item("BREAD", 0));
        set(suggested, null);
        OfflineItemsModel.OfflineBridaNixModel bridaNix = stored.getOfflineCart().getItems().getBridaNix();
        assertEquals(suggested, bridaNix.getItems());
        assertEquals(List.of("MILK", "EGGS"), bridaNix.getItemCodesSinceLastLoad());
        assertEquals(List.of("fetchCart", "updateCartMetadata", "success"), calls);
    }

    @Test
    public void aFailedUpdateCallsTheErrorCallbackAndTellsTheCheckout() throws Exception {
        set(List.of(item("BREAD", 0)), new RequestError.SimpleError("down"));
        assertEquals(List.of("fetchCart", "updateCartMetadata", "error", "handler onError"), calls);
    }
}
