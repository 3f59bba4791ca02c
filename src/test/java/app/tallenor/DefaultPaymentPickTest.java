package app.tallenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import address3.SessionRepository2;
import app.network.di.MoshiConverterFactory2;
import app.network.di.MoshiModule;
import app.payment.model.*;
import app.payment.model2.PaymentChannel;
import app.payment.model2.PaymentMethodType2;
import app.payment.model2.PaymentStatus;
import app.payment.remoteconfig.PaymentRemoteConfigService;
import app.payment.selector.LocalTalleNorRepository;
import br.com.miretec.core.model.Account;
import common.di.factories.DependencyProvider;
import common.di.factories.PairedDependencyFactory;
import payment.selector2.DefaultTalleNor;
import payment.selector2.PaymentSelectionPersister;
import paymentstore.LastUsedPaymentStore;
import result.Result;

/**
 * The payment preselected for an order. The last paid card is stored (as JSON in the session preferences) and
 * picked again among cards of the same brand by its last four digits; wallets are not remembered; with the benefits
 * flag on, a voucher whose balance is above the total comes first.
 */
@RunWith(RobolectricTestRunner.class)
public class DefaultPaymentPickTest {

    private final PaymentTypeModel online = new PaymentTypeModel(PaymentChannel.ONLINE, "Online");
    private final PaymentMethodCodeModel credit = new PaymentMethodCodeModel(PaymentMethodType2.CREDIT, "Crédito", "Crédito");
    private final List<PaymentBrandModel> visa = List.of(new PaymentBrandModel(true, "visa", "p-1", "VISA", "Visa",
            null, null, "", null, true, null, true));
    private final PaymentMethod3.CardModel card1111 = card("4111111111111111");
    private final PaymentMethod3.CardModel card4242 = card("4242424242424242");

    private boolean benefitsFirst;
    private final LocalTalleNorRepository repository = new LocalTalleNorRepository(PairedDependencyFactory.newInstance(
            new LastUsedPaymentStore(RuntimeEnvironment.getApplication().getSharedPreferences("session", Context.MODE_PRIVATE),
                    MoshiConverterFactory2.provideConverterFactory(MoshiModule.INSTANCE.createIsoMoshi(
                            MoshiModule.INSTANCE.createMoshiBuilder(Set.of())))),
            DependencyProvider.newInstance()));
    private final SessionRepository2 session = proxy(SessionRepository2.class,
            name -> new Account(1L, "acc-1", "Bia", "bia@x", null, "", List.of(), null));
    private final PaymentSelectionPersister persister = new PaymentSelectionPersister(repository, session);
    private final DefaultTalleNor talleNor = new DefaultTalleNor(repository, session,
            proxy(PaymentRemoteConfigService.class, name -> benefitsFirst));

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, java.util.function.Function<String, Object> answer) {
        return (T) Proxy.newProxyInstance(DefaultPaymentPickTest.class.getClassLoader(), new Class<?>[] {type},
                (p, method, args) -> answer.apply(method.getName()));
    }

    private PaymentMethod3.CardModel card(String number) {
        return new PaymentMethod3.CardModel("Visa", online, credit, visa, new PaymentCardDataModel(null, number, "12/30",
                "BIA", "", "", PaymentStatus.AVAILABLE), null, null, null, null, null);
    }

    private Object pick(List<PaymentMethodGroup> options, String total) {
        return ((Result.Success<?>) talleNor.select(options, new BigDecimal(total))).getValue();
    }

    @Test
    public void theLastPaidCardIsPreselectedByItsLastFourDigits() {
        persister.persist(card4242);
        assertSame(card4242, pick(List.of(card1111, card4242), "30.00"));
    }

    @Test
    public void aWalletPaidAfterwardsDoesNotReplaceTheRememberedCard() {
        persister.persist(card4242);
        persister.persist(new PaymentMethod3.GooglePayModel("Google Pay", online,
                new PaymentMethodCodeModel(PaymentMethodType2.DIGITAL_WALLET, "Carteira", "Carteira"), visa, null));
        assertSame(card4242, pick(List.of(card1111, card4242), "30.00"));
    }

    @Test
    public void withTheBenefitsFlagAVoucherComesFirstOnlyWhenItsBalanceIsAboveTheTotal() {
        benefitsFirst = true;
        PaymentMethodCodeModel meal = new PaymentMethodCodeModel(PaymentMethodType2.MEAL_VOUCHER, "Refeição", "Refeição");
        PaymentMethod3.MealVoucherModel covers = new PaymentMethod3.MealVoucherModel("VR", online, visa, meal, 5001, "", null);
        PaymentMethod3.MealVoucherModel exact = new PaymentMethod3.MealVoucherModel("VR", online, visa, meal, 5000, "", null);
        assertSame(covers, pick(List.of(card1111, covers), "50.00"));
        assertEquals(card1111, pick(List.of(exact, card1111), "50.00"));
    }
}
