package app.waiting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.core.app.NotificationManagerCompat;
import app.delivery9.WaitingViewState;
import app.order.content.OrderContent;
import app.result2.Result2;
import app.weekday.MealType;
import br.com.miretec.order.delivery.commons.domain.model.*;
import br.com.miretec.order.details.data.repository.OrderRepository;
import br.com.miretec.order.details.domain.usecase.GetOrderContentUseCase;
import br.com.miretec.waiting.presentation.viewmodel.WaitingViewModel;
import app.order.action.OrderState;

/** The waiting screen's values set from the loaded order: the box panel of a delivery, the QR payment row while the order runs, the payment row. */
@RunWith(RobolectricTestRunner.class)
public class WaitingOrderStateTest {

    private static final Date AT = new Date(1_700_000_000_000L);
    private static final WaitingAddress ADDRESS = new WaitingAddress("Rua A", "12", null, "Cidade", "SP", "BR", null, null, null, null);

    private static OrderDetail order(DeliveryMode delivery, List<PaymentModel> payments) {
        return new OrderDetail("order-1", "A1B2", OrderStatus.CONFIRMED, AT, AT, null, false,
                new Details(OrderDetailMode.DELIVERY, true, false, false, false, false, false, false, null, MealType.LUNCH, null), null,
                delivery, null, new Merchant("m-1", "Loja", null, null, null, ADDRESS, null, "RESTAURANT", null, null, null),
                new OrderPayments(new Total("BRL", 2500L), payments, null, null),
                new Bag(null, List.of(), BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, List.of(), false, null),
                null, null, TimeZone.getTimeZone("UTC"), AT, false, null, null, List.of(), null, null, null);
    }

    /** An instance whose fields stay unset, for the dependencies that this path never reads. */
    private static Object blank(Class<?> type) throws Exception {
        Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafeField.setAccessible(true);
        Object unsafe = unsafeField.get(null);
        return unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, type);
    }

    private static DeliveryMode.Delivery deliveryWithBox() throws Exception {
        TrackDetail track = (TrackDetail) blank(TrackDetail.class);
        return new DeliveryMode.Delivery(null, null, 0L, track, new Box("Locker 3", "qr", "B-42"), null, 0, null, AT, AT, ADDRESS);
    }

    private static PaymentModel.OnlineModel pix(String qrCode) {
        return new PaymentModel.OnlineModel("p-1", "PIX", "Pix", "ONLINE", new BigDecimal("25.00"), "Pay now", null, null, qrCode, null, null, List.of());
    }

    private WaitingViewState open(Result2<OrderContent, OrderRepository.Error> answer) throws Exception {
        GetOrderContentUseCase content = (uuid, origin, continuation) -> answer;
        Constructor<?> constructor = WaitingViewModel.class.getConstructors()[0];
        Object[] args = new Object[constructor.getParameterCount()];
        for (int i = 0; i < args.length; i++) {
            Class<?> type = constructor.getParameterTypes()[i];
            args[i] = type == GetOrderContentUseCase.class ? content
                    : type == NotificationManagerCompat.class ? NotificationManagerCompat.from(RuntimeEnvironment.getApplication())
                    : !type.isInterface() ? blank(type) : Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, a) ->
                            method.getReturnType() == boolean.class ? false : method.getReturnType() == List.class ? List.of() : null);
        }
        WaitingViewModel viewModel = (WaitingViewModel) constructor.newInstance(args);
        viewModel.dispatchViewAction(new OrderState.OpenScreenAction.OpenOrder("order-1"));
        shadowOf(Looper.getMainLooper()).idle();
        return viewModel.getViewState();
    }

    @Test
    public void aRunningDeliveryShowsItsBoxItsQrPaymentRowAndThePaymentRow() throws Exception {
        WaitingViewState state = open(new Result2.Success<>(new OrderContent(order(deliveryWithBox(), List.of(pix("000201pix"))), List.of(), null)));
        assertEquals(false, state.getLoadingVisible().getValue());
        assertEquals(true, state.getStatusEnabled().getValue());
        assertEquals("Locker 3", state.getStatusTitle().getValue());
        assertEquals("B-42", state.getStatusSubtitle().getValue());
        assertNotNull(state.getStatusImage().getValue());
        assertEquals(true, state.getCancelledLoading().getValue());
        assertEquals(true, state.getCancelledActionEnabled().getValue());
        assertEquals("Pix", state.getCancelledTitle().getValue());
        assertEquals("A1B2", state.getSubtitleText().getValue());
        assertEquals(true, state.getPaymentVisible().getValue());
        assertEquals("Pay now", state.getPaymentAction().getValue());
    }

    @Test
    public void aTakeoutPaidWithoutQrHasNoBoxNorQrRowAndNoPaymentHidesThePaymentRow() throws Exception {
        WaitingViewState state = open(new Result2.Success<>(new OrderContent(
                order(new DeliveryMode.Takeout(AT, AT, ADDRESS, false), List.of()), List.of(), null)));
        assertEquals(false, state.getStatusEnabled().getValue());
        assertEquals(false, state.getCancelledLoading().getValue());
        assertEquals(false, state.getPaymentVisible().getValue());
        assertEquals(false, state.getPaymentActionVisible().getValue());

        state = open(new Result2.Success<>(new OrderContent(order(deliveryWithBox(), List.of(pix(null))), List.of(), null)));
        assertEquals(false, state.getCancelledLoading().getValue());
        assertEquals(true, state.getPaymentVisible().getValue());
    }

    @Test
    public void aFailedFirstLoadShowsTheEmptyState() throws Exception {
        WaitingViewState state = open(new Result2.Failure<>(OrderRepository.Error.UnknownError.INSTANCE));
        assertEquals(false, state.getLoadingVisible().getValue());
        assertEquals(true, state.getEmptyStateVisible().getValue());
    }
}
