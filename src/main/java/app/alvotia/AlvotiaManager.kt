/*
 * Wraps the Alvotia SDK behind AlvotiaService and gates every call on a remote flag that is read
 * once in initialize. initialize stores the flag in initialized and then either starts the SDK
 * with buildOptions or disables it. Every later method does nothing while that field is false, so
 * initialize must run first or all calls are skipped. Before setting the account, tracking or
 * fetching an id, the SDK is initialised again with the same options. getInstallationId suspends
 * until FetchInstallationIdListener delivers an id or null.
 */
package app.alvotia

import android.app.Application
import com.alvotia.EventProperties
import com.alvotia.Alvotia
import com.alvotia.AlvotiaOptions
import com.alvotia.AlvotiaTrial
import app.debug.DebugConfig
import alvotia.flags.AlvotiaFlagGate
import kotlin.coroutines.suspendCoroutine

internal class AlvotiaManager(
    private val alvotiaRemoteConfigService: AlvotiaFlagGate,
    private val application: Application,
    private val debugConfig: DebugConfig
) : AlvotiaService {

    /**
     * Set only by initialize and false until then, which turns every other method into a no-op.
     */
    private var initialized = false

    override fun initialize() {
        initialized = alvotiaRemoteConfigService.isAlvotiaEnabled()

        if (initialized) {
            Alvotia.init(application, buildOptions())
        } else {
            Alvotia.disable(application)
        }
    }

    override fun setAccountId(accountId: String?) {
        if (initialized) {
            Alvotia.init(application, buildOptions())
            // A null account id is sent as an empty string.
            Alvotia.setAccountId(accountId.orEmpty())
        }
    }

    override fun trackSignup(accountId: String?) {
        if (initialized) {
            Alvotia.init(application, buildOptions())
            AlvotiaTrial.trackSignupSent(accountId, null)
        }
    }

    override suspend fun getInstallationId(): String? {
        var installationId: String? = null
        if (initialized) {
            Alvotia.init(application, buildOptions())
            installationId = requestInstallationId()
        }

        // Null when the flag is off or the SDK reported a failed fetch.
        return installationId
    }

    override fun clearAccountId() {
        if (initialized) {
            Alvotia.clearAccountId()
        }
    }

    override fun trackEvent(
        trackProperties: Map<String, String?>,
        accountId: String
    ) {
        if (initialized) {
            val properties = EventProperties.newProperties()
            properties.toMap().putAll(trackProperties)
            Alvotia.init(application, buildOptions())
            Alvotia.setAccountId(accountId)
            // Every call reports under the fixed event name order_confirmed, whatever properties
            // are passed.
            Alvotia.trackLocalizedEvent("order_confirmed", properties)
        }
    }

    private fun buildOptions(): AlvotiaOptions {
        return AlvotiaOptions.Builder()
            .appId(debugConfig.alvotiaAppId)
            .logEnabled(true)
            .visitsEnabledByDefault(true)
            .privacyConsentRequired(false)
            .build()
    }

    private suspend fun requestInstallationId(): String? {
        // The coroutine resumes only when the listener reports, so the caller stays suspended
        // until the SDK calls back.
        return suspendCoroutine { continuation ->
            Alvotia.fetchInstallationId(FetchInstallationIdListener(continuation))
        }
    }
}
