/*
 * Creates SocialCardViewHolder instances for a parent view group by inflating the post-detail
 * layout. It passes the same three binder and label helpers it was built with to every holder it
 * creates.
 */
package app.cards

import android.view.LayoutInflater
import android.view.ViewGroup
import app.accessibility.AccessibilityLabelBuilder
import app.action.CardViewHolder
import app.action.CardViewHolderFactory
import app.databinding2.PostDetailBinding
import price.include.ProductIncludeBinder

class SocialCardViewHolderFactory(
    private val socialCardIncludeBinder: ProductIncludeBinder,
    private val socialContentDescriptionFactory: AccessibilityLabelBuilder,
    private val postDetailIncludeBinding: FollowCardBinder
) : CardViewHolderFactory {

    override fun create(parent: ViewGroup): CardViewHolder {
        // Passing false inflates with the parent's layout parameters but does not attach the view;
        // the caller that owns the parent adds it.
        val binding = PostDetailBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SocialCardViewHolder(
            binding,
            socialCardIncludeBinder,
            socialContentDescriptionFactory,
            postDetailIncludeBinding
        )
    }
}
