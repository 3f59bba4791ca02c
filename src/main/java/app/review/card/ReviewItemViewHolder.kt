/*
 * Fills the rating item layout from a review card. bind goes on only when the state is Content,
 * the card is a ReviewItemCard and the content is ReviewItemCardData; bindCardData then sets the
 * name, rating, date, comment with its upvote button, and the reply block. Each visibility is set
 * on both branches, so no view keeps what an earlier bind left on it. Toggling the upvote changes
 * the shared upvoting object and dispatches a copy of its action.
 */
package app.review.card

import android.view.View
import app.action.CardViewHolder
import app.card.core.CardModel
import app.card.core.CardState
import app.date.formatDate
import app.ratings.R
import app.ratings.databinding.ItemRatingBinding
import app.review.upvote.UpvoteButton
import app.theme.AppTheme
import app.review.upvote.IxriRelRequest as UpvoteCardAction
import java.util.Locale
import text.capitalize

public class ReviewItemViewHolder(private val binding: ItemRatingBinding) : CardViewHolder(binding.root) {

    override fun bind(cardModel: CardModel) {
        val state = cardModel.state
        val card = cardModel.card

        // For any other state, card type or content, the views are left as they are.
        if (state is CardState.Content && card is ReviewItemCard) {
            val content = state.content

            if (content is ReviewItemCardData) {
                bindCardData(content)
            }
        }
    }

    private fun bindCardData(data: ReviewItemCardData) {
        with(binding) {
            avatarImage.setImageResource(R.drawable.review_avatar_placeholder)

            // Shows only the first name
            nameText.text = data.name.substringBefore(" ").trim().capitalize()

            // The rating goes into dateText with one decimal. For example, 4.25 shows as 4.3, and
            // the default locale picks the decimal separator.
            dateText.text = String.format(Locale.getDefault(), "%.1f", data.rating)
            ratingBar.rating = data.rating.toFloat()
            // commentDate can be null, and that case is handled by formatDate.
            subtitleText.text = formatDate(
                data.commentDate,
                locale = Locale.getDefault()
            )

            if(!data.comment.isNullOrBlank()) {
                titleText.visibility = View.VISIBLE
                // The upvote button shows only when there is both a comment and an upvoting
                // object.
                composeView.visibility = if (data.upvoting != null) View.VISIBLE else View.GONE

                titleText.text = data.comment
                composeView.setContent {
                    AppTheme {
                        // The button starts from the stored isUpvoted, so binding again shows the
                        // last toggle.
                        UpvoteButton(data.upvoting?.isUpvoted ?: false) { isUpvoted ->
                            data.upvoting?.let { upvoting ->
                                val action = upvoting.action as UpvoteCardAction
                                // action must be an UpvoteCardAction, or the cast above throws.
                                // Writing isUpvoted back keeps the toggle for later binds of the
                                // same data object.
                                upvoting.isUpvoted = isUpvoted
                                // Dispatches a copy that carries the new upvoted flag, so the
                                // stored action is not changed.
                                dispatch(action.copy(upvoted = isUpvoted))
                            }
                        }
                    }
                }
            } else {
                titleText.visibility = View.GONE
                composeView.visibility = View.GONE
            }


            val reply = data.reply
            if(!reply.isNullOrBlank()) {
                commentContainer.visibility = View.VISIBLE
                // If restaurantName is present, the reply title includes it. If it is null or
                // empty, the plain title is used.
                repliesText.text = if(!data.restaurantName.isNullOrEmpty()) {
                    root.resources.getString(R.string.review_reply_title_with_name, data.restaurantName)
                } else {
                    root.resources.getString(R.string.review_reply_title)
                }

                // The reply text is shown in likesText.
                likesText.text = data.reply
            } else {
                commentContainer.visibility = View.GONE
            }
        }
    }
}
