package app.signin;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;

import analytics.tracking3.SessionInfo;
import app.authentication.cache.AuthenticationCacheDataSource;
import app.authentication3.AuthenticateContinueAsUseCaseImpl;
import app.authentication3.AuthenticateGoogleUseCaseImpl;
import app.injection.factory.GetTokenMetadataUseCase;
import app.result2.Result2;
import appinfo.AppInfoProvider;
import auth.JwtToken;
import auth.identity.AccountAuthService;
import auth.otp.PreConditionChallenge;
import auth3.AuthState;
import auth4.AccountAuthenticationModel;
import auth4.AccountRememberMeModel;
import auth4.AuthenticationMetadata;
import authentication.repository.AuthenticationRepositoryImpl;
import crypto.CryptoRsaUtils;
import error.logging.LoggableError;

/** The "continue as" sign-in signs a fixed payload with the remembered key, Google sign-in registers the device; a missing piece logs the user out without a request. */
public class SignInUseCasesTest {

    private static final JwtToken TOKEN = new JwtToken("access", "refresh", "acc-1", null, false);
    private final List<String> calls = new ArrayList<>();
    private final List<String> logged = new ArrayList<>();
    private final AuthenticationCacheDataSource cache = new AuthenticationCacheDataSource();
    private final AuthenticationRepositoryImpl repository = new AuthenticationRepositoryImpl(
            (AccountAuthService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {AccountAuthService.class},
                    (proxy, method, args) -> {
                        calls.add(method.getName() + " " + Arrays.asList(args).subList(0, args.length - 1));
                        return new Result2.Success<>(TOKEN);
                    }),
            cache);
    private final SessionInfo session = (SessionInfo) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {SessionInfo.class}, (proxy, method, args) -> method.getName().equals("getAppVersion") ? "9.1" : "app.pkg");

    private static Object run(Function1<Continuation<? super Object>, Object> call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke(continuation));
    }

    private Object continueAs(AccountRememberMeModel remembered, boolean signs) throws InterruptedException {
        run(c -> cache.saveAccountAuthentication(new AccountAuthenticationModel(null, null, null, null, null, null, null,
                remembered, null, false), c));
        CryptoRsaUtils crypto = new CryptoRsaUtils() {
            public Object encryptWithPublicRSA(String key, String text, Continuation<? super String> c) { return null; }
            public Object signSHA512withRSA(String key, String text, Continuation<? super String> c) {
                return signs ? "signed(" + key + ")" : null;
            }
        };
        AppInfoProvider appInfo = (AppInfoProvider) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {AppInfoProvider.class}, (proxy, method, args) -> "android");
        AuthenticateContinueAsUseCaseImpl useCase = new AuthenticateContinueAsUseCaseImpl(repository, session, () -> 1234L,
                crypto, appInfo, (LoggableError error) -> logged.add(error.getLogMessage()));
        return run(c -> useCase.invoke("public", "install-1", c));
    }

    @Test
    public void continueAsSendsTheSignedPayloadOfTheRememberedAccount() throws InterruptedException {
        Object result = continueAs(new AccountRememberMeModel("acc-1", "key-1", null), true);

        String payload = "accountId:acc-1;cloudId:9.1;platform:android;timestamp:1234";
        assertEquals(List.of("signContent [acc-1, 9.1, signed(key-1), " + payload + "]"), calls);
        assertEquals(new Result2.Success<>(TOKEN), result);
        assertEquals(List.of(), logged);
    }

    @Test
    public void continueAsWithoutAKeyOrASignatureLogsOutWithoutARequest() throws InterruptedException {
        assertEquals(new Result2.Failure<>(AuthState.LoggedOut.INSTANCE), continueAs(new AccountRememberMeModel("acc-1", null, null), true));
        assertEquals(new Result2.Failure<>(AuthState.LoggedOut.INSTANCE), continueAs(new AccountRememberMeModel("acc-1", "key-1", null), false));
        assertEquals(new Result2.Failure<>(AuthState.LoggedOut.INSTANCE), continueAs(null, true));
        assertEquals(List.of("Error Private key is null", "Error Signature generation failed", "Error continueAsModel is null"), logged);
        assertEquals(List.of(), calls);
    }

    @Test
    public void googleRegistersTheDeviceWithTheStoredTokenAndNeedsAnEmail() throws InterruptedException {
        AuthenticateGoogleUseCaseImpl google = new AuthenticateGoogleUseCaseImpl(repository, new GetTokenMetadataUseCase(repository), session);
        AuthenticationMetadata d = new AuthenticationMetadata();
        run(c -> repository.storeAuthenticationMetadata(new AuthenticationMetadata("google-token", "phone-token",
                d.getAuthIdentityProvider(), d.getAuthPhoneIdentityProvider(), d.getAuthFlow(), d.getAuthenticationType(),
                d.getAuthOtpType(), d.getAuthOrigin(), d.getAuthViewAccessPoint(), null), c));

        assertEquals(new Result2.Failure<>(AuthState.LoggedOut.INSTANCE), run(c -> google.invoke("public", "install-1", c)));
        assertEquals(List.of(), calls);

        run(c -> repository.saveAccountAuthentication(new AccountAuthenticationModel("ana@mail.com", null, null, null, null, null,
                null, null, new PreConditionChallenge("ctx-7", "a**@mail.com"), false), c));
        assertEquals(new Result2.Success<>(TOKEN), run(c -> google.invoke("public", "install-1", c)));
        assertEquals(List.of("authorizeDevice [GOOGLE, google-token, ana@mail.com, app.pkg, 9.1, ctx-7, public, install-1]"), calls);
    }
}
