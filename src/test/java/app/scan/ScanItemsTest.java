package app.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import kotlinx.coroutines.Dispatchers;
import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.cart4.CartRepositoryImpl;
import app.fendemex.factory.FendeMexServiceDataSource;
import app.groceries.scan.ScanItemEventRouter;
import app.scanitem.mapper.ItemDetailMapper;
import app.scanitem.mapper.ItemRequestMapper;
import app.scanitem.mapper.ScanItemResponseMapper;
import app.scanreader.ScanItemAction;
import app.scanreader.ScanItemState.ScanItemViewState;
import app.scanreader.ScanItemViewModel;
import br.com.miretec.groceries.fendemex.impl.data.api.FendeMexApi;
import br.com.miretec.groceries.fendemex.impl.data.response.ScanItemResponse;
import dispatchers.DispatcherProvider;
import retrofit2.HttpException;
import retrofit2.Response;

/** Scanning a barcode in a store puts the item in the Scan and Go cart, one more unit when scanned again. */
@RunWith(RobolectricTestRunner.class)
public class ScanItemsTest {

    private final List<String> calls = new ArrayList<>();
    private final CartRepositoryImpl cart = new CartRepositoryImpl(new ItemRequestMapper(), new ItemDetailMapper());
    private ScanItemViewModel viewModel;

    @SuppressWarnings("unchecked")
    private <T> T recorder(Class<T> type, Function<Object[], Object> answer) {
        return (T) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            calls.add(method.getName() + (args == null ? "" : " " + Arrays.asList(args).subList(0, Math.min(2, args.length))));
            return answer.apply(args);
        });
    }

    private static HttpException httpError(int status, String code) {
        return new HttpException(Response.error(status,
                ResponseBody.create("{\"code\":\"" + code + "\"}", MediaType.parse("application/json"))));
    }

    private void open(Function<Object[], Object> api) {
        cart.setMerchantId("store-7");
        viewModel = new ScanItemViewModel(new FendeMexServiceDataSource(recorder(FendeMexApi.class, api),
                recorder(DispatcherProvider.class, args -> Dispatchers.getUnconfined()), new ScanItemResponseMapper()),
                cart, recorder(ScanItemEventRouter.class, args -> null));
    }

    private ScanItemViewState scan(String code) {
        viewModel.dispatchViewAction(new ScanItemAction.BarcodeScanned(code));
        shadowOf(Looper.getMainLooper()).idle();
        return viewModel.getState().getState().getValue();
    }

    @Test
    public void aScannedItemIsAddedToTheStoresCartAndScanningItAgainAddsAUnit() {
        open(args -> new ScanItemResponse("item-1", (String) args[1], null, "Milk", null, new BigDecimal("4.50"), null, null, null));

        ScanItemViewState.ItemLoaded first = (ScanItemViewState.ItemLoaded) scan("789100");
        assertEquals(1, first.getItem().getQuantity());
        assertEquals("store-7", first.getItem().getMerchantId());
        ScanItemViewState.ItemLoaded second = (ScanItemViewState.ItemLoaded) scan("789100");

        assertEquals(2, second.getItem().getQuantity());
        assertEquals(1, cart.getItems().size());
        assertEquals("getScannedItem [store-7, 789100]", calls.get(calls.size() - 1));
    }

    @Test
    public void aCodeTheStoreDoesNotSellIsReportedAsNotFound() {
        open(args -> { throw httpError(404, "SNGO-4041"); });
        ScanItemViewState.ScanNotFound notFound = (ScanItemViewState.ScanNotFound) scan("000");
        assertEquals("000", notFound.getCode());
        assertEquals("onItemNotFoundError", calls.get(calls.size() - 1));
        assertEquals(0, cart.getItems().size());
    }

    @Test
    public void anyOtherFailureIsAReadErrorWithItsCode() {
        open(args -> { throw httpError(400, "SNGO-5000"); });
        assertSame(ScanItemViewState.ScanFailed.INSTANCE, scan("123"));
        assertEquals("onReadError [SNGO-5000]", calls.get(calls.size() - 1));
    }

    @Test
    public void settingAQuantityBelowOneRemovesTheItem() {
        open(args -> new ScanItemResponse("item-1", "789100", null, "Milk", null, BigDecimal.ONE, null, null, null));
        scan("789100");
        viewModel.dispatchViewAction(new ScanItemAction.QuantityUpdated("item-1", 0));
        assertEquals(0, cart.getItems().size());
    }
}
