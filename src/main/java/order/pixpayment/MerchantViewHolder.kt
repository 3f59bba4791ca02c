/*
 * Renders one merchant card in a horizontal list. The card's width is fixed at inflation from the
 * screen width and the number of merchants. bind sets the layout's action, item and dispatcher
 * variables. The action is a MerchantSelected event that carries the merchant's details and a
 * 1-based position. The icon is turned grey when the merchant is unavailable.
 */
package order.pixpayment

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding13.ItemBinding
import app.resources12.R
import app.ui.attrs.getDimenPixelSize
import app.viewaction.ViewActionHandler
import order.events.OrderScreenEvent
import order.model.OrderListItem

class MerchantViewHolder private constructor(
    private val binding: ItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    constructor(parent: ViewGroup, itemCount: Int) : this(
        ItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).apply {
            val width = WidthHelper.getItemWidth(
                parent,
                itemCount
            )
            root.rootView.layoutParams = root.layoutParams.apply {
                this.width = width
            }

            root.layoutParams = root.layoutParams.apply {
                this.width = width
            }
        }
    )

    fun bind(
        merchant: OrderListItem.Merchant,
        dispatcher: ViewActionHandler<OrderScreenEvent>,
        merchantIndex: Int
    ) {
        with(binding) {
            iconView.setImageDrawable(null)
            action = OrderScreenEvent.OrderActionEvent.MerchantSelected(
                merchantUuid = merchant.merchantUuid,
                merchantName = merchant.merchantName,
                isOpen = merchant.isOpen,
                acceptScheduling = merchant.acceptScheduling,
                isMarket = merchant.isMarket,
                position = merchantIndex + 1
            )
            item = merchant
            this.dispatcher = dispatcher
            // Saturation 0 greys the icon for an unavailable merchant and 1 restores full color.
            // The filter is reset on every bind, so a recycled card never keeps an old grey.
            val saturation = if (merchant.isUnavailable) 0.0f else 1.0f

            val matrix = ColorMatrix().apply { setSaturation(saturation) }
            iconView.colorFilter = ColorMatrixColorFilter(matrix)
        }
    }

    companion object WidthHelper {
        private fun getItemWidth(parent: ViewGroup, merchantListSize: Int): Int {
            val parentWidth =
                parent.context.resources.displayMetrics.widthPixels - parent.getDimenPixelSize(R.dimen.horizontal_margin)

            // Example: a 1080 px screen with a 32 px horizontal margin gives parentWidth 1048.
            // With 3 or fewer merchants, each card is 1048 × 0.2975 = 311.78, truncated to 311 px.
            // With 4 or more, each card is 1048 × 0.35 = 366.8, truncated to 366 px.
            val margin = if (merchantListSize <= 3) (parentWidth * 0.2975) else (parentWidth * 0.35)

            return margin.toInt()
        }
    }
}
