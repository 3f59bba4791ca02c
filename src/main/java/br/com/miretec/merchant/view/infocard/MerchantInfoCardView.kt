/*
 * Custom ConstraintLayout that inflates its card layout into itself and shows a SummaryModel's
 * items in a vertical list. setModel passes the items and an optional action listener to a
 * SummaryAdapter, and the items are spaced by a decoration built from a dimension resource.
 */
package br.com.miretec.merchant.view.infocard

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.spacing.SpacingItemDecoration
import infocardbinding.MerchantInfoCardBinding
import merchantresources.R
import summary.ui.ItemActionListener
import summary.ui.SummaryAdapter
import summary.ui.SummaryModel

@Suppress("MagicNumber")
class MerchantInfoCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * attachToRoot is true, so the card's views become children of this layout during
     * construction.
     */
    private val binding = MerchantInfoCardBinding.inflate(LayoutInflater.from(context), this, true)

    fun setModel(model: SummaryModel, listener: ItemActionListener?) {
        bindItems(model, listener)
    }

    @Suppress("MagicNumber")
    private fun bindItems(
        model: SummaryModel,
        listener: ItemActionListener?
    ) {
        with(binding) {
            with(itemsList) {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                // The listener may be null and is handed to the adapter unchanged.
                adapter = SummaryAdapter(model.items, listener)
                addItemDecoration(createItemDecoration())
            }
        }
    }

    @Suppress("MagicNumber")
    private fun createItemDecoration(): RecyclerView.ItemDecoration {
        // The same pixel value pads all four sides; a 16 px dimension gives Rect(16, 16, 16, 16).
        val spacing = resources.getDimensionPixelOffset(R.dimen.merchant_info_card_item_spacing)
        val rect = Rect(spacing, spacing, spacing, spacing)
        return SpacingItemDecoration(rect, 1, false)
    }
}
