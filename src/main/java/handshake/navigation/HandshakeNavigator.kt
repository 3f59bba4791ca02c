/*
 * Declares how the two handshake dialogs are opened. One is a standard dialog built from order,
 * driver and code data. The other is a contactless dialog that the caller attaches to its own
 * fragment, with a request code and a result key. The two methods take different access point
 * types.
 */
package handshake.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import br.com.miretec.order.delivery.commons.domain.model.HandshakeSourceOfCode

interface HandshakeNavigator {
    fun showHandshakeDialog(
        orderUuid: String,
        driverUuid: String?,
        accessPoint: HandshakeAccessPoint,
        handshakeCode: String,
        source: HandshakeSourceOfCode?,
        isDelivery: Boolean
    )

    /**
     * The caller supplies the fragment manager and the target fragment, so the dialog is shown
     * within the caller's fragment setup.
     */
    fun showContactlessHandshakeDialog(
        fragmentManager: FragmentManager,
        targetFragment: Fragment,
        requestCode: Int,
        resultKey: String,
        handshakeCode: String,
        driverName: String,
        orderUuid: String,
        accessPoint: HandshakeTrigger
    )
}
