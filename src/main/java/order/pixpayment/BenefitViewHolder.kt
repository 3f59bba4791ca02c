/*
 * Binds a previous-order row. The layout is inflated without attaching it to the parent. bind
 * passes the item and the event dispatcher into the data binding and loads the benefit badge from
 * the item's icon URL. It also turns the merchant logo grey when the merchant is Closed or its
 * status is Unknown.
 */
package order.pixpayment

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding13.MerchantItemBinding
import app.payment2.ImageUrlType
import app.viewaction.ViewActionHandler
import br.com.miretec.order.delivery.commons.domain.model.MerchantStatus
import order.events.OrderScreenEvent
import order.model.OrderListItem
import ui.image.loader.loadUrlOfType

class BenefitViewHolder private constructor(private val binding: MerchantItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    constructor(parent: ViewGroup) : this(
        MerchantItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    fun bind(
        item: OrderListItem.PreviousOrder,
        dispatcher: ViewActionHandler<OrderScreenEvent>
    ) {
        with(binding) {
            // Clears the logo before binding so a recycled holder does not keep the previous row's
            // image.
            logoImage.setImageDrawable(null)
            setItem(item)
            setViewActionDispatcher(dispatcher)
            benefitBadge.loadUrlOfType(
                urlType = ImageUrlType.DefaultUrl(item.benefit?.icon)
            )

            // Saturation 0 draws the logo in greyscale and 1 leaves its colors unchanged. A new
            // filter is set on every bind, so a recycled view never keeps the grey from an earlier
            // closed merchant.
            val saturation =
                if (item.merchantStatus is MerchantStatus.Closed ||
                    item.merchantStatus is MerchantStatus.Unknown
                ) {
                    0.0f
                } else {
                    1.0f
                }

            val matrix = ColorMatrix().apply { setSaturation(saturation) }
            logoImage.colorFilter = ColorMatrixColorFilter(matrix)
        }
    }
}
