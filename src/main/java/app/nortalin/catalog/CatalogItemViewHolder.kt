package app.nortalin.catalog

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import app.action.CardViewHolder
import app.card.core.CardModel
import app.card.core.CardState
import catalog3.CatalogItemListV3Card
import catalog3.CatalogItemListV3CardData
import app.colors.DrawableUtils
import app.colors.parseColorOrNull
import app.common.orFalse
import app.databinding2.DishDetailBinding
import app.ui.R
import app.ui.attrs.setVisible
import app.ui.bindingRootContext
import ui.image.loader.loadUrlOfType
import ui.richtext.RichTextFormatter

/**
 * Binds a catalog item card into a dish detail layout. It fills texts, colors, images and
 * visibility from the card's content data and sends the item's action and analytics on click. Each
 * helper sets both the content and the visibility of its own views, so one bind pass fully
 * restates the layout for the current item.
 */
internal class CatalogItemViewHolder(
    private val binding: DishDetailBinding
) : CardViewHolder(binding.root) {

    private var context : Context? = null

    /**
     * Nothing is bound unless the state is Content, the card is a CatalogItemListV3Card and the
     * content is CatalogItemListV3CardData. In any other case the views keep whatever an earlier
     * bind left in them.
     */
    override fun bind(cardModel: CardModel) {
        context = bindingRootContext(binding)
        val state = cardModel.state
        val card = cardModel.card
        if (state is CardState.Content && card is CatalogItemListV3Card) {
            val content = state.content
            if (content is CatalogItemListV3CardData) {
                with(binding) {
                    ratingCount.text = content.name
                    description.text = content.deliveryTimeText
                    bindPrice(content)
                    bindDiscount(binding, content)
                    bindTagImage(binding, content)
                    bindDeliveryFee(binding, content)
                    bindImage(binding, content)
                    bindLogo(binding, content)
                    bindPromotion(binding, content)
                    // A click dispatches the item's action first, then its analytics event.
                    root.setOnClickListener {
                        dispatch(content.action)
                        dispatch(content.cardActionAnalytics)
                    }
                }
            }
        }
    }

    /**
     * A null discount flag counts as false through orFalse.
     */
    private fun bindPrice(data: CatalogItemListV3CardData) = with(binding) {
        bindPriceTexts(this, data)
        bindPriceVisibility(this, data.shouldShowDiscountPercentage.orFalse())
    }

    /**
     * Both price views receive the same unitPrice text; only the visibility step decides which one
     * the user sees.
     */
    private fun bindPriceTexts(binding: DishDetailBinding, data: CatalogItemListV3CardData) =
        with(binding) {
            tvOriginalPrice.text = data.unitPrice
            tvPriceWithDiscount.text = data.unitPrice
        }

    /**
     * Exactly one price view is visible: the discounted one when the flag is true, otherwise the
     * original one.
     */
    private fun bindPriceVisibility(binding: DishDetailBinding, hasDiscount: Boolean) = with(binding) {
        tvPriceWithDiscount.setVisible(hasDiscount)
        tvOriginalPrice.setVisible(hasDiscount.not())
    }

    /**
     * Each call may pick a different one of four drawables.
     */
    private fun randomPlaceholderRes(): Int {
        return listOf(
            R.drawable.img_placeholder_1,
            R.drawable.img_placeholder_2,
            R.drawable.img_placeholder_3,
            R.drawable.img_placeholder_4
        ).random()
    }

    /**
     * The free-delivery color applies when givesFreeDelivery is true or when the fee text equals
     * the localized free string. A fee text matching that string with the flag null still gets the
     * free color.
     */
    private fun bindDeliveryFee(binding: DishDetailBinding, data: CatalogItemListV3CardData) =
        with(binding) {
            val freeDeliveryString =
                root.context.getString(R.string.merchant_delivery_fee_free)
            if (data.givesFreeDelivery.orFalse() || data.deliveryFee == freeDeliveryString) {
                name.setTextColor(
                    ContextCompat.getColor(
                        bindingRootContext(binding),
                        R.color.free_delivery_fee_text
                    )
                )
            } else {
                name.setTextColor(
                    ContextCompat.getColor(
                        bindingRootContext(binding),
                        R.color.delivery_fee_text
                    )
                )
            }
            name.text = data.deliveryFee
        }

    private fun bindDiscount(binding: DishDetailBinding, data: CatalogItemListV3CardData) =
        with(binding) {
            // The text is set even when the badge is hidden.
            tvDiscount.setVisible(data.shouldShowDiscountPercentage.orFalse())
            tvDiscount.text = data.discountPercentage
        }

    /**
     * The image loads only when a tag URL exists, and the container's visibility follows the same
     * null check.
     */
    private fun bindTagImage(binding: DishDetailBinding, data: CatalogItemListV3CardData) =
        with(binding) {
            data.tagImageUrl?.let { item ->
                tagImage.loadUrlOfType(
                    urlType = item.imageUrlType,
                    baseUrl = item.baseUrl,
                    provider = item.provider
                )
            }
            tagContainer.setVisible(data.tagImageUrl != null)
        }



    /**
     * The placeholder is drawn once so that the loading and error images of a single bind match.
     */
    private fun bindImage(binding: DishDetailBinding, data: CatalogItemListV3CardData) = with(binding) {
        val placeholderRes = randomPlaceholderRes()
        data.itemImageUrl?.let {
            // The image loads only when all three URL parts are non-null.
            if (it.imageUrlType != null && it.baseUrl != null && it.provider != null) {
                ivImage.loadUrlOfType(
                    it.imageUrlType,
                    it.baseUrl,
                    it.provider
                ) {
                    placeholderResId = placeholderRes
                    errorResId = placeholderRes
                }
            }
        } ?: run {
            // With no item image URL, the chosen placeholder is shown directly.
            ivImage.setImageDrawable(
                ContextCompat.getDrawable(
                    bindingRootContext(binding),
                    placeholderRes
                )
            )
        }
    }

    /**
     * Follows the same pattern as the tag image: load when present, and tie the container's
     * visibility to the URL being non-null.
     */
    private fun bindLogo(binding: DishDetailBinding, data: CatalogItemListV3CardData) = with(binding) {
        data.merchantImageUrl?.let {
            logoImage
                .loadUrlOfType(
                    urlType = it.imageUrlType,
                    baseUrl = it.baseUrl,
                    provider = it.provider
                )
        }
        logoContainer.setVisible(data.merchantImageUrl != null)
    }

    private fun bindPromotion(binding: DishDetailBinding, data: CatalogItemListV3CardData) = with(binding) {
        data.contextMessage?.let {
            tvPromotion.apply {
                visibility = View.VISIBLE
                text = RichTextFormatter.format(it.text)
                // The light grey shape is tinted with the message's background color only when
                // that color parses; otherwise the untinted shape is used.
                val background = ContextCompat.getDrawable(context, R.drawable.shape_lightgrey_bg)
                parseColorOrNull(it.backgroundColor)?.also {
                    background?.also { background ->
                        DrawableUtils.tint(background, it)
                    }
                }
                this.background = background
            }
        }
        // Restating visibility here hides the view when there is no context message.
        tvPromotion.visibility = if (data.contextMessage != null) View.VISIBLE else View.GONE
    }
}
