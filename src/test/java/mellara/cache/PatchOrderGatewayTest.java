package mellara.cache;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.ResponseBody;

import org.junit.Test;

import app.cart.model.ItemModel;
import app.cart.model.OperationType;
import app.checkout.error.CheckoutError;
import app.module.DeleteItemMapper;
import app.module.ErrorModelMapper;
import app.module.ItemPriceMapper;
import app.module.ItemWeightMapper;
import app.module.OrderPreviewMapper;
import app.module.OrdersDeltaMapper;
import app.module.PatchItemMapper;
import app.module.PatchRequestMapper;
import app.module.PatchResponseMapper;
import app.module.ReplaceItemListMapper;
import app.pricing.Money;
import app.pricing.MoneyFormatter;
import app.result2.Result2;
import br.com.miretec.mellara.data.service.api.MellaRaApi;
import error.logging.ErrorLogger;
import retrofit2.HttpException;
import retrofit2.Response;

/** Applying and submitting order-edit patches sends the mapped request, and a failed call becomes a CheckoutError, logged per call when it has a message. */
public class PatchOrderGatewayTest {

    private static final MoneyFormatter FORMAT = new MoneyFormatter() {
        public String formatCurrency(BigDecimal amount) { return "R$ " + amount; }
        public String formatWithoutCents(BigDecimal amount) { return "R$ " + amount.intValue(); }
    };
    private static final Money TEN = new Money(BigDecimal.TEN, FORMAT);

    private final List<String> calls = new ArrayList<>();
    private final List<String> logs = new ArrayList<>();

    private PatchOrderGateway gateway(RuntimeException failure) {
        MellaRaApi api = (MellaRaApi) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {MellaRaApi.class},
                (proxy, method, args) -> {
                    calls.add(method.getName() + " " + args[0] + " " + args[1] + (args.length > 3 ? " " + args[2] : ""));
                    throw failure;
                });
        ItemPriceMapper price = new ItemPriceMapper(FORMAT);
        ItemWeightMapper weight = new ItemWeightMapper();
        PatchResponseMapper responses = new PatchResponseMapper(new OrdersDeltaMapper(price), new DeleteItemMapper(price, weight),
                new PatchItemMapper(price, weight), new ReplaceItemListMapper(price, weight), new OrderPreviewMapper());
        ErrorLogger logger = error -> logs.add(error.toString());
        return new MellaRaServiceDataSource(new ErrorModelMapper(), responses, new PatchRequestMapper(), api, logger);
    }

    private static ItemModel.PatchItemModel patch(String changeId, OperationType choice) {
        return new ItemModel.PatchItemModel(null, "i-" + changeId, changeId, null, "Arroz", 2, null, TEN, TEN, OperationType.PATCH, 1,
                null, TEN, TEN, choice);
    }

    private static Object run(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> call)
            throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, call);
    }

    @Test
    public void aRejectedPreviewAndApprovalAreLoggedAsTheirOwnScenarioAndMappedToANetworkError() throws InterruptedException {
        PatchOrderGateway gateway = gateway(new HttpException(Response.error(422, ResponseBody.create(null, "{}"))));
        List<ItemModel> patches = List.of(patch("c-1", OperationType.DELETE), patch("c-2", null));

        Object preview = run((scope, c) -> gateway.applyPatches("order-1", "patch-1", patches, c));
        Object approve = run((scope, c) -> gateway.submitPatches("order-1", "patch-1", patches, c));

        assertEquals(new Result2.Failure<>(new CheckoutError.NetworkError(422, null, false)), preview);
        assertEquals(preview, approve);
        String request = "PatchRequest(agent=CUSTOMER, bagChanges=BagChangesRequest(replaceItems=[], patchItems=[PatchItemRequest("
                + "patchRequestChangeId=c-1, operation=DELETE)]))";
        assertEquals(List.of("getPatchPreview order-1 patch-1 " + request, "approvePatch order-1 patch-1 " + request), calls);
        assertEquals(List.of("RequestPatchPreview(error=Response.error())", "RequestPatchApprove(error=Response.error())"), logs);
    }

    @Test
    public void aCallThatThrowsHasNoMessageSoItIsReturnedWithoutLogging() throws InterruptedException {
        PatchOrderGateway gateway = gateway(new IllegalStateException("socket closed"));
        Object result = run((scope, c) -> gateway.getPatch("order-1", "patch-1", c));
        assertEquals(new Result2.Failure<>(new CheckoutError.NetworkError(0, null, false)), result);
        assertEquals(List.of("getPatch order-1 patch-1"), calls);
        assertEquals(List.of(), logs);
    }
}
