/*
 * Creates the view holder for a social post card, choosing one of two layouts each time create is
 * called. When the remote config reports card v2 enabled it inflates PostDetailBinding3 into
 * SocialPostCardView2, otherwise CardDetailBinding into SocialPostCardView. The binders,
 * formatter, use case and config that the factory holds are handed to whichever holder is built.
 * followCardUpdaterBinder goes only to the older holder, and feedRemoteConfigService only decides
 * the layout.
 */
package app.feed.post

import app.action.CardViewHolder
import app.action.CardViewHolderFactory
import app.cards.ExpandableTextPresenter
import app.cards.FollowCardBinder
import app.controller.di.FavoriteButtonRenderer
import app.databinding2.CardDetailBinding
import app.databinding2.PostDetailBinding3
import app.di.providers5.LikeButtonBinder
import app.di.providers5.ReactionAnimator
import app.di.rating.FeedRemoteConfig
import app.dynamiccontent.DynamicContentConfig
import app.pricetag.ui.PriceTagAnimationBinder
import android.view.LayoutInflater
import android.view.ViewGroup
import feeddetail.domain.DateFormatter
import provider.ui.ShouldBlockPostReportUseCase
import price.include.PriceIncludeType

class PostViewHolderFactory(
    private val postDetailIncludeBinding: FollowCardBinder,
    private val postDescriptionBinding: ExpandableTextPresenter,
    private val likeCardAnimationBinder: LikeButtonBinder,
    private val priceTagAnimationBinder: PriceTagAnimationBinder,
    private val priceIncludeType: PriceIncludeType,
    private val dynamicContentConfigService: DynamicContentConfig,
    private val followCardUpdaterBinder: FavoriteButtonRenderer,
    private val getPostDateString: DateFormatter,
    private val shouldBlockPostReportUseCase: ShouldBlockPostReportUseCase,
    private val likeDoubleClickAnimationBinder: ReactionAnimator,
    private val feedRemoteConfigService: FeedRemoteConfig
) : CardViewHolderFactory {
    override fun create(parent: ViewGroup): CardViewHolder {
        // The flag is checked on every call, so holders created before and after a config change
        // can use different layouts.
        if (feedRemoteConfigService.isCardV2Enabled()) {
            return SocialPostCardView2(
                binding = PostDetailBinding3.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                postDetailIncludeBinding = postDetailIncludeBinding,
                postDescriptionBinding = postDescriptionBinding,
                likeCardAnimationBinder = likeCardAnimationBinder,
                priceTagAnimationBinder = priceTagAnimationBinder,
                dynamicContentConfigService = dynamicContentConfigService,
                priceIncludeType = priceIncludeType,
                getPostDateString = getPostDateString,
                shouldBlockPostReportUseCase = shouldBlockPostReportUseCase,
                likeDoubleClickAnimationBinder = likeDoubleClickAnimationBinder
            )
        }

        // Fallback layout; this is the only path that receives followCardUpdaterBinder.
        return SocialPostCardView(
            binding = CardDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            postDetailIncludeBinding = postDetailIncludeBinding,
            postDescriptionBinding = postDescriptionBinding,
            likeCardAnimationBinder = likeCardAnimationBinder,
            priceTagAnimationBinder = priceTagAnimationBinder,
            dynamicContentConfigService = dynamicContentConfigService,
            priceIncludeType = priceIncludeType,
            followCardUpdaterBinder = followCardUpdaterBinder,
            getPostDateString = getPostDateString,
            shouldBlockPostReportUseCase = shouldBlockPostReportUseCase,
            likeDoubleClickAnimationBinder = likeDoubleClickAnimationBinder
        )
    }
}
