/*
 * Shows a like/dislike feedback row. If the item already records a clicked type, both listeners
 * are removed and the chosen icon's fontType is set to 1; otherwise the end icon dispatches LIKE
 * and the start icon DISLIKE.
 */
package zenbenor

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.FontIconBinding2
import awareness.cards.CarouselItem
import awareness.cards.FeedbackType

class FeedbackViewHolder(
    private val binding: FontIconBinding2,
    private val dispatchAction: (FeedbackType) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Captured at construction so each bind can restore the layout's original icon styles on
     * recycled views before applying the item's state.
     */
    private val defaultEndFontType = binding.endIcon.fontType
    private val defaultStartFontType = binding.startIcon.fontType

    fun bind(item: CarouselItem.FeedbackItem) {
        binding.endIcon.fontType = defaultEndFontType
        binding.startIcon.fontType = defaultStartFontType
        val clickedFeedBackType = item.clickedFeedBackType
        if (clickedFeedBackType != null) {
            // With listeners removed, clicks on an answered item dispatch nothing; an unanswered
            // item gets them back on its next bind.
            binding.endIcon.setOnClickListener(null)
            binding.startIcon.setOnClickListener(null)

            when (clickedFeedBackType) {
                FeedbackType.LIKE -> {
                    binding.endIcon.fontType = 1
                }
                FeedbackType.DISLIKE -> {
                    binding.startIcon.fontType = 1
                }
                else -> {
                }
            }
        } else {
            binding.endIcon.setOnClickListener(::dispatchLike)
            binding.startIcon.setOnClickListener(::dispatchDislike)
        }
    }
    private fun dispatchLike(view: View?) {
        dispatchAction(FeedbackType.LIKE)
    }

    private fun dispatchDislike(view: View?) {
        dispatchAction(FeedbackType.DISLIKE)
    }
}
