/*
 * Shows the customer's comment and, when one exists, the restaurant's reply. Both arrive as pairs
 * whose second element is the displayed text. The user pair's first element is the title, while
 * the reply title is built from the restaurant name passed at construction.
 */
package br.com.miretec.order.view

import android.view.View
import br.com.miretec.R
import br.com.miretec.core.model.SurveyQuestionComments
import br.com.miretec.databinding.SurveyQuestionCommentsBinding

class SurveyQuestionCommentsViewHolder(private val restaurantName: String?, val binding: SurveyQuestionCommentsBinding,
                                       adapter: OrderEvaluateAdapter) : OrderEvaluateAdapterViewHolder<SurveyQuestionComments>(binding.root, adapter) {
    override fun onBind(value: SurveyQuestionComments) {
        with(binding) {
            userCommentTitle.text = value.userComment.first
            userCommentValue.text = value.userComment.second
            // Visibility is set on both paths because a reused holder may still show an earlier
            // reply.
            value.restaurantReply?.let {
                restaurantReplyContainer.visibility = View.VISIBLE
                restaurantReplyTitle.text = root.context.getString(R.string.order_comment_title, restaurantName)
                restaurantReplyValue.text = it.second
            } ?: run { restaurantReplyContainer.visibility = View.GONE }
        }
    }
}
