package app.checkout8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.List;

import org.junit.Test;

import app.payment.CheckoutParametersModel;
import br.com.miretec.qrcode.checkout.data.model.request.BrCodeCheckoutAmountRequest;
import br.com.miretec.qrcode.checkout.data.model.request.BrCodeCheckoutContextRequest;
import br.com.miretec.qrcode.checkout.data.model.request.BrCodeCheckoutPayeeRequest;
import br.com.miretec.qrcode.checkout.data.model.request.BrCodeCheckoutPayerRequest;
import br.com.miretec.qrcode.checkout.data.model.request.BrCodeCheckoutRequest;
import br.com.miretec.qrcode.checkout.data.model.request.BrCodeCheckoutSourcesRequest;

/** A BR code checkout request carries the payment's values, and each request gets a fresh lock id. */
public class BrCodeCheckoutRequestTest {

    @Test
    public void theRequestCarriesThePaymentAndAFreshLockIdEachTime() {
        CheckoutParametersModel payment = new CheckoutParametersModel.Builder().setQrcode("000201...")
                .setAmount(1500L, "BRL").setPayee("m1", "MERCHANT").setPayer("u1", "CUSTOMER", "Ana", "CPF", "123")
                .setContextInfo("9.1", "ANDROID", -23.5, -46.6).setTest(true)
                .addSource("WALLET", 1000L, "BRL", "t1").addSource("CARD", 500L, "BRL", "t2").build();
        BrCodeCheckoutRequestMapper mapper = new BrCodeCheckoutRequestMapper();

        BrCodeCheckoutRequest first = mapper.mapFrom(payment);
        BrCodeCheckoutRequest second = mapper.mapFrom(payment);

        assertEquals(new BrCodeCheckoutRequest("000201...", new BrCodeCheckoutAmountRequest(1500L, "BRL"),
                new BrCodeCheckoutPayeeRequest("m1", "MERCHANT"), new BrCodeCheckoutPayerRequest("u1", "CUSTOMER"),
                List.of(new BrCodeCheckoutSourcesRequest("WALLET", new BrCodeCheckoutAmountRequest(1000L, "BRL"), "t1"),
                        new BrCodeCheckoutSourcesRequest("CARD", new BrCodeCheckoutAmountRequest(500L, "BRL"), "t2")),
                new BrCodeCheckoutContextRequest(first.getContextInfo().getLockId(), "9.1", "ANDROID", -23.5, -46.6), true), first);
        assertNotEquals(first.getContextInfo().getLockId(), second.getContextInfo().getLockId());
    }
}
