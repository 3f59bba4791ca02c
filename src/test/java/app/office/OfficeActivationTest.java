package app.office;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import analytics.events.AnalyticsTracker;
import app.factory.checkout.EmailValidationViewModel;
import app.factory.checkout.EmailValidationViewModel.EmailState;
import app.factory.checkout.OfficeActivationViewModel;
import app.result2.Result2;
import br.com.miretec.toolkit.validation.ValidationService;
import errors.ErrorModel;

/** Activating corporate meal benefits sends the typed e-mail and moves to confirm, back to typing, or to an error. */
@RunWith(RobolectricTestRunner.class)
public class OfficeActivationTest {

    private final List<String> calls = new ArrayList<>();

    @SuppressWarnings("unchecked")
    private <T> T recorder(Class<T> type) {
        return (T) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            calls.add(method.getName());
            return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
        });
    }

    private EmailValidationViewModel activate(Result2<String, ErrorModel> answer) {
        OfficeActivationViewModel viewModel = new OfficeActivationViewModel(recorder(ValidationService.class),
                (email, continuation) -> { calls.add("activate " + email); return answer; },
                recorder(AnalyticsTracker.class), error -> calls.add("log " + error.getLogName()));
        EmailValidationViewModel form = viewModel.getModel();
        form.getState().observeForever(value -> { });
        form.getEmail().setValue("ana@corp.com");
        viewModel.activateOfficeAccount();
        shadowOf(Looper.getMainLooper()).idle();
        return form;
    }

    @Test
    public void anAcceptedEmailAsksTheUserToConfirmIt() {
        EmailValidationViewModel form = activate(new Result2.Success<>("ok"));
        assertSame(EmailState.CONFIRM_EMAIL, form.getState().getValue());
        assertEquals(List.of("trackOpened", "activate ana@corp.com"), calls);
    }

    @Test
    public void aRejectedEmailGoesBackToTypingAndTheFailureIsLogged() {
        EmailValidationViewModel form = activate(new Result2.Failure<>(new ErrorModel.Validation(List.of("email"))));
        assertSame(EmailState.TYPE_EMAIL, form.getState().getValue());
        assertEquals("log Unexpected error on office activation", calls.get(calls.size() - 1));
    }

    @Test
    public void anIgnoredFailureShowsTheErrorWithoutLogging() {
        EmailValidationViewModel form = activate(new Result2.Failure<>(new ErrorModel.Ignored()));
        assertSame(EmailState.ERROR, form.getState().getValue());
        assertEquals(List.of("trackOpened", "activate ana@corp.com"), calls);
    }
}
