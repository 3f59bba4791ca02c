/*
 * An implementation supplies authentication parameters, runs a challenge and cleans up a
 * transaction, delivering each result through callbacks as a string map or as a ThreeDsError with
 * a message.
 */
package app.threeds

import android.app.Activity
import app.threedserror.ThreeDsError
import kotlinx.coroutines.CoroutineScope

interface ThreeDsProvider {

    fun startChallenge(
        activity: Activity,
        model: app.payment.action3.ThreeDsChallengeShopperParams?,
        onChallengeSuccess: (threeDsResultMap: Map<String, String>) -> Unit,
        onChallengeError: (error: ThreeDsError, errorMsg: String) -> Unit
    )

    /**
     * Unlike in startChallenge, the error message here may be null.
     */
    fun getAuthenticationParameters(
        model: app.payment.action3.ThreeDsIdentifyShopperParams,
        coroutineScope: CoroutineScope,
        onGetAuthenticationSuccess: (threeDsResultMap: Map<String, String>) -> Unit,
        onGetAuthenticationError: (error: ThreeDsError, errorMsg: String?) -> Unit
    )

    fun cleanTransaction(coroutineScope: CoroutineScope)
}
