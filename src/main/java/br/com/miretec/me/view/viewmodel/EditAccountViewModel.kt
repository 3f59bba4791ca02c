/*
 * Drives the edit-account screens: each edit is validated, then either posts an error action or
 * pushes an edited copy of the session account into a private trigger whose switchMap starts the
 * repository update. Password changes take a similar path, staging both passwords in LiveData
 * before firing a second trigger. The view observes accountUpdated and updatedPassword for results
 * and action for navigation and error prompts. Accepted values are also kept in fields for
 * comparison when leaving the screen.
 */
package br.com.miretec.me.view.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.ViewModel

import br.com.miretec.core.events.AccountAttributes
import br.com.miretec.core.events.AccountEventsUseCases
import br.com.miretec.core.events.MeEventsUseCases
import br.com.miretec.core.model.Account
import br.com.miretec.core.model.Phone
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.session.repository.SessionRepository
import br.com.miretec.login.business.AccountRepository
import br.com.miretec.me.business.ChangePasswordOrigin
import br.com.miretec.toolkit.SingleLiveEvent
import br.com.miretec.toolkit.isNameValid
import br.com.miretec.toolkit.validation.ValidationService

import javax.inject.Inject

class EditAccountViewModel @Inject constructor(
    sessionRepository: SessionRepository,
    private val accountRepository: AccountRepository,
    private val meEventsUseCases: MeEventsUseCases,
    private val accountEventsUseCases: AccountEventsUseCases,
    private val validationService: ValidationService
) : ViewModel() {

    private var newName: String? = null
    private var newDocument: String? = null
    private var newPhone: String? = null

    val action = SingleLiveEvent<Action>()
    /**
     * Edits read this LiveData's current value, so they do nothing while the account is still
     * null.
     */
    val account = sessionRepository.getAccount()

    private val preferencesUpdated = mutableSetOf<AccountAttributes>()

    val accountUpdated: LiveData<Resource<Unit>>

    /**
     * Each value set here restarts the switchMap below, so only the latest edit's update is
     * observed.
     */
    private val accountWithChanges = SingleLiveEvent<Account>()

    init {
        accountUpdated =
            Transformations.switchMap(accountWithChanges) { accountToUpdate: Account? ->
                return@switchMap when {
                    // A null or unchanged copy, compared with data class equality (for example
                    // renaming to the same name), maps to an empty LiveData that never emits, so
                    // no request is sent.
                    accountToUpdate == null || accountToUpdate == account.value -> MutableLiveData()
                    else -> accountRepository.updateAccount(accountToUpdate)
                }
            }
    }

    private val oldPasswordLiveData = MutableLiveData<String>()
    private val newPasswordLiveData = MutableLiveData<String>()
    private val shouldChangePassword = SingleLiveEvent<Unit>()

    val updatedPassword: LiveData<Resource<Unit>>

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so the password
     * LiveData fields above already exist when this block runs.
     */
    init {
        updatedPassword = Transformations.switchMap(shouldChangePassword) {
            val oldPassword = oldPasswordLiveData.value
            val newPassword = newPasswordLiveData.value

            // If either password is missing, returning null makes switchMap drop its source and
            // emit nothing for this trigger.
            if (oldPassword != null && newPassword != null) {
                accountRepository.updatePassword(oldPassword, newPassword)
            } else {
                null
            }
        }
    }

    fun editNameClick() {
        action.value = Action.EditName()
    }

    fun editDocumentClick() {
        // Carries the current document, or null if the account has not loaded, along with the
        // action.
        action.value = Action.EditDocument(account.value?.document)
    }

    fun editPhoneClick() {
        action.value = Action.EditPhone()
    }

    fun editPasswordClick() {
        action.value = Action.EditPassword()
    }

    fun onNameChanged(newName: String) {
        when {
            newName.isNameValid() -> {
                // newName is stored only while an account is loaded, so onLeaveUpdate never sees a
                // value that was not applied.
                account.value?.let { account ->
                    this.newName = newName
                    accountWithChanges.value = account.copy(name = newName)
                }
            }
            else -> action.value = Action.ShowInvalidName()
        }
    }

    fun onDocumentChanged(newDocument: String) {
        when {
            validationService.validateDocument(newDocument) -> {
                account.value?.let { account ->
                    this.newDocument = newDocument
                    accountWithChanges.value = account.copy(document = newDocument)
                }
            }
            else -> action.value = Action.ShowInvalidDocument()
        }
    }

    fun onPhoneChanged(phone: String) {
        when {
            validationService.validatePhone(phone) -> {
                account.value?.let { account ->
                    this.newPhone = phone
                    // Replaces the whole phones list with a single entry whose number is the input
                    // parsed as a Long.
                    accountWithChanges.value = account.copy(
                        phones = listOf(
                            Phone(
                                areaCode = -1,
                                phone = phone.toLong()
                            )
                        )
                    )
                }
            }
            else -> action.value = Action.ShowInvalidPhone()
        }
    }

    fun onPasswordChanged(
        oldPassword: String,
        newPassword: String
    ) {
        when {
            validationService.validatePassword(newPassword) -> {
                preferencesUpdated.add(AccountAttributes.PASSWORD)
                oldPasswordLiveData.value = oldPassword
                newPasswordLiveData.value = newPassword
                // Both values must be set before call(), because the switchMap reads them when the
                // trigger fires.
                shouldChangePassword.call()
            }
            else -> action.value = Action.ShowInvalidPassword()
        }
    }

    fun onForgotPasswordButtonClick() {
        // No dialog is shown when the account or its email is null.
        account.value?.email?.let {
            action.value = Action.ShowForgotPasswordDialog(it)
        }
    }

    fun onEditAccountResume() {
        action.value = Action.ResumedScreen()
    }

    fun onEditPasswordResume() {
        meEventsUseCases.viewChangePassword(ChangePasswordOrigin.ME)
    }

    fun onLeaveUpdate() {
        // This block runs only while the last posted action is still ResumedScreen; any later edit
        // tap or error replaces it and the block is skipped.
        if (action.value is Action.ResumedScreen) {
            account.value?.let {
                if (it.name != newName && newName != null) {
                    preferencesUpdated.add(AccountAttributes.NAME)
                }
                if (it.document != newDocument && newDocument != null) {
                    preferencesUpdated.add(AccountAttributes.DOCUMENT)
                }

                // Compares newPhone with the stored number followed by its area code, so phone
                // 912345678 with areaCode 11 gives "91234567811", and an empty phones list gives
                // "nullnull".
                if ("${it.phones.firstOrNull()?.phone}${it.phones.firstOrNull()?.areaCode}" != newPhone && newPhone != null) {
                    preferencesUpdated.add(AccountAttributes.PHONE)
                }

                preferencesUpdated.clear()
            }
        }
    }

    /**
     * Only EditDocument and ShowForgotPasswordDialog carry data; the view tells the other actions
     * apart by type alone.
     */
    sealed class Action {
        class ResumedScreen : Action()
        class EditName : Action()
        class EditDocument(
            val document: String?
        ) : Action()

        class EditPhone : Action()
        class EditPassword : Action()
        class ShowInvalidDocument : Action()
        class ShowInvalidPassword : Action()
        class ShowInvalidPhone : Action()
        class ShowInvalidName : Action()
        class ShowForgotPasswordDialog(
            val email: String
        ) : Action()
    }
}
