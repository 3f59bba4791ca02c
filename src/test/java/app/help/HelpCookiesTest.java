package app.help;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;

import address3.SessionRepository2;
import app.help.account.AccountActionsFlags;
import app.help2.FallbackHelpData;
import app.help2.HelpCapabilityParams;
import br.com.miretec.core.model.Account;
import localization.text.DetailedTextProvider;
import mapper.ApiClient;
import session.CookieData;

/** The help centre's cookies, one "key=value" per help capability on the help domain, from the order, the account and a waiting order's fallback. */
public class HelpCookiesTest {

    private static Map<String, String> cookies(String accountUuid, FallbackHelpData fallback) throws Exception {
        SessionRepository2 session = (SessionRepository2) Proxy.newProxyInstance(SessionRepository2.class.getClassLoader(),
                new Class<?>[] {SessionRepository2.class}, (proxy, method, args) ->
                        method.getName().equals("getSession") ? new Account(7, accountUuid, "", "", null, "", List.of(), null) : null);
        DetailedTextProvider amplitude = new DetailedTextProvider() {
            @Override public String getTitle() { return "s-9"; }
            @Override public String getDescription() { return "u-9"; }
        };
        AccountActionsFlags flags = new AccountActionsFlags() {
            @Override public boolean isAccountDataCopyEnabled() { return false; }
            @Override public boolean isAccountDeleteEnabled() { return true; }
        };
        OrderHelpCapabilitiesService service = new OrderHelpCapabilitiesService(new ApiClient(), amplitude, session, flags);
        HelpCapabilityParams params = new HelpCapabilityParams("https://help.shop", "order-1", "sendbird", fallback, "route-WAITING", true);
        List<CookieData> list = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> service.getCapabilities(params, c));
        Map<String, String> values = new HashMap<>();
        for (CookieData cookie : list) {
            assertEquals("https://help.shop", cookie.getDomainUrl());
            String[] pair = cookie.getCookieContent().split("=", 2);
            values.put(pair[0].endsWith("AccountId") ? "accountId" : pair[0], pair[1]);
        }
        assertEquals(list.size(), values.size());
        return values;
    }

    @Test
    public void aWaitingOrdersCookiesCarryTheOrderTheAccountTheFlagsAndItsFallback() throws Exception {
        Map<String, String> values = cookies("acc-1", new FallbackHelpData("Pizza", null, 1700L, "CARD"));
        assertEquals("order-1", values.get("aOrderUuid"));
        assertEquals("route-WAITING", values.get("navOrderStatus"));
        assertEquals("sendbird", values.get("fChatOpsProvider"));
        assertEquals("false", values.get("fAccountDataCopy"));
        assertEquals("true", values.get("fAccountDelete"));
        assertEquals("s-9", values.get("aAmplitudeSessionId"));
        assertEquals("u-9", values.get("aAmplitudeUserId"));
        assertEquals("acc-1", values.get("accountId"));
        assertEquals("true", values.get("fWaitingFallbackMode"));
        assertEquals("Pizza", values.get("aMerchantName"));
        assertEquals("1700", values.get("aExpectedDeliveryTime"));
        assertEquals("CARD", values.get("aPaymentType"));
        assertEquals("true", values.get("fWrongItem"));
    }

    @Test
    public void aGuestWithoutFallbackSendsNoAccountAndNoFallbackData() throws Exception {
        Map<String, String> values = cookies("", null);
        assertEquals("null", values.get("accountId"));
        assertEquals("false", values.get("fWaitingFallbackMode"));
        assertEquals("null", values.get("aMerchantName"));
        assertEquals("null", values.get("aExpectedDeliveryTime"));
    }
}
