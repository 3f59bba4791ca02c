package app.otp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.otp.usecase.FetchAuthContextUseCase;
import app.otp.usecase.HasIdentityProvidersUseCase;
import app.otp.usecase.ProviderAvailabilityCheck;
import app.otp.usecase.RequestOtpUseCase;
import app.otp.usecase.VerifyOtpCodeUseCase;
import app.result2.Result2;
import app.ui.StringResolver;
import app.verification.OtpViewModel;
import auth.otp.AuthorizationOtpCode;
import auth.otp.OtpCredential;
import auth.otp.SendOtpResult;
import br.com.miretec.onetimepassword.viewmodel.OtpCodeEmailViewModel;
import error.logging.ErrorLogger;

/** The e-mail code typed is checked against the key of the last code sent; with none sent, the screen completes without a request. */
@RunWith(RobolectricTestRunner.class)
public class OtpEmailCodeCheckTest {

    private final List<String> calls = new ArrayList<>();
    private final List<Object> states = new ArrayList<>();
    private int sends;

    @SuppressWarnings("unchecked")
    private <T> T service(Class<T> type) {
        return (T) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            if (type == RequestOtpUseCase.class) {
                calls.add("send " + args[0]);
                return new Result2.Success<>(new AuthorizationOtpCode("key-" + ++sends, 30L));
            }
            if (type == FetchAuthContextUseCase.class) {
                calls.add("context " + args[0]);
                return new Result2.Success<>(new AuthorizationOtpCode("key-" + ++sends, 30L));
            }
            if (type == VerifyOtpCodeUseCase.class) {
                calls.add("verify " + args[0] + " " + args[1]);
                return args[1].equals("1234") ? new Result2.Success<>("token-" + args[0]) : new Result2.Failure<>(SendOtpResult.RetryAllowed.INSTANCE);
            }
            if (type == StringResolver.class) return "sent";
            if (type == ErrorLogger.class) calls.add("log");
            return null;
        });
    }

    private OtpCodeEmailViewModel open() {
        OtpViewModel model = new OtpViewModel();
        model.getLoading().observeForever(states::add);
        return new OtpCodeEmailViewModel(model, service(RequestOtpUseCase.class), service(FetchAuthContextUseCase.class),
                service(VerifyOtpCodeUseCase.class), service(HasIdentityProvidersUseCase.class),
                service(ProviderAvailabilityCheck.class), service(StringResolver.class), service(ErrorLogger.class));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theCodeIsCheckedAgainstTheLastCodeSent() {
        OtpCodeEmailViewModel viewModel = open();
        viewModel.sendEmailCode(new OtpCredential.EmailCredential("ana@mail.com", null), false);
        idle();
        viewModel.sendEmailCode(new OtpCredential.EmailCredential("ana@mail.com", null), false);
        idle();
        viewModel.validateOtpCode("9999");
        idle();
        viewModel.validateOtpCode("1234");
        idle();

        assertEquals(List.of("send ana@mail.com", "send ana@mail.com", "verify key-2 9999", "verify key-2 1234"), calls);
        assertEquals(Arrays.asList(new OtpViewModel.OtpState.OtpSent(false, "sent"), new OtpViewModel.OtpState.OtpSent(false, "sent"),
                OtpViewModel.OtpState.Resending.INSTANCE, OtpViewModel.OtpState.Resending.INSTANCE,
                new OtpViewModel.OtpState.CodeValidated("token-key-2")), states);
    }

    @Test
    public void aChallengeWhoseDomainIsLongerThanItsLocalPartIsSent() {
        OtpCodeEmailViewModel viewModel = open();
        viewModel.sendEmailCode(new OtpCredential.EmailCredential(null, new auth.otp.PreConditionChallenge("ctx-1", "an***@hotmail.com")), false);
        idle();

        assertEquals(List.of("context ctx-1"), calls);
        assertEquals(List.of(new OtpViewModel.OtpState.OtpSent(false, "sent")), states);
    }

    @Test
    public void aCodeTypedBeforeAnySendCompletesWithoutARequest() {
        OtpCodeEmailViewModel viewModel = open();
        viewModel.validateOtpCode("1234");
        idle();
        assertEquals(List.of("log"), calls);
        assertEquals(List.of(OtpViewModel.OtpState.Completed.INSTANCE), states);
        assertEquals(false, viewModel.getModel().getState().getValue());
    }
}
