/*
 * Navigation contract for the order editing flow. showMellaRaScreen uses DEEP_LINK as the access
 * point when callers leave it out.
 */
package app.mellara.navigation

import androidx.fragment.app.Fragment

interface MellaRaRouter {
    fun showMellaRaScreen(orderUuid: String, patchId: String, accessPoint: AccessPoint = AccessPoint.DEEP_LINK)
    fun showItemSummary(orderUuid: String, patchId: String, patchRequestChangeId: String, itemId: String)
    fun showItemDetail(orderUuid: String, patchId: String, patchRequestChangeId: String, itemId: String)
    fun showPatchDetails(orderUuid: String, patchId: String)
    /**
     * Returns a fragment instead of showing one.
     */
    fun createCountdownFragment(): Fragment
}
