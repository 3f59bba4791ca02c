/*
 * Drives email account activation through an EmailValidationViewModel that the view also observes.
 * activateOfficeAccount reads the email from that model and passes it to the activation use case
 * inside a coroutine. It then turns the result into the model's EmailState. showActivationForm and
 * resetActivationState push one-off actions into the same model. Analytics events mark the flow
 * opening and closing.
 */
package app.factory.checkout

import analytics.events.AnalyticsTracker
import androidx.lifecycle.viewModelScope
import app.office2.OfficeErrorScenario
import app.result2.Result2
import dalredor.factory.EmailAccountUseCase
import error.logging.ErrorLogger
import errors.ErrorModel
import kotlinx.coroutines.launch
import br.com.miretec.toolkit.validation.ValidationService
import validation.BaseViewModel2

open class OfficeActivationViewModel(
        validationService: ValidationService,
        private val activateOffice: EmailAccountUseCase,
        private val model: EmailValidationViewModel = EmailValidationViewModel(validationService),
        private val logger: ErrorLogger,
        private val officeEventsRouter: AnalyticsTracker
) : BaseViewModel2<EmailValidationViewModel>() {

    override val viewState get() = model
    fun getModel(): EmailValidationViewModel = model

    /**
     * Secondary constructor for callers that pass only services; it builds a fresh
     * EmailValidationViewModel from the same validation service.
     */
    constructor(
            validationService: ValidationService,
            activateOfficeUseCase: EmailAccountUseCase,
            eventsRouter: AnalyticsTracker,
            logger: ErrorLogger
    ) : this(
            validationService = validationService,
            activateOffice = activateOfficeUseCase,
            model = EmailValidationViewModel(validationService),
            logger = logger,
            officeEventsRouter = eventsRouter)

    fun activateOfficeAccount() {

        viewModelScope.launch {
            officeEventsRouter.trackOpened()
            // postValue is used because this runs in a coroutine; LOADING is posted before the
            // call so the view shows progress while it waits.
            model.state.postValue(EmailValidationViewModel.EmailState.LOADING)
            when (val result = activateOffice.invoke(model.email.value)) {
                is Result2.Success -> model.state.postValue(EmailValidationViewModel.EmailState.CONFIRM_EMAIL)
                is Result2.Failure -> {
                    // A Validation error returns the user to TYPE_EMAIL to correct the address;
                    // any other failure becomes the generic ERROR state.
                    when (result.value) {
                        is ErrorModel.Validation -> model.state.postValue(EmailValidationViewModel.EmailState.TYPE_EMAIL)
                        else -> model.state.postValue(EmailValidationViewModel.EmailState.ERROR)
                    }
                    // Ignored failures still change the state but are not logged.
                    if (result.value !is ErrorModel.Ignored) logger.log(OfficeErrorScenario.ActivationErrorScenario(result.value.details()))
                }
            }
        }
    }


    fun showActivationForm() = EmailValidationViewModel.EmailAction.Submit.let {
        // Uses value rather than postValue, so this must be called on the main thread.
        model.action.value = EmailValidationViewModel.EmailAction.Submit
    }

    fun resetActivationState() {
        officeEventsRouter.trackFlowClosed()
        model.action.value = EmailValidationViewModel.EmailAction.Reset
    }

}
