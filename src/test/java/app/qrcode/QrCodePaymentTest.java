package app.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.checkout.state.CheckoutEvent;
import app.checkout.state.CheckoutUiState;
import app.checkout.state.CheckoutViewModel;
import app.di.providers2.DetailsMapper;
import app.result2.Result2;
import brcode.checkout.model.LegacyPixCheckoutInvoiceModel;
import payment.brcode.PaymentArrangement;
import payment.brcode.PixBrCodeResumeModel;
import payment.brcode.ProprietaryData;
import qrcode.checkout.viewmodel.LegacyQrCodeCheckoutViewModel;
import qrcode.checkout.viewmodel.SessionFactory;

/** A scanned Pix QR code shows the merchant and amount with the wallet balance, and is paid from the wallet. */
@RunWith(RobolectricTestRunner.class)
public class QrCodePaymentTest {

    private final List<String> payments = new ArrayList<>();
    private final List<CheckoutEvent> actions = new ArrayList<>();
    private CheckoutViewModel state;

    private static Result2<?, ?> code(Long amount) {
        return new Result2.Success<>(new PixBrCodeResumeModel("12", amount, "986", "ref", "5812", "Pizza Place", "Sao Paulo",
                null, "crc", "provider", List.of(new PaymentArrangement("OTHER", "x-1", null, null),
                        new PaymentArrangement("IFOOD", "merchant-1", null, null)),
                new ProprietaryData("qr-1", "ext-1", null, "desc")));
    }

    private LegacyQrCodeCheckoutViewModel scan(Result2<?, ?> decoded, Result2<?, ?> balance, Result2<?, ?> paid) {
        LegacyQrCodeCheckoutViewModel viewModel = SessionFactory.newSession(continuation -> balance,
                (raw, continuation) -> decoded,
                (parameters, continuation) -> { payments.add(parameters.toString()); return paid; },
                new DetailsMapper());
        state = viewModel.getState();
        state.getActions().observeForever(actions::add);
        viewModel.dispatchViewAction(new CheckoutEvent.LoadCheckoutResume("000201...", false));
        return viewModel;
    }

    @Test
    public void aCodeWithAnAmountIsPaidFromTheWalletAndShowsTheReceipt() {
        LegacyQrCodeCheckoutViewModel viewModel = scan(code(1500L), new Result2.Success<>(2000L),
                new Result2.Success<>(new LegacyPixCheckoutInvoiceModel("order-1", "code-9", null)));
        assertSame(CheckoutUiState.CHECKOUT_RESUME_LOADED, state.getUiState().getValue());
        assertEquals("merchant-1", state.getUiModel().getValue().getMerchantReference());

        state.getResumeChecked().setValue(true);
        viewModel.dispatchViewAction(CheckoutEvent.Submit.INSTANCE);

        assertEquals(List.of("LegacyPixCheckoutParametersModel(merchantReference=merchant-1, qrCodeReference=qr-1, "
                + "totalAmount=1500, walletBalanceAmount=1500, isWalletBalanceChecked=true, creditCardAmount=0, "
                + "paymentMethod=null)"), payments);
        assertSame(CheckoutUiState.PAID_SUCCESSFUL, state.getUiState().getValue());
        assertEquals("code-9", state.getUiModel().getValue().getTransactionCode());
    }

    @Test
    public void aCodeWithoutAmountAsksForItAndAFailedBalanceCountsAsZero() {
        scan(code(null), new Result2.Failure<>(null), null);
        assertSame(CheckoutUiState.ENTER_ORDER_VALUE, state.getUiState().getValue());
        assertEquals(List.of(CheckoutEvent.Start.INSTANCE), actions);
        state.getUiModel().getValue().setTypedAmount(700L);
        state.getResumeChecked().setValue(true);
        assertEquals(0L, state.getUiModel().getValue().getWalletDiscount());
    }

    @Test
    public void withoutEnoughWalletNoPaymentIsSentAndAFailedPaymentReturnsToTheResume() {
        LegacyQrCodeCheckoutViewModel viewModel = scan(code(1500L), new Result2.Success<>(1000L), new Result2.Failure<>(null));
        state.getResumeChecked().setValue(true);
        viewModel.dispatchViewAction(CheckoutEvent.Submit.INSTANCE);
        assertEquals(List.of(CheckoutEvent.Refresh.INSTANCE), actions);
        assertEquals(List.of(), payments);

        viewModel = scan(code(1500L), new Result2.Success<>(2000L), new Result2.Failure<>(null));
        state.getResumeChecked().setValue(true);
        viewModel.dispatchViewAction(CheckoutEvent.Submit.INSTANCE);
        assertEquals(1, payments.size());
        assertSame(CheckoutUiState.CHECKOUT_RESUME_LOADED, state.getUiState().getValue());
    }

    @Test
    public void anUnreadableCodeShowsTheLoadError() {
        scan(new Result2.Failure<>(null), null, null);
        assertSame(CheckoutUiState.ERROR_LOADING_CHECKOUT_RESUME, state.getUiState().getValue());
        assertEquals(List.of(CheckoutEvent.Resume.INSTANCE), actions);
    }
}
