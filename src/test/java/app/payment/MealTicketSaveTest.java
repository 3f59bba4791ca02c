package app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.factories2.PaymentListViewModel;
import app.navigation.AccessPoint2;
import app.navigation.PaymentListType;
import app.payment.card.TicketPaymentMapper;
import app.payment.model.PaymentBrandModel;
import app.payment.model.PaymentMethod3;
import app.payment.model.PaymentMethodCodeModel;
import app.payment.model.PaymentMethodModel;
import app.payment.model.PaymentTypeModel;
import app.payment.model.TicketType;
import app.payment.model2.PaymentChannel;
import app.payment.model2.PaymentMethodType2;
import app.payment.usecase.PaymentMethods;
import app.payment.usecase.SaveCard;
import app.payment4.PaymentResult;
import app.result2.Result2;
import payment.presentation.PaymentEvent;
import payment.presentation.PaymentViewModel;

/** A meal or food voucher picked on the payment list is saved as a card, shown as the chosen payment when the merchant takes its brand, and the list reloaded. */
@RunWith(RobolectricTestRunner.class)
public class MealTicketSaveTest {

    private final PaymentTypeModel online = new PaymentTypeModel(PaymentChannel.ONLINE, "Online");
    private final List<String> calls = new ArrayList<>();
    private final List<PaymentMethod3.CardModel> saved = new ArrayList<>();
    private final PaymentViewModel state = new PaymentViewModel();
    private final List<Object> events = new ArrayList<>();
    private boolean saveSucceeds = true;

    private static PaymentBrandModel brand(String id, boolean accepted) {
        return new PaymentBrandModel(accepted, id, "p-" + id, id, id, null, null, "", null, false, null, true);
    }

    private PaymentListViewModel open() throws Exception {
        List<Object> methods = List.of(
                new PaymentMethodModel.MealVoucherModel("Meal", online,
                        new PaymentMethodCodeModel(PaymentMethodType2.MEAL_VOUCHER, "Meal", "Meal"), List.of(brand("vr", true), brand("sodexo", false))),
                new PaymentMethodModel.FoodVoucherModel("Food", online,
                        new PaymentMethodCodeModel(PaymentMethodType2.FOOD_VOUCHER, "Food", "Food"), List.of(brand("alelo", true))));
        PaymentMethods load = (type, merchant, tags, avoidCache, issuers, b, c) -> {
            calls.add("load " + merchant);
            return new Result2.Success<>(methods);
        };
        SaveCard save = (card, b, c) -> {
            saved.add(card);
            return saveSucceeds ? new Result2.Success<>(card) : new Result2.Failure<>(null);
        };
        Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafeField.setAccessible(true);
        Object unsafe = unsafeField.get(null);
        Constructor<?> constructor = PaymentListViewModel.class.getConstructors()[0];
        Object[] args = new Object[constructor.getParameterCount()];
        for (int i = 0; i < args.length; i++) {
            Class<?> type = constructor.getParameterTypes()[i];
            args[i] = type == PaymentMethods.class ? load : type == SaveCard.class ? save
                    : type == TicketPaymentMapper.class ? new TicketPaymentMapper() : type == PaymentViewModel.class ? state
                    : type.isInterface() ? Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> null)
                    : unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, type);
        }
        PaymentListViewModel viewModel = (PaymentListViewModel) constructor.newInstance(args);
        state.getEvents().observeForever(events::add);
        viewModel.dispatchViewAction(new PaymentEvent.PaymentSelection(PaymentListType.MERCHANT, AccessPoint2.WALLET, "m-1",
                null, null, false, null, List.of(), null, null, false));
        shadowOf(Looper.getMainLooper()).idle();
        return viewModel;
    }

    private void pick(PaymentListViewModel viewModel, TicketType ticket, String brandId) {
        viewModel.dispatchViewAction(new PaymentEvent.TicketPaymentSelected(ticket, brandId));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anAcceptedMealTicketIsChosenSavedAndTheListReloaded() throws Exception {
        PaymentListViewModel viewModel = open();
        pick(viewModel, TicketType.MEAL_TICKET, "vr");

        assertEquals(1, events.size());
        PaymentResult result = ((PaymentViewModel.PaymentUiEvent.ShowPaymentResult) events.get(0)).getResult();
        assertEquals("MEAL_VOUCHER", result.getMethodCode());
        assertEquals("vr", result.getBrandId());
        assertEquals(List.of("vr"), saved.get(0).getItems().stream().map(PaymentBrandModel::getId).toList());
        assertEquals(true, state.isPaymentButtonEnabled().getValue());
        assertEquals(List.of("load m-1", "load m-1"), calls);
    }

    @Test
    public void aBrandTheMerchantRefusesIsSavedWithoutBeingChosenAndAFailedSaveDoesNotReload() throws Exception {
        saveSucceeds = false;
        PaymentListViewModel viewModel = open();
        pick(viewModel, TicketType.MEAL_TICKET, "sodexo");
        assertTrue(events.isEmpty());
        assertEquals(1, saved.size());
        assertEquals(List.of("load m-1"), calls);
    }

    @Test
    public void aMarketTicketIsLookedForOnlyAmongFoodVouchers() throws Exception {
        PaymentListViewModel viewModel = open();
        pick(viewModel, TicketType.MARKET_TICKET, "vr");
        assertTrue(saved.isEmpty());
        pick(viewModel, TicketType.MARKET_TICKET, "alelo");
        assertEquals("FOOD_VOUCHER", ((PaymentViewModel.PaymentUiEvent.ShowPaymentResult) events.get(0)).getResult().getMethodCode());
    }
}
