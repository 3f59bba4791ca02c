/*
 * Clears the local session state on logout. It resets two-factor data, user tags, account and
 * payment preferences and caches, and the test scope. It then ends the social-login session,
 * clears stored tokens, flushes pending analytics, and evicts the user-data and HTTP caches.
 */
package app.session3

import analytics11.AnalyticsTracker
import twofadomain.ResetTwoFaRepository
import app.cache.CacheEvictor
import app.dispatch.AppDispatcher
import app.facebook.LogoutAction
import app.payment.usecase.CacheCleaner
import app.payment.usecase.PreferencesCleaner
import app.session7.SessionPrefs
import auth.token.TokenStorage
import app.userdata.UserDataRepository

class SessionLogoutHandler(
    private val sessionPrefs: SessionPrefs,
    private val facebookLogout: LogoutAction,
    private val clearPaymentPreferencesUseCase: PreferencesCleaner,
    private val savedTokens: TokenStorage,
    private val analytics: AnalyticsTracker,
    private val appExecutors: AppDispatcher,
    private val userDataProvider: UserDataRepository,
    private val clearPaymentCacheUseCase: CacheCleaner,
    private val clearLocalTokensUseCase: ResetTwoFaRepository,
    private val clearOkHttpCacheUseCase: CacheEvictor
) : SessionManager {

    override fun logout() {
        clearLocalTokensUseCase.invoke()

        sessionPrefs.saveUserTags(emptyList())
        sessionPrefs.loadAddress()
        sessionPrefs.clearAccount()
        clearPaymentPreferencesUseCase()

        clearPaymentCacheUseCase.invoke()
        sessionPrefs.setTestScope(null)

        facebookLogout.logOut2()
        savedTokens.clear()

        analytics.flush()

        // This is the only step passed to appExecutors' disk-IO runner; every other call here is
        // made directly on the caller's thread.
        appExecutors.runOnDiskIO {
            sessionPrefs.setTestEnabled(false)
        }
        userDataProvider.clearCache()
        clearOkHttpCacheUseCase.invoke()
    }
}
