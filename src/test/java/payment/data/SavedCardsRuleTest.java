package payment.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;

import app.payment.mapper.CardSharePreferenceMapper;
import app.payment.mapper.CardVerificationMapper;
import app.payment.mapper.PaymentRequestMapper;
import app.payment.mapper.TokenizeCardRequestMapper;
import app.payment.mapper.WalletAccountMapper;
import app.payment.remoteconfig.FeatureFlagService;
import app.json.converter.JsonConverter;
import appinfo.AppInfoProvider;
import br.com.miretec.payment.domain.models.CardSharePreferenceModel;
import config.flavor.FlavorConfig;

/** The wallet counts saved cards from the server and offers saved credit cards only when a stored card is a credit one. */
public class SavedCardsRuleTest {

    @SuppressWarnings("unchecked")
    private static <T> T fake(Class<T> type, Object answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> answer);
    }

    private static CardSharePreferenceModel card(String type) {
        return new CardSharePreferenceModel("Ana", "123", "4111", "12/30", null, null, type, null, null, null, null, null, null);
    }

    private static PaymentRepositoryImpl repository(List<CardSharePreferenceModel> stored) {
        return new PaymentRepositoryImpl(fake(PaymentApi.class, 3), fake(PaymentCardRepository.class, stored),
                new TokenizeCardRequestMapper(fake(JsonConverter.class, null)),
                new CardSharePreferenceMapper(fake(FeatureFlagService.class, false)), new CardVerificationMapper(),
                new PaymentRequestMapper(FlavorConfig.INSTANCE), new WalletAccountMapper(), fake(AppInfoProvider.class, "d1"));
    }

    private static Object run(kotlin.jvm.functions.Function2<Object, Object, Object> call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke(scope, continuation));
    }

    @Test
    public void savedCardsAreCountedRemotelyAndOnlyAStoredCreditCardCountsAsOnlineCredit() throws InterruptedException {
        PaymentRepositoryImpl withCredit = repository(List.of(card("DEBIT"), card("credit")));
        assertEquals(3, run((scope, c) -> withCredit.countSavedCards((kotlin.coroutines.Continuation) c)));
        assertTrue((Boolean) run((scope, c) -> withCredit.hasSavedOnlineCreditCards("a@b.c", (kotlin.coroutines.Continuation) c)));
        PaymentRepositoryImpl debitOnly = repository(List.of(card("DEBIT")));
        assertFalse((Boolean) run((scope, c) -> debitOnly.hasSavedOnlineCreditCards("a@b.c", (kotlin.coroutines.Continuation) c)));
    }
}
