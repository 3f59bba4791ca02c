package app.authchallenge;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.auth.AuthChallenge;
import app.auth.AuthChallengeManagerParameter;
import app.auth.AuthChallengeType;
import app.authchallenge2.AuthChallengeNavigatorImpl;
import app.result2.Result2;
import auth.challenge.AuthChallengeManager;
import auth.challenge.AuthChallengeManagerImpl;
import auth.challenge.AuthChallengeOutcome;
import auth.challenge.AuthChallengeResult;
import br.com.miretec.authchallengemanager.view.AuthChallengeManagerFragment;
import navigation.Navigator2;

/** A challenge opens its screen with the context's arguments; finishing reports success or failure to the starter, then goes back. */
@RunWith(RobolectricTestRunner.class)
public class AuthChallengeManagerTest {

    private final List<String> navigation = new ArrayList<>();
    private final List<Object> outcomes = new ArrayList<>();

    /** The manager as the component builds it: AuthChallengeManagerImpl over AuthChallengeNavigatorImpl over the navigator. */
    private AuthChallengeManager start(String contextId) {
        Navigator2 navigator = (Navigator2) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {Navigator2.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("showFragmentOfType")) {
                        AuthChallengeManagerFragmentArgs arguments = ((Bundle) args[2]).getParcelable("ifood:fragment:arg");
                        navigation.add("show " + ((Class<?>) args[1]).getSimpleName() + " " + arguments.getAuthContextId()
                                + " " + arguments.getAuthScope() + " " + arguments.joinChallengeNames() + " " + args[6]);
                    } else if (method.getName().equals("canGoBack")) {
                        navigation.add("back");
                        return true;
                    }
                    return null;
                });
        AuthChallengeManager manager = new AuthChallengeManagerImpl(new AuthChallengeNavigatorImpl(navigator));
        manager.start(new AuthChallengeManagerParameter(contextId,
                        List.of(new AuthChallenge(AuthChallengeType.OTP_EMAIL, "a**@mail.com", false),
                                new AuthChallenge(AuthChallengeType.TWO_FA_PIN, "", false)), "payment"),
                result -> { outcomes.add(result); return Unit.INSTANCE; });
        return manager;
    }

    @Test
    public void anAllowedTransactionReportsTheResultThenGoesBack() {
        AuthChallengeManager manager = start("ctx-1");
        assertEquals(List.of("show " + AuthChallengeManagerFragment.class.getSimpleName() + " ctx-1 payment otp_email;pin SLIDE"), navigation);
        assertEquals(List.of(), outcomes);

        manager.finish(new AuthChallengeResult("ctx-1", true));
        assertEquals(List.of(new Result2.Success<>(new AuthChallengeResult("ctx-1", true))), outcomes);
        assertEquals("back", navigation.get(1));
    }

    @Test
    public void aDeniedTransactionReportsOnlyTheFailureThenGoesBack() {
        start("ctx-2").finish(new AuthChallengeResult("ctx-2", false));
        assertEquals(List.of(new Result2.Failure<>(AuthChallengeOutcome.Failure.INSTANCE)), outcomes);
        assertEquals(2, navigation.size());
        assertEquals("back", navigation.get(1));
    }
}
