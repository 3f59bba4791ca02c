/*
 * Fills a payment summary row from a single-payment model: label, brand icon, and three optional
 * lines for online, offline and meal-voucher payments. Each optional line has its own visibility
 * flag. The change group is shown only for money payments.
 */
package app.orders.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bag.summary.PaymentSummaryItem
import app.designsystem.binding.setVisible
import app.ui.binding17.OrderSummaryBinding2
import image.loadImage

class CardPaymentViewHolder(private val binding: OrderSummaryBinding2) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Inflates with attachToRoot false, because RecyclerView attaches the row to the parent
     * itself.
     */
    constructor(viewGroup: ViewGroup) : this(
        OrderSummaryBinding2.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
    )

    fun bind(uiModel: PaymentSummaryItem.SinglePaymentItem) {
        binding.action.text = uiModel.label
        binding.container.contentDescription = uiModel.contentDescription
        binding.icon.loadImage(brand = uiModel.brand)
        binding.description.text = uiModel.cardPaymentDescription
        binding.description.setVisible(uiModel.isShowOnlinePaymentDescription)
        binding.quantity.text = uiModel.offlinePaymentValue
        binding.quantity.setVisible(uiModel.isShowOfflinePaymentDescription)
        binding.price.text = uiModel.mealVoucherPaymentTitle
        binding.price.setVisible(uiModel.isShowMealVoucherPaymentDescription)
        // Both conditions must hold: a money payment with change null, or a card payment with
        // change set, keeps the group hidden. The title text is still assigned, so a null change
        // only empties a hidden view.
        binding.group.setVisible(uiModel.isMoneyPayment && uiModel.change != null)
        binding.title.text = uiModel.change
    }
}
