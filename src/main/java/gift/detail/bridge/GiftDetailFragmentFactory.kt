/*
 * Supplies the gift detail dialog for a cart by packing merchant id, cart id, name and message
 * into GiftDetailDialogArgs and building the fragment through its newInstance.
 */
package gift.detail.bridge

import androidx.fragment.app.DialogFragment
import br.com.miretec.evvidor.presentation.view.GiftDetailDialogFragment
import gift.GiftDetailDialogArgs
import payment.navigation.GiftDetailDialogProvider

class GiftDetailFragmentFactory: GiftDetailDialogProvider {

    override fun createCartDialog(merchantId: String, cartId: String, name: String, message: String) : DialogFragment {
        return GiftDetailDialogFragment.newInstance(GiftDetailDialogArgs(merchantId, cartId, name, message))
    }
}
