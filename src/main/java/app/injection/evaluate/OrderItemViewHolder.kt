/*
 * Shows one order item as quantity, name and discounted total, and hides the whole row when the
 * item or merchant is missing. Prices drop fraction digits when FlavorConfig reports a restricted
 * country.
 */
package app.injection.evaluate

import android.view.View
import app.chat.databinding.ThreeTextBinding
import app.resources.ids5.StringIds
import br.com.miretec.core.model.Prices
import br.com.miretec.order.delivery.commons.domain.model.Merchant
import br.com.miretec.order.delivery.commons.domain.model.OrderItem
import config.flavor.FlavorConfig

internal class OrderItemViewHolder(
    private val binding: ThreeTextBinding,
    adapter: Adapter
) : BaseViewHolder<Unit>(binding.root, adapter) {

    fun bindOrderItem(itemOrder: OrderItem?, merchant: Merchant?) {
        // merchant is only checked for null; none of its fields are displayed.
        if (itemOrder == null || merchant == null) {
            binding.root.apply { visibility = View.GONE }

            return
        }

        // The texts are read through the container's combined description instead
        binding.thirdText.apply { importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO }
        binding.firstText.apply { importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO }
        binding.secondText.apply { importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO }

        binding.thirdText.text =
            binding.root.context.getString(StringIds.QUANTITY_FORMAT, itemOrder.quantity)
        binding.firstText.text = itemOrder.name
        binding.secondText.text = Prices.format(itemOrder.totalPriceWithDiscount,
            ignoreFractionDigits = FlavorConfig.isCountryRestricted()
        )

        // Built from the texts just set, so it joins quantity, name and price with no separators.
        binding.constraintLayout.contentDescription =
                "" +
                binding.thirdText.text +
                binding.firstText.text +
                binding.secondText.text

        // Visibility is set back explicitly because an earlier bind with a null item or merchant
        // leaves the row GONE.
        binding.root.apply { visibility = View.VISIBLE }
    }
}
