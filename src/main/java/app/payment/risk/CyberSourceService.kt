/*
 * Runs a ThreatMetrix profiling session and turns its callback into a suspending result. The
 * config and the profiling instance are built lazily on the first profile request, and the
 * instance is initialized with that config. Each request cancels the previous run's handle before
 * it starts a new one. The result is the session id on success; otherwise it is null and the
 * status is logged.
 */
package app.payment.risk

import android.content.Context

import com.threatmetrix.TrustDefender.RL.TMXConfig
import com.threatmetrix.TrustDefender.RL.TMXEndNotifier
import com.threatmetrix.TrustDefender.RL.TMXProfiling
import com.threatmetrix.TrustDefender.RL.TMXProfilingHandle
import com.threatmetrix.TrustDefender.RL.TMXProfilingOptions
import com.threatmetrix.TrustDefender.RL.TMXStatusCode

import error.logging.ErrorLogDispatcher

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import text.md5Hex

class CyberSourceService(context: Context) {
    private val tmxConfigLazy = lazy {
        TMXConfig().apply {
            setOrgId("YOUR_TMX_ORG_ID")
            setContext(context)
        }
    }
    private val profilingLazy = lazy {
        TMXProfiling.getInstance().apply {
            init(getTmxConfig())
        }
    }

    private var profilingHandle: TMXProfilingHandle? = null

    private suspend fun profileSession(email: String) =
        suspendCoroutine<String?> { continuation ->
            val sessionID = "$email${System.currentTimeMillis()}".md5Hex()
            val options = TMXProfilingOptions()
                .setSessionID(sessionID)

            // Only one profiling run at a time
            profilingHandle?.cancel()
            // The handle is kept so that the next call can cancel this run.
            profilingHandle = getProfiling().profile(options, object : TMXEndNotifier {
                override fun complete(result: TMXProfilingHandle.Result) {
                    if (result.status == TMXStatusCode.TMX_OK) {
                        // Resumes with the session id reported in the result, not the locally
                        // built one.
                        continuation.resume(result.sessionID)
                    } else {
                        continuation.resume(null)
                        ErrorLogDispatcher.dispatch(
                            "FINGERPRINT",
                            "LOG_VALUE_ERROR ${result.status.name}"
                        )
                    }
                }
            })
        }


    suspend fun getCyberSourceFingerprintEntry(email: String): Pair<String, String>? = profileSession(email)?.let {
        Pair("cybersourceFingerprint", it)
    }

    private fun getTmxConfig() = tmxConfigLazy.value

    private fun getProfiling() = profilingLazy.value
}
