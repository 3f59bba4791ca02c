/*
 * Exposes the account's notification opt-in settings for push, email, WhatsApp and SMS. Profile
 * attributes loaded by the account repository are copied into the session repository while they
 * are observed, and the four Boolean getters read them back from there. Changes are sent straight
 * to the account repository.
 */
package br.com.miretec.me.view.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.ViewModel
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.session.repository.SessionRepository
import br.com.miretec.login.business.AccountRepository
import br.com.miretec.webservice.response.account.AccountProfileResponse
import javax.inject.Inject

class NotificationViewModel @Inject constructor(
    private val accountRepository: AccountRepository,
    private val sessionRepository: SessionRepository
) : ViewModel() {

    /**
     * Transformations.map only runs while this LiveData has an active observer, so the session
     * copy is refreshed only while the screen observes it.
     */
    internal val profileAttributes: LiveData<Resource<List<AccountProfileResponse>>> =
        Transformations.map(accountRepository.getProfileAttributes()) {
            // Null, loading or failed resources are passed on without touching the session.
            if (it?.isSuccess == true) {
                it.data?.run {
                    // Keys other than the four opt-ins are ignored; if a key repeats, the last
                    // value saved wins.
                    forEach { response ->
                        when (response.key) {
                            "push_opt_in" -> sessionRepository.saveProfileAttribute("push_opt_in", response.value)
                            "email_opt_in" -> sessionRepository.saveProfileAttribute("email_opt_in", response.value)
                            "whatsapp_opt_in" -> sessionRepository.saveProfileAttribute("whatsapp_opt_in", response.value)
                            "sms_opt_in" -> sessionRepository.saveProfileAttribute("sms_opt_in", response.value)
                        }
                    }
                }
            }
            // The same resource is passed through unchanged, so observers see exactly what the
            // repository emitted.
            it
        }

    /**
     * Reads the cached session value, which stays whatever was stored before until
     * profileAttributes emits a success.
     */
    val notifications: Boolean
        get() = sessionRepository.getProfileAttribute("push_opt_in")

    val email: Boolean
        get() = sessionRepository.getProfileAttribute("email_opt_in")

    val whatsapp: Boolean
        get() = sessionRepository.getProfileAttribute("whatsapp_opt_in")

    val SMS: Boolean
        get() = sessionRepository.getProfileAttribute("sms_opt_in")

    /**
     * These update calls do not write to sessionRepository here, so the getters change only after
     * a later successful profileAttributes emission.
     */
    fun updateNotificationsValue(isPushNotificationsEnabled: Boolean) =
        accountRepository.setProfileAttributesPushNotifications(isPushNotificationsEnabled)

    fun updateEmailValue(isEmailEnabled: Boolean) = accountRepository.setProfileAttributesEmail(isEmailEnabled)

    fun updateWhatsAppValue(isWhatsAppEnabled: Boolean) = accountRepository.setProfileAttributeWhatsapp(isWhatsAppEnabled)

    fun updateSMSValue(isSMSEnabled: Boolean) = accountRepository.setProfileAttributeSMS(isSMSEnabled)
}
