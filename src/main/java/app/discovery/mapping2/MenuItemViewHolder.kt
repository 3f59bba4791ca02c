/*
 * Binds one mapped menu-item card to its layout: name and description, portion size, up to six
 * round icons, promotional and image tags, price, a blurred image, click handling and an
 * accessibility label. bind is the entry point and runs the private steps only for a content-state
 * MerchantMenuItemListCard; any other card or state leaves the views as they were. Because holders
 * are reused across items, each step sets visibility in both branches, and the image view is
 * cleared before a new load. The round-icon adapter is taken once from the factory and reused on
 * every bind of this holder.
 */
package app.discovery.mapping2

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.action.CardViewHolder
import app.card.core.CardModel
import app.card.core.CardState
import app.databinding2.MenuItemCardBinding
import app.payment2.ImageUrl
import app.resources.AppResources
import app.ui.attrs.setMargins
import app.ui.bindingRootContext
import dish.ui.AdapterProvider
import dish.ui.DishAdapter
import dish.ui.RoundIconUiModel
import image.transform.ImageTransformation
import merchant.menu.card.DishPortionSizeUiModel
import merchant.menu.card.MerchantMenuItemListCard
import merchant.menu.card.MerchantMenuItemListCardData
import merchant.menu.card.Pricing
import merchant.menu.card.Tag
import ui.image.loader.load
import ui.richtext.RichTextFormatter

class MenuItemViewHolder(
    private val binding: MenuItemCardBinding,
    roundIconAdapterFactory: AdapterProvider
) : CardViewHolder(binding.root) {
    private val roundIconAdapter: DishAdapter = roundIconAdapterFactory.adapter

    /**
     * Hides the image view when there is no URL; otherwise shows it and starts a load with a blur
     * of radius 4.
     */
    private fun bindImage(imageUrl: ImageUrl?) = with(binding.imageContent.imageView) {
        if (imageUrl != null) {
            // Clearing the drawable stops a reused holder from showing the previous item's image
            // while the new one loads.
            setImageDrawable(null)
            visibility = View.VISIBLE
            load(
                imageUrl.imageUrlType,
                imageUrl.baseUrl,
                imageUrl.provider
            ) {
                transformation =
                    ImageTransformation.BlurTransformation(radius = 4)
            }
        } else {
            visibility = View.GONE
        }
    }

    private fun bindPrice(pricing: Pricing) = with(binding.price) {
        setPrices(
            showStartingPrice = pricing.shouldShowTextPriceFrom,
            showOriginalPrice = pricing.isPromotion,
            originalPrice = pricing.originalPrice,
            price = pricing.price,
            locale = pricing.locale,
            currencyCode = pricing.currencyCode
        )
    }

    private fun bindServe(serve: DishPortionSizeUiModel?) = with(binding) {
        // A portion size with a blank title is treated like none, so the row is hidden rather than
        // shown empty.
        if (serve == null || serve.title.isBlank()) {
            tvServe.visibility = View.GONE
        } else {
            tvServe.text = serve.title
            tvServe.visibility = View.VISIBLE
        }
    }

    private fun bindRestrictions(list: List<RoundIconUiModel>?) = with(binding) {
        // At most MAX_RESTRICTIONS_IN_ROW icons are shown: a list of 8 is cut to its first 6, and
        // a null or empty list hides the row.
        val dishRestrictionList = list?.take(MAX_RESTRICTIONS_IN_ROW)
        if (dishRestrictionList.isNullOrEmpty()) {
            dishRestrictions.visibility = View.GONE
        } else {
            // The adapter, items and a horizontal layout manager are set on each bind, so the row
            // reflects this item even if the holder last showed another.
            dishRestrictions.adapter = roundIconAdapter
            roundIconAdapter.updateItems(dishRestrictionList)
            dishRestrictions.layoutManager = LinearLayoutManager(
                bindingRootContext,
                RecyclerView.HORIZONTAL,
                false
            )
            dishRestrictions.visibility = View.VISIBLE
        }
    }

    private fun bindTag(view: TextView, tag: Tag?) = with(view) {
        if (tag != null) {
            text = RichTextFormatter.instance.format(tag.text)
            // The tag colour is tinted over the existing background with SRC_ATOP. The colour
            // string must be one Color.parseColor accepts, such as "#RRGGBB"; otherwise it throws
            // IllegalArgumentException.
            background.setColorFilter(Color.parseColor(tag.backgroundColor), PorterDuff.Mode.SRC_ATOP)
            visibility = View.VISIBLE
        } else {
            visibility = View.GONE
        }
    }

    private fun bindClick(content: MerchantMenuItemListCardData) = with(binding) {
        // A tap sends the item's click action first and then its analytics action, in that order.
        root.setOnClickListener {
            dispatch(cardAction = content.clickAction)
            dispatch(cardAction = content.cardClickAnalytics)
        }
    }

    private fun bindDescription(content: MerchantMenuItemListCardData) = with(binding) {
        noteView.text = content.name
        // The description is shown only when it is non-null and has non-whitespace text; null and
        // blank both hide it.
        if (content.description?.isBlank() == false) {
            description.visibility = View.VISIBLE
            description.text = content.description
        } else {
            description.visibility = View.GONE
        }
    }

    private fun bindContextMessage(tag: Tag?) = with(binding) {
        val view = contextMessage
        bindTag(view, tag)
    }

    private fun bindImageTag(tag: Tag?) = with(binding) {
        val view = imageContent.tag
        bindTag(view, tag)
    }

    private fun setAccessibilityDescription(description: String?) = with(binding) {
        rootLayout.contentDescription = description
    }

    /**
     * The image tag always keeps its end margin; the top margin applies only when an image is
     * shown, so without one the tag sits flush at the top.
     */
    private fun updateImagePadding(hasImage: Boolean) = with(binding) {
        val view = imageContent.tag
        val paddingTop = view.resources.getDimensionPixelSize(AppResources.Dimens.imagePaddingTop)
        val paddingEnd = view.resources.getDimensionPixelSize(AppResources.Dimens.imagePaddingEnd)
        val noPadding = 0
        if (hasImage) {
            view.setMargins(
                left = noPadding,
                top = paddingTop,
                right = paddingEnd,
                bottom = noPadding
            )
        } else {
            view.setMargins(
                left = noPadding,
                top = noPadding,
                right = paddingEnd,
                bottom = noPadding
            )
        }
    }

    override fun bind(cardModel: CardModel) {
        val state = cardModel.state
        val card = cardModel.card

        if (state is CardState.Content2 && card is MerchantMenuItemListCard) {
            bindClick(card.content)
            bindDescription(card.content)
            bindServe(card.content.portionSize)
            bindRestrictions(card.content.roundIcons)
            bindContextMessage(card.content.promotionalTag)
            bindPrice(card.content.price)
            bindImage(card.content.imageUrl)
            bindImageTag(card.content.highlightTag)
            setAccessibilityDescription(card.content.contentDescription)
            // Counts as having an image only when the URL is non-null and its base URL is
            // non-blank; a null URL and a blank base both remove the top margin.
            val shouldHaveImagePadding = card.content.imageUrl?.baseUrl?.isBlank() == false
            updateImagePadding(shouldHaveImagePadding)
        }
    }

    companion object {
        private const val MAX_RESTRICTIONS_IN_ROW = 6
    }
}
