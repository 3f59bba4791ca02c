/*
 * Exposes notification opt-in preferences from the content state as LiveData. While mapping each
 * successful load, it copies the whatsapp, sms, push and email flags into the session repository.
 * The is*OptIn getters read those session attributes. Because Transformations.map runs only while
 * the result has an active observer, getOptIns must be observed for the session flags to follow
 * new loads.
 */
package app.mapper.di

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.account.preferences.UserAccountPreference
import app.content.state.ContentState
import br.com.miretec.core.resource.Resource
import address3.SessionRepository2

class NotificationPreferencesViewModel(
    private val accountRepository: ContentState,
    private val sessionRepository: SessionRepository2
) : ViewModel() {

    // Stores each loaded opt-in flag in the session before passing the resource on
    private val optIns: LiveData<Resource<List<UserAccountPreference>>> =
        Transformations.map(accountRepository.getContentResult()) { resource ->
            resource?.takeIf { it.isSuccess }?.data?.forEach { preference ->
                when (preference.key) {
                    "whatsapp_opt_in" -> {
                        // Keys other than the four listed fall through the when and are ignored.
                        // Non-success or null resources skip the loop entirely.
                        sessionRepository.setAttributeEnabled("whatsapp_opt_in", preference.value)
                    }
                    "sms_opt_in" -> {
                        sessionRepository.setAttributeEnabled("sms_opt_in", preference.value)
                    }
                    "push_opt_in" -> {
                        sessionRepository.setAttributeEnabled("push_opt_in", preference.value)
                    }
                    "email_opt_in" -> {
                        sessionRepository.setAttributeEnabled("email_opt_in", preference.value)
                    }
                }
            }

            // The resource is returned unchanged, so observers still receive loading and error
            // states as well as data.
            return@map resource
        }

    /**
     * Each setter forwards to the AppAccountRepository method that writes its own channel's key.
     */
    fun setEmailOptIn(isChecked: Boolean) {
        // Only the account repository is called here. The session flag read by isEmailOptIn
        // changes only when optIns handles a later successful result.
        accountRepository.setRefreshing(isChecked)
    }

    /**
     * This answers from the session, not from the LiveData.
     */
    fun isEmailOptIn() = sessionRepository.hasAttribute("email_opt_in")

    fun isPushOptIn() = sessionRepository.hasAttribute("push_opt_in")

    fun getOptIns() = optIns

    fun isSmsOptIn() = sessionRepository.hasAttribute("sms_opt_in")

    fun isWhatsappOptIn() = sessionRepository.hasAttribute("whatsapp_opt_in")

    fun setWhatsappOptIn(isChecked: Boolean) {
        accountRepository.setErrorState(isChecked)
    }

    fun setSmsOptIn(isChecked: Boolean) {
        accountRepository.setEmptyState(isChecked)
    }

    fun setPushOptIn(isChecked: Boolean) {
        accountRepository.setLoadingState(isChecked)
    }
}
