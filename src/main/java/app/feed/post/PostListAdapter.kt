/*
 * RecyclerView adapter for the content items of a single post, showing photos and videos in a
 * carousel. getItemViewType exposes each item's type, onCreateViewHolder turns that type into a
 * photo or video holder, and onBindViewHolder casts the holder to match the item's class, so type
 * and class must agree. DiffUtil treats items with the same id as the same item and rebinds them
 * when they are unequal. Every holder shares the dispatch and like callbacks, price include type,
 * stripe flag and cardData, and each holder's root width is set to screen width minus
 * horizontalMargins.
 */
package app.feed.post

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.action.CardAction
import app.card.core.CardData
import app.databinding2.PriceTagBinding
import app.databinding2.SocialPriceTagCardBinding
import app.dynamiccontent.DynamicContentConfig
import app.ui.socialcard.SocialCardViewHolder
import discovery.social.post.SocialPostType
import socialimage.card.SocialImageCardContent
import app.social.post.SocialCardContent
import app.social.post.SocialCardContent.ImageCardContent
import app.social.post.SocialCardContent.VideoCardContent
import price.include.PriceIncludeType

class PostListAdapter(
    private val dispatchAction: (CardAction) -> Unit,
    private val priceIncludeType: PriceIncludeType,
    private val dynamicContentConfigService: DynamicContentConfig,
    private val cardData: CardData,
    private val likeUnlikeAction: (Boolean) -> Unit,
    private val horizontalMargins: Int = 0,
    private val forceStripeTag: Boolean = false
): ListAdapter<SocialCardContent, RecyclerView.ViewHolder>(PostDiffCallback()) {

    /**
     * Read once when the adapter is built; later config changes do not reach holders this adapter
     * creates.
     */
    private val isStripeTagEnable = dynamicContentConfigService.isPostItemStripeEnabled()

    private class PostDiffCallback: DiffUtil.ItemCallback<SocialCardContent>() {
        override fun areItemsTheSame(oldItem: SocialCardContent, newItem: SocialCardContent): Boolean {
            // Identity is the content id, so an item whose id changes is animated as a removal
            // plus an insertion.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: SocialCardContent, newItem: SocialCardContent): Boolean {
            // Relies on equals, so any field difference triggers a rebind of that item.
            return oldItem == newItem
        }

    }

    override fun getItemViewType(position: Int): Int {
        // The returned type must equal SocialPostType.PHOTO or VIDEO ordinal for the matching
        // holder to be created.
        return getItem(position).type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is ImageCardContent -> (holder as SocialCardViewHolder).bindContent(
                item.toSocialImageCardContent()
            )
            is VideoCardContent -> (holder as SocialPostVideoViewHolder).bind(item)
            else -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            SocialPostType.PHOTO.ordinal -> createPhotoViewHolder(parent, cardData)
            SocialPostType.VIDEO.ordinal -> createVideoViewHolder(parent, dynamicContentConfigService, cardData)
            else -> createPhotoViewHolder(parent, cardData)
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        (holder as? SocialPostVideoViewHolder)?.onViewAttached()
    }

    private fun createPhotoViewHolder(parent: ViewGroup, cardData: CardData): RecyclerView.ViewHolder {
        val binding = PriceTagBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).also {
            applyHorizontalMargins(it, parent)
        }
        return SocialCardViewHolder(
            binding = binding,
            dispatchAction = dispatchAction,
            priceIncludeType = priceIncludeType,
            itemsInCarousel = itemCount,
            shouldShowStripePriceTag = isStripeTagEnable,
            likeUnlikeAction = likeUnlikeAction,
            forceStripeTag = forceStripeTag,
            cardData = cardData
        )
    }

    private fun createVideoViewHolder(
        parent: ViewGroup,
        dynamicContentConfigService: DynamicContentConfig,
        cardData: CardData
    ): RecyclerView.ViewHolder {
        val binding = SocialPriceTagCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).also {
            applyHorizontalMargins(it, parent)
        }
        return SocialPostVideoViewHolder(
            binding = binding,
            dispatchAction = dispatchAction,
            priceIncludeType = priceIncludeType,
            itemsInCarousel = itemCount,
            dynamicContentConfigService = dynamicContentConfigService,
            shouldShowStripePriceTag = isStripeTagEnable,
            likeUnlikeAction = likeUnlikeAction,
            cardData = cardData
        )
    }

    /**
     * Copies the image item's fields into the SocialImageCardContent type that
     * SocialCardViewHolder binds.
     */
    private fun ImageCardContent.toSocialImageCardContent() = SocialImageCardContent(
        id = id,
        images = images,
        imagePosition = imagePosition,
        text = text,
        contentDescription = contentDescription,
        clickAction = clickAction,
        viewClickAction = viewClickAction,
        itemInfo = itemInfo,
        actionType = actionType,
        metadata = metadata,
        authorId = authorId
    )

    /**
     * Sets the root width to screen width minus horizontalMargins: a 1080 px screen with 64 px
     * margins gives 1016 px, and the default 0 gives full width. Layout params exist because the
     * binding was inflated with parent.
     */
    private fun applyHorizontalMargins(
        binding: ViewDataBinding,
        parent: ViewGroup
    ) {
        val context = parent.context
        val width = context.resources.displayMetrics.widthPixels
        val newWidth = width - (horizontalMargins)
        val params = binding.root.layoutParams
        params.width = newWidth
        binding.root.rootView.layoutParams = params
        binding.root.layoutParams = params
    }
}
