/*
 * Shows a bottom-sheet promotion alert whose text and button action depend on an accumulation flow
 * code. The companion's show() stores the flow, order count, three candidate messages and a render
 * type in the fragment's arguments Bundle, and onCreateView later reads them back. onCreateView
 * picks one bind method from the flow code, and that method fills the shared title, message and
 * button. A button tap then passes a follow-up fragment to deck.showSideFragment.
 */
package br.com.miretec.home.view

import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import br.com.miretec.R
import br.com.miretec.checkout.view.VoucherListFragment
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import br.com.miretec.databinding.CartPromotionsDetailsDialogBinding

class PromoAccumulatorAlertDialog : BaseBottomSheetDialogFragment() {
    companion object {
        const val FIRST_ACCUMULATION_FLOW = 0
        const val FIRST_FIVE_ACCUMULATION_FLOW = 1
        const val REGULAR_ACCUMULATION_FLOW = 2
        const val FIRST_THREE_ACCUMULATION_FLOW = 3

        private const val FLOW = "FLOW"
        private const val ORDERS = "ORDERS"
        private const val PROMO_FIRST_ORDER_MESSAGE_ALERT = "PromoFirstOrderMessageAlert"
        private const val PROMO_FIRST_FIVE_ORDERS_MESSAGE_ALERT = "PromoFirstFiveOrdersMessageAlert"
        private const val PROMO_REGULAR_MESSAGE_ALERT = "PromoRegularMessageAlert"
        private const val RENDER_TYPE = "RenderType"

        /**
         * The caller supplies all three messages, but onCreateView displays only the one that
         * matches the flow.
         */
        fun show(fragmentManager: FragmentManager?,
                 flow: Int,
                 orders: Int,
                 firstAccumulationMessage: String,
                 firstFiveAccumulationMessage: String,
                 regularAccumulationMessage: String,
                 renderType: Int) {
            val dialog = PromoAccumulatorAlertDialog()
            // Values travel in the arguments Bundle, so a fragment re-created by the system reads
            // the same values again.
            val bundle = Bundle().also {
                it.putInt(FLOW, flow)
                it.putInt(ORDERS, orders)
                it.putString(PROMO_FIRST_ORDER_MESSAGE_ALERT, firstAccumulationMessage)
                it.putString(PROMO_FIRST_FIVE_ORDERS_MESSAGE_ALERT, firstFiveAccumulationMessage)
                it.putString(PROMO_REGULAR_MESSAGE_ALERT, regularAccumulationMessage)
                it.putInt(RENDER_TYPE, renderType)
            }
            dialog.arguments = bundle
            dialog.show(fragmentManager, PromoAccumulatorAlertDialog::class.simpleName)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = CartPromotionsDetailsDialogBinding.inflate(inflater, container, false)
        // With no arguments, the order count falls back to 0.
        val orders = arguments?.getInt(ORDERS) ?: 0
        val firstAccumulationMessage = arguments?.getString(PROMO_FIRST_ORDER_MESSAGE_ALERT)
        val firstFiveAccumulationMessage = arguments?.getString(PROMO_FIRST_FIVE_ORDERS_MESSAGE_ALERT)
        val regularAccumulationMessage = arguments?.getString(PROMO_REGULAR_MESSAGE_ALERT)

        // If arguments is null, nothing is bound and the inflated layout is returned with its
        // default text.
        arguments?.run {
            // A missing FLOW key reads as 0, which selects FIRST_ACCUMULATION_FLOW. A value
            // outside 0–3 matches no branch and leaves the layout unbound.
            when (getInt(FLOW)) {
                FIRST_ACCUMULATION_FLOW -> bindFirstAccumulationShow(binding, orders, firstAccumulationMessage ?: "")
                FIRST_FIVE_ACCUMULATION_FLOW -> bindFirstFiveAccumulationFlow(binding, firstFiveAccumulationMessage ?: "")
                REGULAR_ACCUMULATION_FLOW -> bindRegularAccumulationFlow(binding, regularAccumulationMessage ?: "")
                // This flow shows the message stored under the first-five key, since show() has no
                // separate parameter for it.
                FIRST_THREE_ACCUMULATION_FLOW -> bindFirstThreeAccumulationFlow(binding, firstFiveAccumulationMessage ?: "")
            }
        }
        return binding.root
    }

    /**
     * This is the only flow with its own button label and with a tap target that takes the order
     * count and render type.
     */
    private fun bindFirstAccumulationShow(binding: CartPromotionsDetailsDialogBinding, orders: Int, message: String) {
        binding.title.text = getString(R.string.accumulator_alert_dialog_title)
        binding.message.text = message
        binding.confirmButton.text = getString(R.string.accumulator_alert_dialog_first_accumulation_button_message)
        binding.confirmButton.setOnClickListener {
            // The render type is read at tap time and falls back to 0 when it is absent.
            val renderType = arguments?.getInt(RENDER_TYPE, 0) ?: 0
            deck.showSideFragment(this, PromoAccumulatorDetailsFragment.newInstance(orders, renderType))
        }
    }

    /**
     * The first-five, first-three and regular flows set the same title, button label and
     * voucher-list tap target, so they differ only in the message passed in.
     */
    private fun bindFirstFiveAccumulationFlow(binding: CartPromotionsDetailsDialogBinding, message: String) {
        binding.title.text = getString(R.string.accumulator_alert_dialog_title)
        binding.message.text = message
        binding.confirmButton.text = getString(R.string.accumulator_alert_dialog_regular_accumulation_button_message)
        binding.confirmButton.setOnClickListener {
            // The voucher list is opened with null as its first argument and the HOME access
            // point.
            deck.showSideFragment(this, VoucherListFragment.newInstance(null, VoucherListFragment.AccessPoint.HOME))
        }
    }

    private fun bindFirstThreeAccumulationFlow(binding: CartPromotionsDetailsDialogBinding, message: String) {
        binding.title.text = getString(R.string.accumulator_alert_dialog_title)
        binding.message.text = message
        binding.confirmButton.text = getString(R.string.accumulator_alert_dialog_regular_accumulation_button_message)
        binding.confirmButton.setOnClickListener {
            deck.showSideFragment(this, VoucherListFragment.newInstance(null, VoucherListFragment.AccessPoint.HOME))
        }
    }

    /**
     * The message shown here comes from the regular-message key.
     */
    private fun bindRegularAccumulationFlow(binding: CartPromotionsDetailsDialogBinding, message: String) {
        binding.title.text = getString(R.string.accumulator_alert_dialog_title)
        binding.message.text = message
        binding.confirmButton.text = getString(R.string.accumulator_alert_dialog_regular_accumulation_button_message)
        binding.confirmButton.setOnClickListener {
            deck.showSideFragment(this, VoucherListFragment.newInstance(null, VoucherListFragment.AccessPoint.HOME))
        }
    }
}
