/*
 * Contract for showing the pending Pix payment dialog on a given fragment manager.
 */
package app.feature.er2

import androidx.fragment.app.FragmentManager
import pix.model.PixPendingOrderDetail

interface PixPendingDialogLauncher {
    fun show(pixPendingOrderDetail: PixPendingOrderDetail, accessPoint: String, parentFragmentManager: FragmentManager)
}
