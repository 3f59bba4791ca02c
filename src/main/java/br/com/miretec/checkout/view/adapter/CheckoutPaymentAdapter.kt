/*
 * Supplies what the checkout payment option rows are wired with: click listeners, animator
 * callbacks for a row's options menu, a Todito filter and an ordering for offline payment options.
 * Each click listener keeps the wallet or item it was built with and, on click, forwards it to the
 * shared `listener`. So the data reported is whatever the row held when the listener was set. The
 * animator callbacks make the options container and mask visible before a show animation starts,
 * and remove them only after a hide animation ends.
 */
package br.com.miretec.checkout.view.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import br.com.miretec.database.entity.order.OrderPaymentOptionEntity
import br.com.miretec.database.model.OrderPaymentModel
import br.com.miretec.database.model.isDebitCard
import br.com.miretec.databinding.PaymentOptionsRowBinding
import br.com.miretec.payment.repository.ToditoWallet
import br.com.miretec.payment.repository.VisaCheckoutWallet
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.setInvisible
import br.com.miretec.toolkit.show

/**
 * RecyclerView adapter that shows the checkout payment options
 */
class CheckoutPaymentAdapter {

    private inner class VisaCheckoutSelectClickListener(private val visaCheckoutWallet: VisaCheckoutWallet) :
        View.OnClickListener {
        override fun onClick(view: View) {
            listener.onVisaCheckoutOptionSelected(visaCheckoutWallet)
        }
    }

    private inner class VisaCheckoutEditClickListener(private val visaCheckoutWallet: VisaCheckoutWallet) :
        View.OnClickListener {
        override fun onClick(view: View) {
            listener.onVisaCheckoutOptionEditClick(visaCheckoutWallet)
        }

    }

    private inner class VisaCheckoutDeleteClickListener(private val visaCheckoutWallet: VisaCheckoutWallet) :
        View.OnClickListener {
        override fun onClick(view: View) {
            listener.onVisaCheckoutOptionDeleteClick(visaCheckoutWallet)
        }

    }

    private inner class VisaCheckoutEmptyClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            listener.onVisaCheckoutEmptyOptionClick()
        }
    }

    private inner class ToditoFilledClickListener(private val item: Item.ToditoFilled) :
        View.OnClickListener {
        override fun onClick(view: View) {
            listener.onToditoPaymentFilledOptionClick(item.orderPaymentModel, item.toditoWallet)
        }
    }

    private inner class ToditoEditClickListener(private val item: Item.ToditoFilled) :
        View.OnClickListener {
        override fun onClick(view: View) {
            listener.onToditoPaymentEditOptionClick(item.toditoWallet.number)
        }
    }

    /**
     * Holds the wallet, the holder and the filled item together, so one click can both report the
     * deletion and reset the row.
     */
    private inner class ToditoDeleteClickListener(
        private val wallet: ToditoWallet,
        private val holder: ItemViewHolder,
        private val item: Item.ToditoFilled
    ) : View.OnClickListener {
        /**
         * Reports the deletion first, then rebinds this same holder as an empty Todito row that
         * keeps the order payment model. The row switches at once, without waiting for the list to
         * refresh.
         */
        override fun onClick(view: View) {
            listener.onToditoPaymentOptionDeleteClick(wallet)
            holder.bindToditoEmpty(Item.ToditoEmpty(item.orderPaymentModel))
        }
    }

    private class KebabHidingAnimatorListener(
        private val binding: PaymentOptionsRowBinding
    ) : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator?) {
        }

        /**
         * Hiding only at the end keeps the container and mask on screen while the collapse
         * animation plays.
         */
        override fun onAnimationEnd(animation: Animator?) {
            binding.optionsContainer.hide()
            binding.mask.setInvisible()
        }
    }

    private class KebabShowingAnimatorListener(
        private val binding: PaymentOptionsRowBinding
    ) : AnimatorListenerAdapter() {
        /**
         * Shown at the start so the expand animation has visible views to animate.
         */
        override fun onAnimationStart(animation: Animator?) {
            binding.optionsContainer.show()
            binding.mask.show()
        }

        override fun onAnimationEnd(animation: Animator?) {
        }
    }

    /**
     * A singleton function object, so it can be passed directly to filter, any or similar calls on
     * option entities.
     */
    private object ToditoEntityPredicate :
        (OrderPaymentOptionEntity) -> Boolean {
        override fun invoke(option: OrderPaymentOptionEntity) = option.isTodito
    }

    private class OfflinePaymentComparator<T> : Comparator<T> {
        override fun compare(model1: T, model2: T): Int {
            // Both arguments are cast, so T must be an OrderPaymentModel at runtime or a
            // ClassCastException is thrown. For example, money (1) against meal card (5) gives a
            // negative result, so money comes first.
            return compareValues(offlineRank(model1 as OrderPaymentModel), offlineRank(model2 as OrderPaymentModel))
        }

        // Money, cashier check, credit card, debit card, meal card; any other option sorts before them
        private fun offlineRank(model: OrderPaymentModel): Int = when {
            // Branches are tried in order and the first match wins, so an entity flagged as both
            // money and meal card ranks 1.
            model.entity.isMoney -> 1
            model.entity.isCashierCheck -> 2
            model.entity.isOfflineCard -> if (model.isDebitCard()) 4 else 3
            model.entity.isMealCard -> 5
            else -> 0
        }
    }
}
