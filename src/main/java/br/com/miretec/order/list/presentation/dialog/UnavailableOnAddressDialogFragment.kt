/*
 * Builds a dialog that shows a merchant's address as title and the current address as subtitle.
 * The companion's show packs the parcelable args into the arguments bundle and sets the calling
 * fragment as target. onCreateView reads both back to fill the view and wire clicks.
 */
package br.com.miretec.order.list.presentation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import validation.argument
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import app.databinding13.OrderItemBinding
import app.merchant.intent.MerchantListListener
import app.merchant5.MerchantType
import resources.ResourceIds
import unavailable.UnavailableOnAddressDialogArgs

class UnavailableOnAddressDialogFragment : BaseBottomSheetDialogFragment() {

    private val dialogArgs: UnavailableOnAddressDialogArgs by argument()

    /**
     * Any other value, including null, falls back to the default icon.
     */
    private fun uiIconForMerchantType(merchantType: String?): Int =
        if (merchantType == MerchantType.RESTAURANT.name) ResourceIds.restaurantIcon else ResourceIds.defaultIcon

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layoutInflater = LayoutInflater.from(context)

        val bindingView = OrderItemBinding.inflate(layoutInflater, container, false)
        bindingView.setCount(uiIconForMerchantType(dialogArgs.merchantType))

        bindingView.setTitle(dialogArgs.merchantAddress)
        bindingView.setSubtitle(dialogArgs.currentAddress)

        // Copying into a local val lets the is-check smart-cast inside the click lambdas.
        val targetFragment = this.targetFragment
        // Without a MerchantListListener target, neither view gets a click listener.
        if (targetFragment is MerchantListListener) {
            bindingView.detailView.setOnClickListener { targetFragment.onRetry(); dismiss() }
            bindingView.subtitleView.setOnClickListener { targetFragment.onDismissed(); dismiss() }
        }

        return bindingView.root
    }

    companion object {
        /**
         * The dialog is shown with its class's qualified name as the fragment tag.
         */
        fun show(
            targetFragment: Fragment,
            args: UnavailableOnAddressDialogArgs
        ) = UnavailableOnAddressDialogFragment().apply {
            arguments = Bundle().apply { putParcelable("ifood:fragment:arg", args) }
            setTargetFragment(targetFragment, 0)
        }.show(
            targetFragment.parentFragmentManager,
            UnavailableOnAddressDialogFragment::class.qualifiedName
        )
    }
}
