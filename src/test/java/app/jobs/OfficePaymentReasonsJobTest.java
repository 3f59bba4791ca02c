package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.factory.checkout.FormViewModel;
import app.factory.checkout.OfficePaymentReasonsViewModel;
import office.model.OfficeFieldValue;
import server.StandInServer;

/** The office payment's reasons (OfficePaymentReasonsFragment's view model from the component): the company's fields from the server, the chosen reason validated. */
@RunWith(RobolectricTestRunner.class)
public class OfficePaymentReasonsJobTest {

    private static final StandInServer SERVER = StandInServer.start();

    @Test
    public void theChosenReasonIsValidatedByTheServer() throws InterruptedException {
        OfficePaymentReasonsViewModel viewModel = Installed.component().getViewModelFactory().create(OfficePaymentReasonsViewModel.class);
        FormViewModel form = viewModel.getViewState();
        form.getCompany().observeForever(company -> { });
        List<FormViewModel.Action> actions = new ArrayList<>();
        form.getAction().observeForever(actions::add);

        viewModel.loadPaymentReasons("emp-1");
        idleUntil(() -> form.getState().getValue() == FormViewModel.State.SUCCESS);
        viewModel.updateField("reason", new OfficeFieldValue("overtime", "Overtime"));
        viewModel.sendData("emp-1", new BigDecimal("25000"));
        idleUntil(() -> actions.get(actions.size() - 1) instanceof FormViewModel.Action.FinishValidationWithSuccess);

        // The company's required reason, picked from its dropdown, is sent with the order's total; the server's key finishes the form.
        assertEquals("validation-1", ((FormViewModel.Action.FinishValidationWithSuccess) actions.get(actions.size() - 1)).getValidationKey());
        assertTrue(SERVER.received().stream().anyMatch(request -> request.path.equals("/v1/employees/emp-1/payments:validate")
                && request.body.contains("\"companyId\":\"co-1\"") && request.body.contains("\"overtime\"")));
    }

    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
