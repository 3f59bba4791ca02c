/*
 * Shows the order header row. The title depends on whether the adapter is evaluating. A second
 * line names the merchant, prefixed by the formatted creation date when one exists.
 */
package app.injection.evaluate

import app.chat.databinding.DualTextBinding
import app.date.formatDayMonth
import app.resources.ids5.StringIds
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail

class OrderDetailViewHolder(private val order: OrderDetail?, private val binding: DualTextBinding, adapter : Adapter) : BaseViewHolder<Unit>(binding.root, adapter) {

    fun bind(value: Unit) {
        val context = binding.root.context
        binding.secondText.text = context.getString(if (adapter.evaluating) StringIds.EVALUATING_TITLE else StringIds.EVALUATED_TITLE)
        // With no order or no merchant the line is set to empty, so a recycled row shows nothing
        // left over.
        order?.merchant?.let {
            val date = order.createdDate
            // A null creation date falls back to the merchant-only string.
            val text: String = if (date == null) {
                context.getString(StringIds.ORDER_MERCHANT, it.name)
            } else {
                context.getString(StringIds.ORDER_DATE_MERCHANT, date.formatDayMonth(), it.name)
            }
            binding.firstText.text = text
        } ?: run {
            binding.firstText.text = ("")
        }
    }
}
