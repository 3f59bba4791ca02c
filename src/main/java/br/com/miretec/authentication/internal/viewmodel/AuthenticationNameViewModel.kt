/*
 * Backs a sign-up step where the user enters a first and last name and accepts terms, turning
 * input checks into ValidationEvent values on the shared model's events stream. onCreate must run
 * first: it loads the base class's initial data, publishes from remote config whether the terms
 * checkbox is shown, then pre-fills or resets the fields from the stored account and auth flow.
 * Field edits and the next button both go through the two validators, which emit UI events at once
 * and, on button clicks, report missing-name errors in the background. Each pre-fill or reset also
 * sends its editable state to the analytics event handler.
 */
package br.com.miretec.authentication.internal.viewmodel

import account.usecase2.GetAccountAuthentication
import account.usecase2.SaveAccountAuthentication
import account.usecase2.UpdateAccountNameAndLastName
import authentication.analytics.AuthenticationErrorReporter
import auth4.AuthFlow
import auth4.AuthIdentityProvider
import auth4.AuthenticationMetadata
import authentication.AuthenticationMetadataSaver
import authentication.GetAuthenticationMetadataUseCase
import analytics.events.model.AuthenticateNameEventFactory
import analytics.events2.EventHandler
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.authentication.login.ConfigStringSource
import app.authentication.login.ConfigFallbackSource
import error.logging.ErrorLogger
import authentication.AuthenticationRemoteConfigService
import app.screen.ValidationViewModel
import app.screen.ValidationViewModel.ValidationEvent
import authentication2.EditableState
import br.com.miretec.toolkit.validation.ValidationService

/**
 * Only the parameters marked val or private val are kept here; the other six go straight to the
 * base class.
 */
internal class AuthenticationNameViewModel(
    getAccountAuthenticationUseCase: GetAccountAuthentication,
    getAuthenticationMetadataUseCase: GetAuthenticationMetadataUseCase,
    saveAccountAuthenticationUseCase: SaveAccountAuthentication,
    saveAuthenticationMetadataUseCase: AuthenticationMetadataSaver,
    authenticationRemoteConfigService: AuthenticationRemoteConfigService,
    commonErrorLogger: ErrorLogger,
    val model: ValidationViewModel,
    private val validationService: ValidationService,
    private val authenticationEventsRouter: AuthenticationErrorReporter,
    private val getTermsUrlUseCase: ConfigFallbackSource,
    private val getPrivacyPolicyUserCase: ConfigStringSource,
    private val updateAccountNameAndLastNameUseCase: UpdateAccountNameAndLastName,
    private val eventHandler: EventHandler
): AuthMetadataManagerViewModel<ValidationViewModel>(
        getAccountAuthenticationUseCase,
        getAuthenticationMetadataUseCase,
        saveAccountAuthenticationUseCase,
        saveAuthenticationMetadataUseCase,
        authenticationRemoteConfigService,
        commonErrorLogger
    ) {

    /**
     * Returns the injected model, so the view state and the model are one object.
     */
    override val viewState: ValidationViewModel
        get() = model

    /**
     * Being lazy, the session-start event is sent and the config read only on first access; later
     * reads return the cached string without sending again.
     */
    val privacyPolicyUrl: String by lazy {
        authenticationEventsRouter.sendSessionStartEvent()
        getPrivacyPolicyUserCase()
    }

    /**
     * Same as above: the session-end event fires once, on the first read only.
     */
    val termsUrl: String by lazy {
        authenticationEventsRouter.sendSessionEndEvent()
        getTermsUrlUseCase()
    }

    /**
     * Written only by handleBehavior; true just for Google or Facebook flows, and false when no
     * metadata exists.
     */
    private var shouldUpdateName = false

    // Falls back to the phone identity provider when no provider is defined
    private fun resolveName(authenticationMetadata: AuthenticationMetadata): AuthIdentityProvider {
        val validProvider = authenticationMetadata.authIdentityProvider.takeIf { it != AuthIdentityProvider.NotDefined }
        return validProvider ?: authenticationMetadata.authPhoneIdentityProvider
    }

    private suspend fun handleBehavior() {
        val accountAuthentication = getAccountAuthenticationUseCase()()
        val authenticationMetadata = getAuthenticationMetadataUseCase()()

        shouldUpdateName = authenticationMetadata?.authFlow == AuthFlow.Google || authenticationMetadata?.authFlow == AuthFlow.Facebook

        // Empty strings count as absent, so a stored "" name forces the editable path.
        val name = accountAuthentication.name?.takeIf { it.isNotEmpty() }
        val lastName = accountAuthentication.lastName?.takeIf { it.isNotEmpty() }

        // Pre-fill needs both parts and a Google or Facebook flow; for example, a phone flow with
        // a full stored name still resets the fields to editable.
        if (name != null && lastName != null && shouldUpdateName) {
            // postValue, unlike the setValue calls elsewhere, delivers on the main thread later,
            // so this arrives after the ShowCheckTerms value set in onCreate.
            model.events.postValue(ValidationEvent.ShowNameAndLastName(name, lastName))
            postEvent(EditableState.NotEditable)
        } else {
            model.events.postValue(ValidationEvent.Reset)
            postEvent(EditableState.Editable)
        }
    }

    fun onCreate() {
        viewModelScope.launch {
            // The steps run in order inside one coroutine: base data first, then the checkbox
            // flag, then pre-fill.
            getInitialData()

            val isTermsCheckboxEnabled = getRemoteConfigService().isSignUpTermsConditionsEnabled()

            model.events.setValue(ValidationEvent.ShowCheckTerms(isTermsCheckboxEnabled))
            handleBehavior()
        }
    }

    fun onFieldsChanged(name: String, lastName: String, termsWereAccepted: Boolean, isNextButtonClick: Boolean = false, isFieldLoseFocus: Boolean = false) {
        viewModelScope.launch {
            // These hold the validators' return values, which are true when the field passes; so
            // Close fires for a valid name, Open for a valid last name, Save whenever terms are
            // unchecked, and Refresh only when all three hold.
            val isNameInvalid = validateNameField(name, isNextButtonClick, isFieldLoseFocus)
            val isLastNameInvalid = validateLastNameField(lastName, isNextButtonClick, isFieldLoseFocus)
            if (isNameInvalid) model.events.setValue(ValidationEvent.Close)
            if (isLastNameInvalid) model.events.setValue(ValidationEvent.Open)
            if (!termsWereAccepted) model.events.setValue(ValidationEvent.Save)
            if (isNameInvalid && isLastNameInvalid && termsWereAccepted) model.events.setValue(ValidationEvent.Refresh)
        }
    }

    fun validateNameField(name: String, buttonClick: Boolean = false, onFocusChanged: Boolean = false): Boolean {
        var isValid = true
        // For a failing name, the flag sent is true only after a button click or focus loss, so
        // live typing emits SendInvalidName(false); for example, buttonClick=false with
        // onFocusChanged=true sends true but no analytics.
        if (name.isEmpty() || !validationService.validateFirstName(name)) {
            isValid = (buttonClick || onFocusChanged)
            model.events.setValue(ValidationEvent.SendInvalidName(isValid))
            // Reporting runs in its own coroutine, so the method returns before it finishes;
            // nothing is sent when getAuthMetadata yields null.
            if (buttonClick) viewModelScope.launch {
                getAuthMetadata()?.apply {
                    authenticationEventsRouter.sendMissingFirstNameError(
                        authenticationAccessPoint = authOrigin,
                        authenticationType = authenticationType,
                        identityProvider = resolveName(this),
                        authenticationFlow = authFlow
                    )
                }
            }
            // Reset after the flag is sent, so every failing name returns false.
            isValid = false
        }
        return isValid
    }

    fun validateLastNameField(lastName: String, buttonClick: Boolean = false, onFocusChanged: Boolean = false): Boolean {
        var isValid = true
        // Mirrors validateNameField for the last name, with its own event and analytics error.
        if (lastName.isEmpty() || !validationService.validateLastName(lastName)) {
            isValid = (buttonClick || onFocusChanged)
            model.events.setValue(ValidationEvent.SendInvalidLastName(isValid))
            if (buttonClick) viewModelScope.launch {
                getAuthMetadata()?.apply {
                    authenticationEventsRouter.sendMissingLastNameError(
                        authenticationAccessPoint = authOrigin,
                        authenticationType = authenticationType,
                        identityProvider = resolveName(this),
                        authenticationFlow = authFlow
                    )
                }
            }
            isValid = false
        }
        return isValid
    }

    fun onNextButtonClick(name: String, lastName: String, termsWereAccepted: Boolean) = viewModelScope.launch {
        // Both validators run before the check, so each field shows its error on the same click.
        val isNameValid = validateNameField(name, buttonClick = true)
        val isLastNameValid = validateLastNameField(lastName, buttonClick = true)
        if (isNameValid && isLastNameValid && termsWereAccepted) {
            // Load is set only after the update call returns; with terms unchecked, nothing beyond
            // the validation events happens.
            updateAccountNameAndLastNameUseCase(name, lastName)
            model.events.setValue(ValidationEvent.Load)
        }
    }

    /**
     * Wraps the editable state for the analytics event handler; each handleBehavior branch calls
     * it once.
     */
    private fun postEvent(editableState: EditableState) {
        eventHandler.sendEvent(AuthenticateNameEventFactory(editableState))
    }
}
