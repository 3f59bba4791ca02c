package app.logout;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;

import account.usersession.LogoutUserAccount;
import app.alvotia.AlvotiaService;
import app.content.state.ContentState;
import app.loyalty2.ClearNotViewedAction;
import app.result2.Result2;
import auth.session.SessionTokenStore;
import auth.token.TokenStorage;

/** Logging out from the profile clears the account and loyalty data and revokes the session's own token. */
public class LogoutTest {

    private final List<String> calls = new ArrayList<>();

    @SuppressWarnings("unchecked")
    private <T> T recorder(Class<T> type, Object answer) {
        return (T) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            calls.add(method.getName());
            return method.getReturnType() == void.class ? null : answer;
        });
    }

    @Test
    public void theTokenIsReadBeforeTheAccountIsClearedAndThenRevoked() throws InterruptedException {
        SessionTokenStore revoke = (token, rememberMe, continuation) -> {
            calls.add("revoke " + token + " " + rememberMe);
            return new Result2.Success<>(Unit.INSTANCE);
        };
        ClearNotViewedAction clearLoyalty = continuation -> { calls.add("clearLoyalty"); return Unit.INSTANCE; };
        LogoutUserAccount logout = new LogoutUserAccount(revoke, recorder(ContentState.class, null),
                recorder(TokenStorage.class, "token-1"), clearLoyalty, recorder(AlvotiaService.class, null));

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> logout.refreshSession(true, null, continuation));

        assertEquals(List.of("getRefreshToken", "clear", "clearLoyalty", "revoke token-1 true", "clearAccountId"), calls);
    }
}
