/*
 * Declares the abstract contract for a provider built on BaseAnalyticsTracker and LocaleStrings. A
 * provider supplies an SDK facade and its state, identifier getters, a suspending SDK start-up and
 * installer tagging.
 */
package analytics.tracking3

import analytics.facade.SdkFacade
import analytics.facade.SessionFacade
import android.app.Application
import analytics.state.SdkState
import localization.text.LocaleStrings

abstract class BaseAnalyticsProvider(application: Application, private val isDebug: Boolean) : BaseAnalyticsTracker(application, isDebug), LocaleStrings {

    abstract val sdk: SdkFacade?

    abstract override fun setPushToken(accountUuid: String)

    abstract fun getFasterIdentifiers(): String?

    abstract fun getSdkKey(): String

    abstract fun getDeviceIdentifier(): String

    abstract fun getSessionFacade(): SessionFacade?

    abstract fun setMtId(mtId: String?)

    abstract val sdkState: SdkState?

    abstract override val title: String

    abstract suspend fun initSdk()

    abstract fun setInstallerAttribute()

    /**
     * Enabled exactly when the constructor's isDebug flag is true.
     */
    override val isEnabled: Boolean
        get() = isDebug
}
