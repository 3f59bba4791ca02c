/*
 * Builds post detail card view holders. Each call inflates a fresh layout binding under the given
 * parent. It then hands that binding, together with the binders, formatter and config held by the
 * factory, to a new PostDetailCardViewHolder.
 */
package app.postcard

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding2.PostDetailBaseBinding
import app.cards.ExpandableTextPresenter
import app.cards.FollowCardBinder
import app.pricetag.ui.PriceTagAnimationBinder
import app.action.CardViewHolder
import app.action.CardViewHolderFactory
import feeddetail.domain.DateFormatter
import price.include.PriceIncludeType
import app.dynamiccontent.DynamicContentConfig
import app.di.providers5.LikeButtonBinder
import app.di.providers5.ReactionAnimator

class PostDetailViewHolderFactory(
    private val postDetailIncludeBinding: FollowCardBinder,
    private val postDescriptionBinding: ExpandableTextPresenter,
    private val likeCardAnimationBinder: LikeButtonBinder,
    private val priceTagAnimationBinder: PriceTagAnimationBinder,
    private val priceIncludeType: PriceIncludeType,
    private val getPostDateString: DateFormatter,
    private val dynamicContentConfigService: DynamicContentConfig,
    private val likeDoubleClickAnimationBinder: ReactionAnimator
) : CardViewHolderFactory {
    override fun create(parent: ViewGroup): CardViewHolder {
        // Passing parent with attachToRoot false gives the root view layout params from parent
        // without adding it, which leaves attachment to the caller.
        val itemBinding = PostDetailBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Every holder this factory creates gets the same collaborator instances, so any state
        // they keep is shared across cards.
        return PostDetailCardViewHolder(
            itemBinding,
            postDetailIncludeBinding,
            postDescriptionBinding,
            likeCardAnimationBinder,
            priceTagAnimationBinder,
            priceIncludeType,
            getPostDateString,
            dynamicContentConfigService,
            likeDoubleClickAnimationBinder
        )
    }
}
