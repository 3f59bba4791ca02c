/*
 * Reports app-opened lifecycle events, adding whether the current account has a non-empty email.
 */
package app.startup5

import androidx.lifecycle.ViewModel
import app.analytics.events3.AppLaunchListener
import address3.SessionRepository2

class LifecycleViewModel(
  private val lifecycleEventsRouter: AppLaunchListener,
  private val sessionRepository: SessionRepository2
) : ViewModel() {

  /**
   * Computed on first use and then cached, so a later account change is not seen; a null account
   * or a null or empty email gives false.
   */
  private val hasEmail: Boolean by lazy { sessionRepository.getCurrentAccount()?.email.isNullOrEmpty().not() }

  fun notifyLifecycle(isDeeplinkEvent: Boolean, deepLinkUriOrNullPath: String?) {
    lifecycleEventsRouter.trackAppOpened(isDeeplinkEvent, deepLinkUriOrNullPath, isEmailFilled())
  }

  private fun isEmailFilled(): Boolean {
    return hasEmail
  }
}
