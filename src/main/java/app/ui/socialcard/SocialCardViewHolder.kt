/*
 * Renders one social image card. It loads the current image sized by the card ratio, sets the
 * accessibility text, and picks a stripe price tag, a social tag or no tag from the item's action
 * type, the loyalty flag and the carousel size. A single tap on the image opens the post details,
 * and a double tap reports a like through likeUnlikeAction. A tap on the stripe tag, or a like
 * change reported by the social tag, dispatches TagClickAction and then the content's own actions.
 * The click handlers read the last bound item when they run, not the item they were registered
 * with.
 */
package app.ui.socialcard

import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.PriceTagBinding
import app.action.CardAction
import app.action2.OpenFullscreenImageAction as CardContentClickAction
import app.action2.OpenCustomShareAction as PriceTagClickAction
import app.action2.OpenFullScreenImageHead as SocialCardPostDetails
import app.action2.PriceTagClickAction as TagClickAction
import app.card.core.CardData
import app.catalog.type.ItemType
import app.ui3.DebouncedClickListener as DoubleClickListener
import nortalin.R
import chat.favorite.ButtonState
import app.pricetag.ui.ImageUI
import app.social.card.PricingState
import app.ui.bindingRootContext
import ui.richtext.RichTextFormatter
import ui.image.loader.load as loadImageUrl
import price.include.PriceIncludeType
import feature.purchase.PurchaseItemData
import socialimage.card.SocialImageCardContent
import app.payment2.ImageUrl
import app.social.post.SocialPostCardData

/**
 * @property binding
 * view binding equivalent with the view to be bind
 * @property dispatchAction
 * handle tap action inside a view with SocialImageCardContent
 *
 */
class SocialCardViewHolder(
    private val binding: PriceTagBinding,
    private val dispatchAction: (CardAction) -> Unit,
    private val priceIncludeType: PriceIncludeType,
    private val itemsInCarousel: Int,
    private val shouldShowStripePriceTag: Boolean,
    private val likeUnlikeAction: (Boolean) -> Unit,
    private val cardData: CardData,
    private val forceStripeTag : Boolean = false
) : RecyclerView.ViewHolder(binding.root), LikeActionListener {

    /**
     * Set at the start of every bindContent. Tag binding and the click handlers read it later, so
     * reading it before the first bind throws UninitializedPropertyAccessException.
     */
    lateinit var socialImageCardContent: SocialImageCardContent

    /**
     * Method to be called when binding view with model
     */
    fun bindContent(item: SocialImageCardContent) {
        // Must run before the tag steps below, because they read socialImageCardContent rather
        // than the item parameter.
        socialImageCardContent = item
        bindSocialImage(binding, item)
        bindClickListeners(binding, item)
        bindTagState(item.itemInfo)
        bindContentDescription(binding, item)
    }

    private fun bindContentDescription(
        binding: PriceTagBinding,
        item: SocialImageCardContent
    ) {
        // Uses the formatted rich text of item.text when there is one. Only when text is null does
        // the plain contentDescription apply.
        binding.socialImage.contentDescription = item.text
                ?.let { RichTextFormatter.format(it) }
            ?: item.contentDescription
    }

    /**
     * Binds click listener to the targeted view.
     */
    private fun bindClickListeners(binding: PriceTagBinding, item: SocialImageCardContent) {
        // One listener tells taps apart. A double tap can only like, because onLikeClicked always
        // passes true, while a single tap opens the content.
        binding.socialImage.setOnClickListener(object : DoubleClickListener() {
            override fun onDoubleClick() {
                onLikeClicked()
            }

            override fun onSingleClick() {
                dispatchContent(item)
            }
        })
    }

    /**
     * Binds the image at the current position to the targeted view
     */
    private fun bindSocialImage(
        binding: PriceTagBinding,
        item: SocialImageCardContent
    ) {
        // imagePosition must be a valid index into images, or this throws
        // IndexOutOfBoundsException.
        loadImage(
            item.images[item.imagePosition],
            binding.socialImage,
            R.drawable.og_bg_lightgray_30
        )
    }

    /**
     * Binds the price either to the stripe tag text or to the social tag
     */
    private fun bindPriceText(state: PricingState.PricingInfo, isPrice: Boolean) {
        with(binding) {
            if (isPrice) {
                // Combines the text already in the stripe, through the sicc_price resource, with
                // the formatted price. bindPriceTag must therefore set that label or item text
                // first.
                stripePriceTag.priceText.text = bindingRootContext().getString(
                        R.string.sicc_price,
                        stripePriceTag.priceText.text.toString(),
                        priceIncludeType.getFormattedPrice(state)
                    )
            } else {
                // In the social tag case, the price goes into the social tag's price text view
                // through priceIncludeType, and the stripe text is left as it is.
                priceIncludeType.bindPrice(
                    null,
                    socialTag.findViewById(R.id.social_tag_price_text),
                    state,
                    false
                )
            }
        }
    }

    /**
     * Shows the stripe tag when [case] is true, otherwise the social tag.
     *
     * @property case
     * stripe tag to be set
     * @property itemData
     * PurchaseItemData to determine the text of the tag rendered
     */
    private fun bindPriceTag(case: Boolean, itemData: PurchaseItemData?) {
        // CATALOG_ITEM gives Hidden and every other action type gives Shown. This decides whether
        // the stripe shows the like label or the item text.
        val type = socialImageCardContent.actionType
        val tagType = if (type == ItemType.CATALOG_ITEM) {
                SocialPostAction.Hidden
            } else {
                SocialPostAction.Shown
            }
        with(binding) {
            if (case) {
                when (tagType) {
                    // Shown puts the sicc_like label in the stripe. Hidden puts the item text
                    // there, or an empty string when itemData or its text is null.
                    SocialPostAction.Shown ->
                        stripePriceTag.priceText.text =
                            bindingRootContext().getString(R.string.sicc_like)
                    else ->
                        stripePriceTag.priceText.text =
                            itemData?.text ?: ""
                }
                stripePriceTag.root.visibility = View.VISIBLE
            } else {
                // The social tag gets the item text, a value of 1 when pricing exists and 2 when
                // it does not, the pricing flag and the tag type.
                socialTag.bind(
                    itemData?.text,
                    if (itemData?.pricing != null) 1 else 2,
                    itemData?.pricing != null,
                    tagType
                )
                socialTag.visibility = View.VISIBLE
            }
            // Registered in both branches, so a stripe click listener is set even when the social
            // tag is the one shown.
            bindStripeClickListener()
        }
    }

    /**
     * @property itemData
     * This binds the correct tag state whether StripeOnly or SocialPrice
     */
    private fun bindTagState(itemData: PurchaseItemData?) {
        // A non-null type with shouldShowStripePriceTag true goes to bindSocialPrice, and with it
        // false goes to bindStripeOnlyPrice. For example, a typed item with the flag false shows
        // the social tag with the stripe hidden.
        when (socialImageCardContent.actionType) {
            null -> hideTags() // Content without a type shows no tag
            else -> {
                if (shouldShowStripePriceTag) {
                    bindSocialPrice(itemData)
                } else {
                    bindStripeOnlyPrice(itemData)
                }
            }
        }
    }

    /**
     * Stripe Price Bind
     */
    private fun bindStripeOnlyPrice(itemData: PurchaseItemData?) = with(binding) {
        // The stripe is hidden before bindPriceTag(false) makes the social tag visible, so only
        // the social tag shows. Pricing is then bound into the social tag when present.
        stripePriceTag.root.visibility = View.GONE
        bindPriceTag(false, itemData)

        itemData?.pricing?.let { pricing ->
            bindPriceText(pricing, false)
        }
    }

    /**
     * Social Price Bind
     */
    private fun bindSocialPrice(itemData: PurchaseItemData?) {
        with(binding) {
            // The social tag is hidden first. The stripe is shown only for a one-item carousel or
            // when forceStripeTag is set. Otherwise no tag is visible, for example in a three-item
            // carousel.
            socialTag.visibility = View.GONE
            when {
                itemsInCarousel == 1 || forceStripeTag -> {
                    bindPriceTag(true, itemData)

                    // Runs after bindPriceTag so that the price is combined with the label or item
                    // text already in the stripe.
                    itemData?.pricing?.let { pricing ->
                        bindPriceText(pricing, true)
                    }
                }
                else -> {
                    stripePriceTag.root.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Loads the image into the view, or shows the placeholder when there is no URL.
     */
    private fun loadImage(
        imageUI: ImageUI,
        view: ImageView,
        @DrawableRes placeholder: Int
    ) {
        // The view is sized from the root width and the card ratio before any image or placeholder
        // is set.
        applyImageSize(view)

        // Drawables carried by the ImageUI take priority over the given placeholder. When the
        // ImageUI has no error drawable, the placeholder is used for errors too.
        var placeholderDrawable = imageUI.placeholderDrawable ?: placeholder
        var errorDrawable = imageUI.errorDrawable ?: placeholder
        val imageUrl = imageUI.url
        // With no URL nothing is loaded, and the placeholder drawable is set directly.
        if (imageUrl == null) {
            view.setImageDrawable(
                ContextCompat.getDrawable(
                    binding.bindingRootContext(),
                    placeholderDrawable
                )
            )
        } else {
            view.loadImageUrl(imageUrl) {
                setPlaceholderResId(placeholderDrawable)
                setErrorResId(errorDrawable)
            }
        }
    }

    /**
     * Copies a [PriceTagClickAction] with the given image, other actions give null.
     */
    private fun buildPurchaseAction(action: CardAction?, imageUrl: ImageUrl?): PriceTagClickAction? {
        when (action) {
            is PriceTagClickAction -> {
                // Narrows the action to one image: the list holds only the given URL and the
                // position is reset to 0. Any other action type gives null.
                return action.copy(
                    imageUrl = listOf(imageUrl),
                    currentPosition = 0,
                )
            }
            else -> {
                return null
            }
        }
    }

    /**
     * Hides both price tags.
     */
    private fun hideTags() {
        with(binding) {
            socialTag.visibility = View.GONE
            stripePriceTag.root.visibility = View.GONE
        }
    }

    /**
     * Sets the click listener of the stripe price tag.
     */
    private fun bindStripeClickListener() {
        // A tap dispatches TagClickAction with true and source stripe, then clickAction, then
        // viewClickAction. viewClickAction is sent only when clickAction is non-null.
        binding.stripePriceTag.root.setOnClickListener {
            dispatchAction(
                TagClickAction(
                    socialImageCardContent.metadata.contentId,
                    socialImageCardContent.metadata.contentActionScheme,
                    true,
                    "stripe"
                )
            )
            socialImageCardContent.clickAction?.let {
                dispatchAction(it)
                socialImageCardContent.viewClickAction?.let { action -> dispatchAction(action) }
            }
        }
    }

    /**
     * Dispatches the click on the card content.
     *
     * @property content
     */
    private fun dispatchContent(content: SocialImageCardContent) {
        // Images without a URL are left out of the list sent with the open action.
        val imageUrls = content.images.mapNotNull { it.url }
        // Post details exist only when cardData is a SocialPostCardData with a non-null
        // postDetail. Otherwise no open action is dispatched.
        val socialPostCard = cardData as? SocialPostCardData
        val postDetails = socialPostCard?.postDetail
        val clickAction = socialPostCard?.reactions?.shareAction
        // A share action that is a PriceTagClickAction is narrowed to the current image for the
        // details view. Any other share action, or none, leaves purchaseAction null.
        val purchaseAction = buildPurchaseAction(clickAction, content.images[content.imagePosition].url)
        if (socialPostCard != null && postDetails != null) {
                dispatchAction(
                    CardContentClickAction(
                        content.authorId,
                        content.id,
                        imageUrls,
                        content.imagePosition,
                        SocialCardPostDetails(
                            postDetails.merchantId,
                            postDetails.title,
                            postDetails.merchantImage.url,
                            purchaseAction,
                            postDetails.clickAction,
                            mapLikeState(postDetails.favoriteButtonState),
                            socialPostCard.likeData,
                            content.actionType,
                            content.clickAction
                        ),
                        content.text
                    )
                )
        }
        // viewClickAction is dispatched on every single tap, even when no open action was sent.
        content.viewClickAction?.let { dispatchAction(it) }
    }

    /**
     * Map an ButtonState to its [Boolean] value.
     */
    private fun mapLikeState(state: ButtonState) = when (state) {
        is ButtonState.Favorited -> true
        is ButtonState.Unfavorited -> false
        else -> null
    }

    /**
     * Apply width and height to the targeted view based on the root width and the card ratio
     */
    private fun applyImageSize(view: ImageView) {
        view.apply {
            layoutParams.width = binding.root.layoutParams.width
            // The ratio comes from SocialPostCardData and falls back to 3/4 when cardData is
            // another type or the ratio is null.
            val r = when (cardData) {
                is SocialPostCardData -> cardData.ratio
                else -> null
            } ?: 3.0 / 4.0
            // toInt truncates, so for example 1001 × 0.75 = 750.75 becomes 750.
            layoutParams.height = (binding.root.layoutParams.width * r).toInt()
        }
    }

    /**
     * Dispatches the tag click and, when liked, the content actions
     */
    override fun onLikeChanged(isLiked: Boolean) {
        // A like sends TagClickAction with true and source tag, then clickAction, then
        // viewClickAction only if clickAction exists. An unlike sends only TagClickAction with
        // false.
        if (isLiked) {
            dispatchAction(
                TagClickAction(
                    socialImageCardContent.metadata.contentId,
                    socialImageCardContent.metadata.contentActionScheme,
                    true,
                    "tag"
                )
            )
            socialImageCardContent.clickAction?.let {
                dispatchAction(it)
                socialImageCardContent.viewClickAction?.let { action -> dispatchAction(action) }
            }
        } else {
            dispatchAction(
                TagClickAction(
                    socialImageCardContent.metadata.contentId,
                    socialImageCardContent.metadata.contentActionScheme,
                    false,
                    "tag"
                )
            )
        }
    }

    /**
     * Bind and unbind to interact with the price tag view
     */
    fun unbind() {
        binding.socialTag.startAnimation(this)
    }

    fun unbindTag() {
        // Pauses the social tag animation, with no listener passed.
        binding.socialTag.pauseAnimation()
    }

    fun bindTag() {
        // Passes this holder, which implements LikeActionListener, so the tag can report like
        // changes to onLikeChanged.
        binding.socialTag.startAnimationOnce(this)
    }

    private fun onLikeClicked() {
        // Always reports true, so a double tap never unlikes.
        likeUnlikeAction(true)
    }
}
