/*
 * Gates a ClearSale session manager behind a feature flag. initClearSale creates the manager from
 * the fragment's context if needed and restarts it, release stops it, and the entry getter exposes
 * a session id. The flag and the id are each computed once and cached, so an id first requested
 * before any manager exists stays null.
 */
package app.payment.risk

import androidx.fragment.app.Fragment

import app.data.source.CheckoutFeatureFlags
import app.session8.SessionManager

class ClearSaleFingerprintProvider(private val checkoutFeatureFlagService: CheckoutFeatureFlags,
                                   private var clearSaleBehaviour: SessionManager? = null) {
    // Generated once and handed back to the SDK for collection
    private val fingerprintLazy = lazy {
        if (isEnabled()) {
            // apply returns the created id itself, after handing it to enqueue.
            clearSaleBehaviour?.createSessionId().apply {
                clearSaleBehaviour?.enqueue(this)
            }
        } else null
    }
    private val enabledLazy = lazy {
        checkoutFeatureFlagService.isClearsaleFingerprintEnabled()
    }

    fun getClearSaleFingerprintEntry(): Pair<String, String>? {
        return if (isEnabled()) {
            val fingerprint = getFingerprint()
            if (fingerprint.isNullOrBlank()) null else Pair("clearsaleFingerprint", getFingerprint().orEmpty())
        } else {
            null
        }
    }

    fun initClearSale(fragment: Fragment) {
        if (isEnabled()) {
            with(clearSaleBehaviour) {
                // If the fragment has no context, the manager stays null and the stop and start
                // calls below do nothing.
                if (this == null) clearSaleBehaviour = fragment.context?.let {
                    SessionManager.initialize(
                        it, "YOUR_CLEARSALE_APP_ID"
                    )
                }
            }
            clearSaleBehaviour?.stop()
            clearSaleBehaviour?.start()
        }
    }

    fun release() {
        if (isEnabled()) {
            clearSaleBehaviour?.stop()
        }
    }

    private fun getFingerprint(): String? {
        return fingerprintLazy.value
    }

    private fun isEnabled(): Boolean {
        return enabledLazy.value
    }
}
