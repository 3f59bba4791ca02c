package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import app.di.AppComponent;
import app.payment.model.PaymentMethod3;
import app.payment.model.PaymentMethodCodeModel;
import app.payment.model.PaymentTypeModel;
import app.payment.model2.PaymentChannel;
import app.payment.model2.PaymentMethodType2;
import app.payment5.PaymentSourceModel;
import dralatec.navigation.DralaTecType;
import ifood.card.ui.DralaTecFlowViewModel;
import ifood.card.ui.PaymentSourceAction;
import viewmodel.CardPurchaseContainerViewModel;

/**
 * Job 31: buying a gift card through the component's view models: DralaTecPurchaseContainerFragment's last page handing the
 * chosen value, type (a present) and payment to the payment step.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftCardPurchaseJobTest {

    @Test
    public void aPresentCardOfTheChosenValueGoesToPayment() throws InterruptedException {
        AppComponent component = Installed.component();
        CardPurchaseContainerViewModel purchase = component.getViewModelFactory().create(CardPurchaseContainerViewModel.class);
        purchase.getViewState().getDralaTecType().setValue(DralaTecType.PRESENT);
        purchase.getViewState().getCardCode().setValue("50");
        PaymentMethod3.PixModel pix = new PaymentMethod3.PixModel("Pix", new PaymentTypeModel(PaymentChannel.ONLINE, "Online"),
                new PaymentMethodCodeModel(PaymentMethodType2.PIX, "Pix", "PIX"), List.of());
        purchase.dispatchViewAction(new PaymentSourceAction.LastPage(new PaymentSourceModel(pix, null, Map.of(), null), true));
        for (int i = 0; i < 50 && purchase.getViewState().getSingleEvent().getValue() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }

        DralaTecFlowViewModel.DralaTecFlowEvent.ShowCardPayment payment =
                (DralaTecFlowViewModel.DralaTecFlowEvent.ShowCardPayment) purchase.getViewState().getSingleEvent().getValue();
        assertEquals("50", payment.getAmount());
        assertEquals(DralaTecType.PRESENT, payment.getDralaTecType());
        assertTrue(payment.getPaymentMethod() == pix);
    }
}
