/*
 * Shows a user's comment and, when there is one, the restaurant's reply under a title formatted
 * with the restaurant name captured at creation. The second element of the comment pair fills the
 * value label and the first fills the footer label. Both visibility branches are set, so a
 * recycled holder does not keep the previous row's reply section.
 */
package app.injection.evaluate

import android.view.View
import app.chat.databinding.SurveyResultBinding
import resources.IdentityProvider
import survey4.ReviewReplyQuestion

class CommentsViewHolder(
    private val restaurantName: String?,
    private val binding: SurveyResultBinding,
    adapter: Adapter
) : BaseViewHolder<ReviewReplyQuestion>(binding.root, adapter) {

    fun bind(value: ReviewReplyQuestion) {
        binding.valueLabel.text = value.userComment.second
        binding.footerLabel.text = value.userComment.first

        value.restaurantReply.apply {
            if (this == null) {
                binding.resultContainer.visibility = View.GONE
            } else {
                binding.resultContainer.visibility = View.VISIBLE
                binding.primaryLabel.text = binding.root.context.getString(IdentityProvider.restaurantReplyTitle, restaurantName)
                binding.secondaryLabel.text = second
            }
        }
    }
}
