/*
 * Gathers risk-profiling data for a ThreeDsSession and starts and stops the ClearSale session
 * around the challenge. getProfileData first awaits the CyberSource fingerprint, then reads the
 * ClearSale fingerprint and the Alvotia installation id, and puts each one that is present into
 * one map under its own key. launchChallenge starts ClearSale collection on the given fragment,
 * and cancelChallenge stops it.
 */
package app.payment.risk

import androidx.fragment.app.Fragment

import app.alvotia.AlvotiaService

import checkout.threeds.ThreeDsSession

class AppSecurityService(
    private val clearSaleService: ClearSaleFingerprintProvider,
    private val cyberSourceService: CyberSourceService,
    private val alvotiaService: AlvotiaService
) : ThreeDsSession {
    companion object {
        private const val ALVOTIA_INSTALLATION_ID = "alvotiaInstallationId"
    }

    override suspend fun getProfileData(email: String): Map<String, String> {
        val params = mutableMapOf<String, String>()

        cyberSourceService.getCyberSourceFingerprintEntry(email)?.let {
            params[it.first] = it.second
        }

        clearSaleService.getClearSaleFingerprintEntry()?.let {
            params[it.first] = it.second
        }

        params.putAll(getAlvotiaAdditionalParameters())

        return params
    }

    /**
     * Yields a one-entry map, or an empty one when no installation id is available.
     */
    private suspend fun getAlvotiaAdditionalParameters(): Map<String, String> {
        return alvotiaService.getInstallationId()?.let {
            mapOf(ALVOTIA_INSTALLATION_ID to it)
        } ?: mapOf()
    }

    override fun launchChallenge(fragment: Fragment) {
        clearSaleService.initClearSale(fragment)
    }

    override fun cancelChallenge() {
        clearSaleService.release()
    }
}
