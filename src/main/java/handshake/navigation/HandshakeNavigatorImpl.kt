/*
 * Opens the two handshake dialogs by packing the caller's values into one argument object per
 * dialog. The standard dialog goes through the injected Navigator2, with its arguments placed in a
 * Bundle. The contactless dialog does not use the navigator: it calls the dialog's own show with
 * the caller's fragment manager, target fragment and request code.
 */
package handshake.navigation

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import br.com.miretec.handshake.presentation.view.ContactlessHandshakeDialog
import br.com.miretec.handshake.presentation.view.HandshakeDialog
import br.com.miretec.order.delivery.commons.domain.model.HandshakeSourceOfCode
import handshake.ui2.ContactlessHandshakeDialogArgs
import handshake.ui2.HandshakeDialogArgs
import navigation.Navigator2

class HandshakeNavigatorImpl(private val navigator: Navigator2) : HandshakeNavigator {

    override fun showHandshakeDialog(
        orderUuid: String,
        driverUuid: String?,
        accessPoint: HandshakeAccessPoint,
        handshakeCode: String,
        source: HandshakeSourceOfCode?,
        isDelivery: Boolean
    ) {
        // driverUuid and source may be null and are passed into the args unchanged.
        val handshakeDialogArgs = HandshakeDialogArgs(
            orderUuid = orderUuid,
            driverUuid = driverUuid,
            accessPoint = accessPoint,
            handshakeCode = handshakeCode,
            isDelivery = isDelivery,
            source = source
        )
        // bundleOf stores the whole args object under one key, and any reader of this bundle must
        // use the same key string. bundleOf throws IllegalArgumentException if the value's type
        // cannot go in a Bundle.
        navigator.showDialog(
            clazz = HandshakeDialog::class.java,
            bundle = bundleOf("ifood:fragment:arg" to handshakeDialogArgs)
        )
    }

    override fun showContactlessHandshakeDialog(
        fragmentManager: FragmentManager,
        targetFragment: Fragment,
        requestCode: Int,
        resultKey: String,
        handshakeCode: String,
        driverName: String,
        orderUuid: String,
        accessPoint: HandshakeTrigger
    ) {
        // handshakeCode is renamed to code here. requestCode and the target fragment are not part
        // of the args; they go to show directly.
        val contactlessHandshakeDialogArgs = ContactlessHandshakeDialogArgs(
            code = handshakeCode,
            driverName = driverName,
            orderUuid = orderUuid,
            resultKey = resultKey,
            accessPoint = accessPoint
        )
        ContactlessHandshakeDialog.show(
            fragmentManager,
            targetFragment,
            requestCode,
            contactlessHandshakeDialogArgs
        )
    }
}
