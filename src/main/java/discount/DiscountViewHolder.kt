/*
 * Fills a two-text row with a discount's title and its value formatted by walletFormat.
 */
package discount

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding16.TwoTextBinding
import com.evvedex.movilepaysdk.model.DiscountInfo
import com.evvedex.movilepaysdk.toolkit.walletFormat

class DiscountViewHolder(private val binding: TwoTextBinding) : RecyclerView.ViewHolder(binding.root) {

  /**
   * A recycled holder is bound again, and both texts are overwritten each time.
   */
  fun bind(discount: DiscountInfo) {
    with(binding) {
      primaryText.text = discount.title
      secondaryText.text = discount.value.walletFormat()
    }
  }
}
