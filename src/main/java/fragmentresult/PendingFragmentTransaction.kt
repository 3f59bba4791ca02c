/*
 * Records one requested result: the origin tag, the request code, and a Bundle with a ready flag
 * changed only through markReady and markWaiting.
 */
package fragmentresult

import android.os.Bundle

class PendingFragmentTransaction(
    val originFragmentTag: String?,
    private val destinationFragmentTag: String?,
    val requestCode: Int
) {
    var result: Bundle? = null

    var isReady = false
        private set

    fun markWaiting() {
        isReady = false
    }

    fun markReady() {
        isReady = true
    }
}
