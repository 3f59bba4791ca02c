package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.factories2.AddCardViewModel;
import app.navigation.AccessPoint2;
import app.navigation.PaymentListType;
import app.payment.model2.PaymentMethodType2;
import cardregister.resources.StringIds;
import payment.presentation.CardInputAction;
import server.StandInServer;

/** Job 29: the add-card form (AddCardFragment's view model from the component) marks a wrong card number and sends nothing. */
@RunWith(RobolectricTestRunner.class)
public class AddCardJobTest {

    private static final StandInServer SERVER = StandInServer.start();

    @Test
    public void aWrongNumberIsMarkedAndTheCardNotSaved() throws InterruptedException {
        AddCardViewModel viewModel = Installed.component().getViewModelFactory().create(AddCardViewModel.class);

        viewModel.dispatchViewAction(new CardInputAction.CardPaymentDetails(PaymentListType.WALLET, PaymentMethodType2.CREDIT,
                null, null, AccessPoint2.WALLET, null));
        viewModel.dispatchViewAction(new CardInputAction.CardNumberChanged("4111 1111 1111 1112"));
        viewModel.dispatchViewAction(new CardInputAction.CardNameChanged("Test Customer"));
        viewModel.dispatchViewAction(new CardInputAction.ExpireDateChanged("12/40"));
        viewModel.dispatchViewAction(new CardInputAction.SecureCodeChanged("123"));
        int sent = SERVER.received().size();
        viewModel.dispatchViewAction(CardInputAction.ValidateEvent.INSTANCE);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Integer.valueOf(StringIds.cardNumberError), viewModel.getViewState().getEditTextError().getValue());
        assertTrue(SERVER.received().stream().skip(sent).noneMatch(request -> request.method.equals("POST")));
    }
}
