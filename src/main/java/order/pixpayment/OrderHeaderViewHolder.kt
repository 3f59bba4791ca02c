/*
 * Binds a section header and sets the top margins of its title and subtitle from the item's
 * subtitle and isFirstSection.
 */
package order.pixpayment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding13.SectionHeaderBinding
import app.ui.attrs.setMargins
import br.com.miretec.designsystem.toPx
import order.model.OrderListItem

class OrderHeaderViewHolder private constructor(private val binding: SectionHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    constructor(parentView: ViewGroup) : this(
        SectionHeaderBinding.inflate(
            LayoutInflater.from(parentView.context),
            parentView,
            false
        )
    )

    fun bind(item: OrderListItem.Header) {
        binding.setHeader(item)
        // titleMargin ends up as subtitleView's top margin and subtitleMargin as titleView's. The
        // subtitle sits 8dp below when a subtitle exists, otherwise 32dp. The title gets 32dp
        // unless this is the first section, where it gets 0.
        val titleMargin: Int = if (item.subtitle != null) 8.toPx() else 32.toPx()

        val subtitleMargin: Int = if (item.isFirstSection.not()) {
            32.toPx()
        } else {
            0
        }

        binding.subtitleView.setMargins(top = titleMargin)
        binding.titleView.setMargins(top = subtitleMargin)
    }
}
