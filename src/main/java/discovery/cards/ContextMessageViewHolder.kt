/*
 * Binds a merchant card's precomputed data onto the merchant evaluation layout of a reused list
 * row. bind checks that the card model carries content of the expected types. It then runs helpers
 * that set the title, click handling, logo, accessibility text, active or inactive styling,
 * rating, delivery texts, context message and catalog images. Because rows are recycled, each
 * helper sets or hides every view it owns instead of assuming a fresh layout, and the root view's
 * tag keeps the last inactive flag between binds. Clicks dispatch the card's stored action and
 * analytics event through the base class.
 */
package discovery.cards

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.action.CardViewHolder
import app.card.core.CardModel
import app.card.core.CardState
import app.databinding2.MerchantEvaluationBinding
import app.imageload.ImageSpec
import app.payment2.ImageUrl
import app.promo.PromoCardBinder
import app.ui.bindingRootContext
import app.ui.pxToDp
import image.transform.ImageTransformation
import merchant.card.MerchantWithCatalogItemsCard
import merchant.card.MerchantWithCatalogItemsCardData
import resources.ColorRes
import dralelor.DimenRes
import resources.TextAppearanceRes
import ui.image.loader.loadUrlOfType

class ContextMessageViewHolder(
    private val binding: MerchantEvaluationBinding,
    private val contextMessageConfiguration: PromoCardBinder
) : CardViewHolder(binding.root) {

    override fun bind(cardModel: CardModel) {
        val state = cardModel.state
        val card = cardModel.card
        // If the state, card or content has any other type, bind returns without touching a view,
        // so the row keeps whatever the previous bind left.
        if (state is CardState.Content2 && card is MerchantWithCatalogItemsCard) {
            val content: Any = state.content
            if (content is MerchantWithCatalogItemsCardData) {
                val merchantContent: MerchantWithCatalogItemsCardData = content
                // ratingText receives the merchant title here, and it is the same view that
                // applyDefaultStyle and applyDisabledStyle restyle.
                binding.ratingText.setText(merchantContent.title)
                bindClickListener(merchantContent, this.binding)
                clearLogo(merchantContent, this.binding)
                bindDescription(merchantContent, this.binding)
                bindEnabledState(merchantContent, this.binding)
                bindRating(merchantContent, this.binding)
                bindTexts(merchantContent, this.binding)
                bindContextMessage(merchantContent, this.binding)
                bindCatalogItems(merchantContent, this.binding)
            }
        }
    }

    private fun bindEnabledState(
        content: MerchantWithCatalogItemsCardData,
        binding: MerchantEvaluationBinding
    ) {
        // The root tag remembers the last applied state so the style is only reapplied on change.
        val currentState = binding.root.tag as? Boolean
        // On the first bind the tag is null, which never equals a Boolean, so one style is always
        // applied. After that, the row is only restyled when the inactive flag flips.
        if (currentState != content.isInactiveState) {
            if (content.isInactiveState) {
                this.applyDisabledStyle(binding)
            } else {
                this.applyDefaultStyle(binding)
            }
        }
        binding.root.tag = content.isInactiveState
        // The subtitle colour is set after the style on every bind, so it ends up muted in both
        // states, whatever the chosen text appearance sets.
        binding.subtitleText.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                ColorRes.textMuted
            )
        )
    }

    /**
     * Undoes each change applyDisabledStyle makes: subtitle and ratingText appearance, ratingText
     * colour, logo saturation and alpha. This lets a recycled row that was inactive look normal
     * again. It also sets the rating colour, which the disabled style leaves alone.
     */
    private fun applyDefaultStyle(binding: MerchantEvaluationBinding) {
        binding.subtitleText.setTextAppearance(
            binding.root.context,
            TextAppearanceRes.subtitleDefault
        )
        binding.ratingText.setTextAppearance(
            binding.root.context,
            TextAppearanceRes.ratingTextDefault
        )
        binding.ratingText.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                ColorRes.textPrimary
            )
        )
        this.applySaturation(1.0f, binding)
        binding.rating.applyTextColor(
            ContextCompat.getColor(
                binding.root.context,
                ColorRes.ratingDefault
            )
        )
        binding.logo.setAlpha(1.0f)
    }

    private fun applyDisabledStyle(binding: MerchantEvaluationBinding) {
        binding.subtitleText.setTextAppearance(
            binding.root.context,
            TextAppearanceRes.subtitleDisabled
        )
        binding.ratingText.setTextAppearance(
            binding.root.context,
            TextAppearanceRes.ratingTextDisabled
        )
        binding.ratingText.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                ColorRes.textMuted
            )
        )
        this.applySaturation(0.0f, binding)
        binding.logo.setAlpha(0.5f)
    }

    /**
     * A saturation of 1 leaves the logo colours unchanged and 0 turns them grayscale. The filter
     * sits on the ImageView, so it still applies after clearLogo swaps the drawable.
     */
    private fun applySaturation(f: Float, binding: MerchantEvaluationBinding) {
        val cm = ColorMatrix()
        cm.setSaturation(f)
        binding.logo.setColorFilter(ColorMatrixColorFilter(cm))
    }

    private fun onCardClick(
        content: MerchantWithCatalogItemsCardData,
        view: View
    ) {
        // The navigation action is dispatched before the analytics event.
        this.dispatch(content.cardClickAction)
        this.dispatch(content.cardClickAnalytics)
    }

    private fun bindCatalogItems(
        content: MerchantWithCatalogItemsCardData,
        binding: MerchantEvaluationBinding
    ) {
        // The strip needs exactly three URLs. With two or four items, or on an inactive card, the
        // whole strip is hidden, and this check also keeps indexes 0 to 2 below in range.
        if (content.isInactiveState || content.catalogItems.size != 3) {
            binding.catalogItems.visibility = View.GONE
        } else {
            binding.catalogItems.visibility = View.VISIBLE
            this.loadCatalogImage(
                binding.catalogItem1,
                content.catalogItems[0]
            )
            this.loadCatalogImage(
                binding.catalogItem2,
                content.catalogItems[1]
            )
            this.loadCatalogImage(
                binding.catalogItem3,
                content.catalogItems[2]
            )
        }
    }

    private fun bindContextMessage(
        content: MerchantWithCatalogItemsCardData,
        binding: MerchantEvaluationBinding
    ) {
        // The promo binder receives the inactive flag together with the text, image, group and
        // divider views it fills.
        this.contextMessageConfiguration
            .bindPromo(
                promoModel1 = content.contextMessage,
                promoText1 = binding.promoText,
                promoCloseImage = binding.promoImage,
                promoGroup = binding.contextMessageGroup,
                divider = binding.contextFooterView,
                isDisabled = content.isInactiveState
            )
    }

    private fun bindTexts(
        content: MerchantWithCatalogItemsCardData,
        binding: MerchantEvaluationBinding
    ) {
        // The delivery text goes to subtitleText and the fee text goes to titleText.
        binding.subtitleText.text = content.deliveryText
        binding.titleText.text = content.deliveryFeeText
        this.bindTitleColor(content, binding)
    }

    private fun bindTitleColor(
        content: MerchantWithCatalogItemsCardData,
        binding: MerchantEvaluationBinding
    ) {
        val view = binding.titleText
        // The highlight colour is used only for an active card with a free fee. A free but
        // inactive card and any paid fee both get the muted colour.
        if (!content.isInactiveState && content.isFreeFee) {
            view.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    ColorRes.freeFeeHighlight
                )
            )
        } else {
            view.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    ColorRes.textMuted
                )
            )
        }
    }

    private fun bindDescription(
        content: MerchantWithCatalogItemsCardData,
        binding: MerchantEvaluationBinding
    ) {
        binding.root.contentDescription = content.contentDescription
    }

    private fun bindClickListener(
        content: MerchantWithCatalogItemsCardData,
        binding: MerchantEvaluationBinding
    ) {
        // Each bind sets a new listener that captures the current content, replacing the previous
        // item's listener, so a recycled row dispatches only its current card's actions.
        binding.root.setOnClickListener { view ->
            onCardClick(
                content,
                view
            )
        }
    }

    private fun bindRating(
        content: MerchantWithCatalogItemsCardData,
        binding: MerchantEvaluationBinding
    ) {
        val rate = content.userRating
        // Example cases: a rate of 4.5 shows the rating, a null rate on a new merchant shows only
        // the new marker, and a rate of 0.0 on a merchant that is not new hides the view.
        if ((rate != null && rate != 0.0f) || content.isNew) {
            binding.rating.apply {
                isNew = content.isNew
                setRate(rate)
                // The content description is told whether a real rate exists, with a null rate
                // passed as 0.
                updateContentDescription(
                    rate != null && rate != 0.0f,
                    content.isNew,
                    rate ?: 0.0f
                )
                visibility = View.VISIBLE
            }
        } else {
            binding.rating.visibility = View.GONE
        }
    }

    private fun clearLogo(
        content: MerchantWithCatalogItemsCardData,
        binding: MerchantEvaluationBinding
    ) {
        // Clearing both images first stops a recycled row from showing the previous merchant's
        // logo while the new one loads. It also leaves the logo empty for any image spec other
        // than LogoOnly.
        binding.logo.setImageDrawable(null)
        binding.imageStar1.setImageDrawable(null)

        val imageResolution = content.imageResolution
        if (imageResolution is ImageSpec.LogoOnly) {
            this.bindUrlLogo(imageResolution, binding)
        }
    }

    private fun bindUrlLogo(
        imageResolution: ImageSpec.LogoOnly,
        binding: MerchantEvaluationBinding
    ) {
        binding.imageStar1.setImageDrawable(null)
        val logoPath = imageResolution.logoPath
        val logoPlaceHolder = imageResolution.logoPlaceHolder
        // With no URL, the placeholder drawable is set directly. With neither a URL nor a
        // placeholder, the logo stays empty from clearLogo.
        if (logoPath != null) {
            binding.logo.loadUrlOfType(
                imageUrlType = logoPath.imageUrlType,
                baseUrl = logoPath.baseUrl,
                provider = logoPath.provider
            ) {
                // The corner dimension is read in pixels and converted to dp before being given to
                // BlurTransformation.
                val pixel =
                    binding.bindingRootContext().resources.getDimensionPixelSize(
                        DimenRes.logoImageRadius
                    )
                val radius = pixel.pxToDp
                this.transformation = ImageTransformation.BlurTransformation(radius)
                this.placeholderResId = imageResolution.logoPlaceHolder
                this.errorResId = imageResolution.logoError
            }
        } else if (logoPlaceHolder != null) {
            binding.logo.setImageDrawable(
                ContextCompat.getDrawable(
                    binding.root.context,
                    logoPlaceHolder
                )
            )
        }
    }

    private fun loadCatalogImage(
        view: ImageView,
        imageUrl: ImageUrl
    ) {
        // Loads like the logo but sets no placeholder or error resource. It reads resources
        // through the holder's own binding rather than a parameter.
        view.loadUrlOfType(
            imageUrlType = imageUrl.imageUrlType,
            baseUrl = imageUrl.baseUrl,
            provider = imageUrl.provider
        ) {
            val pixel =
                binding.bindingRootContext().resources.getDimensionPixelSize(
                    DimenRes.catalogItemImageRadius
                )
            val radius = pixel.pxToDp
            this.transformation = ImageTransformation.BlurTransformation(radius)
        }
    }
}
