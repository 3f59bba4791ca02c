/*
 * Binds one merchant card's data onto a recycled card view, covering its name, images, rating,
 * delivery details, promo footer, styling and click handlers. The public invoke call runs a fixed
 * sequence of private bind steps, and several of them write the same views, so later steps can
 * override earlier ones. The counter text colour is one example. The root view's tag stores the
 * last applied inactive state so the open or closed style is reapplied only when that state
 * changes. Promo footers, favorite animation, config flags and strings come from the four injected
 * collaborators.
 */
package app.merchant.card

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.action.CardAction
import app.colors.parseColorOrNull
import app.common.orTrue
import app.dynamiccontent.DynamicContentConfig
import favorites2.FavoriteContent
import app.favorite.lottie.FavoriteAnimationBinder
import app.imageload.ActionDispatcher
import app.imageload.DeliveryMode2
import app.imageload.ImageSource
import app.imageload.ImageSpec
import app.imageload.MerchantCardData
import tracking.accesspoint.ListAccessPoint
import app.merchant.R
import app.merchant.databinding.ItemContentViewHolder
import app.model2.DeliveryOption
import app.promo.PromoCardBinder
import app.ui.StringResolver
import app.ui.applyColorSpan
import app.ui.asExhaustive
import app.ui.context
import chat.favorite.ButtonState
import chat.favorite.ButtonStateListener
import imagecallback.ImageLoadCallback
import merchant.dialog.MerchantDialogContent
import ui.image.loader.load
import ui.image.loader.loadUrlOfType

/**
 * Holds no per-card state of its own; everything card-specific lives in the bound views, including
 * the Boolean kept in the root tag.
 */
internal class MerchantCardBinder(
    private val contextMessageConfiguration: PromoCardBinder,
    private val favoriteCardAnimationBinder: FavoriteAnimationBinder,
    private val dynamicContentConfigService: DynamicContentConfig,
    private val stringResourceProvider: StringResolver,
) : ActionDispatcher {

    /**
     * Inactive cards get the primary text colour and active ones the secondary colour; only the
     * Empty fee case calls this.
     */
    private fun applyDeliveryFeeColor(itemContentView: ItemContentViewHolder, item: MerchantCardData) = with(itemContentView) {
        if (item.isInactive) {
            deliveryFee.setTextColor(ContextCompat.getColor(root.context, R.color.global_primaryText))
        } else {
            deliveryFee.setTextColor(ContextCompat.getColor(root.context, R.color.text_secondary))
        }
    }

    /**
     * Every view that a step may change is written on each call so a recycled holder loses the
     * previous merchant's state. The click listener is replaced and both images are cleared before
     * loading. Order matters: bindDeliveryMode resets the counter colour to primary before
     * bindExpressInfo may recolour it.
     */
    override operator fun invoke(
        binding: ItemContentViewHolder,
        content: MerchantCardData,
        dispatchAction: (CardAction) -> Unit,
        dispatchFavoriteAction: (FavoriteContent) -> Unit,
        dispatchOpenMerchantInfo: ((MerchantDialogContent) -> Unit)?,
        openMerchantDialogContract: ButtonStateListener?,
    ): Unit = binding.run {
        restaurantName.text = content.name
        adText.isVisible = content.isShowAdsEnabled
        bindCardClick(content, binding, dispatchAction)
        bindRating(content, binding)
        bindHeaderAndLogo(content, binding)
        bindContentDescription(content, binding)
        bindDeliveryMode(content, binding)
        bindExpressInfo(content, binding)
        bindDeliveryFee(content, binding)
        bindSuperImageVisibility(content, binding)
        bindContextFooter(content, binding)
        bindDescription(content, binding)
        bindFooterActions(binding, dispatchOpenMerchantInfo, openMerchantDialogContract, content, dispatchFavoriteAction)
    }

    private fun bindSuperImageVisibility(item: MerchantCardData, viewHolder: ItemContentViewHolder) {
        viewHolder.superImage.isVisible = item.isSuperMerchant
    }

    private fun bindContentDescription(item: MerchantCardData, viewHolder: ItemContentViewHolder) {
        viewHolder.root.contentDescription = item.contentDescription
    }

    private fun bindFooterActions(
        restaurantVH: ItemContentViewHolder,
        dispatchOpenMerchantInfo: ((MerchantDialogContent) -> Unit)?,
        openMerchantDialogContract: ButtonStateListener?,
        item: MerchantCardData,
        dispatchGroup: (FavoriteContent) -> Unit,
    ) = with(restaurantVH) {
        // The config flag picks one footer control. With the action dialog enabled, the favorite
        // is hidden and the dots are wired. Otherwise the dots are hidden and the favorite
        // animation is bound.
        if (dynamicContentConfigService.isActionDialogEnabled) {
            // Only read; the visibility of the dots is left as it is
            seeMoreDots.isVisible
            simpleMerchantCardFavorite.isVisible = false
            bindSeeMore(restaurantVH, dispatchOpenMerchantInfo, openMerchantDialogContract, item)
        } else {
            seeMoreDots.isVisible = false
            // Only read; the visibility of the favorite is left as it is
            simpleMerchantCardFavorite.isVisible
            bindSimpleFavorite(restaurantVH, item, dispatchGroup)
        }
    }

    private fun bindSeeMore(
        restaurantVH: ItemContentViewHolder,
        dispatchOpenMerchantInfo: ((MerchantDialogContent) -> Unit)?,
        openMerchantDialogContract: ButtonStateListener?,
        item: MerchantCardData,
    ) {
        // With no callback, no listener is set on the dots.
        if (dispatchOpenMerchantInfo != null) {
            bindSeeMoreClick(item, restaurantVH, dispatchOpenMerchantInfo, openMerchantDialogContract)
        }
    }

    private fun bindSeeMoreClick(
        item: MerchantCardData,
        restaurantVH: ItemContentViewHolder,
        dispatchOpenMerchantInfo: (MerchantDialogContent) -> Unit,
        openMerchantDialogContract: ButtonStateListener?,
    ) {
        // The dialog is built only when the card's image spec is LogoOnly; for
        // ImageWithLogoFallback the click does nothing. Values come from the item captured at bind
        // time, not from any later rebind.
        restaurantVH.seeMoreDots.setOnClickListener {
            (item.imageResolution as? ImageSpec.LogoOnly)?.run {
                MerchantDialogContent(
                    merchantId = item.clickAnalytics.merchantId,
                    merchantName = item.name,
                    isFavorite = item.favoriteButtonState == ButtonState.Favorited,
                    openMerchantDialogContract = openMerchantDialogContract,
                    accessPoint = ListAccessPoint.HOME,
                    shareText = stringResourceProvider.formatString(
                        R.string.shareRestaurant,
                        "",
                        Uri.parse("exampleapp://restaurant/${item.clickAnalytics.merchantId}"),
                    ),
                    logoPath = logoPath,
                    restaurantLogoSeConfig = logoPath?.baseUrl,
                ).run(dispatchOpenMerchantInfo)
            }
        }
    }

    private fun bindSimpleFavorite(
        restaurantVH: ItemContentViewHolder,
        item: MerchantCardData,
        dispatchGroup: (FavoriteContent) -> Unit,
    ) {
        // Favorite view state, its animation and its dispatching are handled by the animation
        // binder, which gets the card root as well as the favorite view.
        favoriteCardAnimationBinder.bind(
            view = restaurantVH.simpleMerchantCardFavorite,
            root = restaurantVH.root,
            item = item,
            dispatchGroup = dispatchGroup,
        )
    }

    private fun bindContextFooter(item: MerchantCardData, viewHolder: ItemContentViewHolder) {
        // The inactive flag is passed through so the promo binder can style the footer to match a
        // closed card.
        contextMessageConfiguration.bindPromo(
            contextMessage = item.contextMessage,
            promoTextView = viewHolder.promoText,
            promoImageView = viewHolder.promoImage,
            contextFooterGroup = viewHolder.contextFooterGroup,
            contextFooterView = viewHolder.contextFooterView,
            isInactive = item.isInactive,
        )
    }

    /**
     * With an image path, the header loads with the spec's placeholder and error drawables. With
     * no path but a placeholder, the placeholder is set directly. With neither, the header stays
     * empty after the clear.
     */
    private fun bindHeaderImage(
        spec: ImageSpec.ImageWithLogoFallback,
        viewHolder: ItemContentViewHolder,
    ) {
        viewHolder.headerImage.setImageDrawable(null)
        val imagePath = spec.imagePath
        val placeholder = spec.imagePlaceHolder
        if (imagePath != null) {
            viewHolder.headerImage.load(imagePath.path, imagePath.baseUrl, imagePath.type) {
                placeholderResId = placeholder
                errorResId = spec.imageError
                successListener = object : ImageLoadCallback {
                    override fun onSuccess() = Unit

                    // A failed header load falls back to loading the logo, using the logo fields
                    // of the same spec repackaged as LogoOnly.
                    override fun onError() {
                        bindLogo(
                            spec = ImageSpec.LogoOnly(
                                logoPath = spec.logoPath,
                                logoPlaceHolder = spec.logoPlaceHolder,
                                logoError = spec.logoError,
                            ),
                            viewHolder = viewHolder,
                        )
                    }
                }
            }
        } else if (placeholder != null) {
            viewHolder.headerImage.setImageDrawable(ContextCompat.getDrawable(viewHolder.headerImage.context, placeholder))
        }
    }

    /**
     * Loads into the logo view with the spec's placeholder and error resources. With no logo path,
     * the placeholder drawable alone is shown if present; otherwise the logo keeps what it had.
     */
    private fun bindLogo(
        spec: ImageSpec.LogoOnly,
        viewHolder: ItemContentViewHolder,
    ) {
        viewHolder.headerImage.setImageDrawable(null)
        val logoPath = spec.logoPath
        val placeholder = spec.logoPlaceHolder
        if (logoPath != null) {
            viewHolder.logo.load(logoPath.path, logoPath.baseUrl, logoPath.type) {
                placeholderResId = spec.logoPlaceHolder
                errorResId = spec.logoError
            }
        } else if (placeholder != null) {
            viewHolder.logo.setImageDrawable(ContextCompat.getDrawable(viewHolder.root.context, placeholder))
        }
    }

    private fun bindHeaderAndLogo(
        item: MerchantCardData,
        viewHolder: ItemContentViewHolder,
    ) {
        // Both images are cleared up front so a recycled card never shows the previous merchant's
        // image while the new one loads.
        viewHolder.logo.setImageDrawable(null)
        viewHolder.headerImage.setImageDrawable(null)
        when (val spec = item.imageResolution) {
            is ImageSpec.LogoOnly -> bindLogo(spec, viewHolder)
            is ImageSpec.ImageWithLogoFallback -> bindHeaderImage(spec, viewHolder)
        }.asExhaustive
    }

    private fun bindRating(item: MerchantCardData, viewHolder: ItemContentViewHolder) {
        val rate = item.reviewAverage

        // The rating is hidden only when there is no usable rate and the merchant is not new. A
        // rate of 0f with isNew false is hidden; a null rate with isNew true is still shown.
        if ((rate == null || rate == 0f) && item.isNew.not()) {
            viewHolder.rating.isVisible = false
            return
        }
        bindEvaluation(viewHolder, item)
        viewHolder.rating.run {
            isNew = item.isNew
            this.rate = rate
            // A rate of 0f counts as missing, so a new merchant with rate null gets hasRate false
            // and 0f in its content description.
            val hasRate = rate != null && rate != 0f
            updateContentDescription(hasRate, item.isNew, rate ?: 0f)
            isVisible = true
        }
    }

    private fun bindCardClick(
        item: MerchantCardData,
        viewHolder: ItemContentViewHolder,
        dispatchAction: (CardAction) -> Unit,
    ) {
        // The action comes from the item captured at bind time; rebinding replaces the listener,
        // so a recycled card dispatches the current merchant's action.
        viewHolder.root.setOnClickListener {
            dispatchAction(item.clickAction)
        }
    }

    private fun bindDescription(
        item: MerchantCardData,
        viewHolder: ItemContentViewHolder,
    ) {
        viewHolder.nameTextView.text = item.categoryAndDistanceText
    }

    private fun bindExpressInfo(item: MerchantCardData, viewHolder: ItemContentViewHolder) {
        val info = item.layoutInfo
        // With layout info enabled, present info gives the express icon path and missing info
        // gives plain text. With layout info disabled, the choice falls to bindPriceLabel.
        when {
            item.isLayoutInfoEnabled && info != null -> bindExpressIcon(item, viewHolder)
            item.isLayoutInfoEnabled && info == null -> bindDefaultText(item, viewHolder)
            else -> bindPriceLabel(item, viewHolder)
        }
    }

    private fun bindDeliveryFee(item: MerchantCardData, viewHolder: ItemContentViewHolder) {
        when (item.deliveryMethod) {
            // A missing delivery method or takeout hides the fee; every other option goes on to
            // bindFeeText.
            null, is DeliveryOption.Takeout -> viewHolder.deliveryFee.isVisible = false
            else -> bindFeeText(item, viewHolder)
        }
    }

    /**
     * Undoes applyClosedStyle: open text appearances, full saturation through the identity matrix,
     * rating colour, and full opacity on logo and super badge.
     */
    private fun resetToOpenStyle(viewHolder: ItemContentViewHolder) {
        viewHolder.counterTextView.setTextAppearance(viewHolder.root.context, R.style.express_text_appearance)
        viewHolder.restaurantName.setTextAppearance(viewHolder.root.context, R.style.name_text_appearance)
        applySaturation(1f, viewHolder)
        viewHolder.rating.applyTextColor(ContextCompat.getColor(viewHolder.root.context, R.color.RatingTextColor))
        viewHolder.logo.alpha = 1f
        viewHolder.superImage.alpha = 1f
    }

    private fun bindDeliveryMode(item: MerchantCardData, viewHolder: ItemContentViewHolder) {
        // The root's tag keeps the last applied inactive state, so the style is only switched on a change
        if (viewHolder.root.tag as? Boolean != item.isInactive) {
            if (item.isInactive) applyClosedStyle(viewHolder) else resetToOpenStyle(viewHolder)
        }
        viewHolder.root.tag = item.isInactive

        // Reset on every bind so the express branches start from primary text before they may
        // recolour it.
        viewHolder.counterTextView.setTextColor(ContextCompat.getColor(viewHolder.root.context, R.color.global_primaryText))

        val deliveryMethod = item.deliveryMethod
        // The scheduling label shows only for a closed merchant whose option is Scheduling with no
        // next start time.
        viewHolder.deliveryModeScheduling.isVisible =
            item.isClosed && deliveryMethod is DeliveryOption.Scheduling && deliveryMethod.nextSchedulingStartTime == null
    }

    private fun bindEvaluation(viewHolder: ItemContentViewHolder, item: MerchantCardData) {
        val defaultValue = dynamicContentConfigService.shortTagText
        // A null show-tag setting is treated as true, so new merchants show the evaluation
        // container unless config turns it off.
        val isShowTagDynamicEnabled = dynamicContentConfigService.getShowTag().orTrue()
        with(viewHolder.rating) {
            // Non-new merchants always show the container; only new ones depend on the config
            // flag.
            evaluationContainerVisible = if (item.isNew) isShowTagDynamicEnabled else true
            // A null or blank config text falls back to the bundled string resource.
            evaluationNewText = if (defaultValue.isNullOrBlank()) {
                stringResourceProvider.getString(R.string.evaluationNewText)
            } else {
                defaultValue
            }
        }
    }

    private fun bindExpressIcon(
        item: MerchantCardData,
        viewHolder: ItemContentViewHolder,
    ) {
        val expressInfo = item.layoutInfo

        // The icon is loaded and made visible only when the layout info has an icon URL.
        expressInfo?.iconUrl?.run {
            viewHolder.expressIcon.loadUrlOfType(path, baseUrl, type)
            viewHolder.expressIcon.isVisible = true
        }
        // The counter's colour and text change only when the configured text colour parses; an
        // unparsable or missing colour leaves the counter as bindDeliveryMode left it.
        expressInfo?.textColor?.parseColorOrNull()?.let { color ->
            with(viewHolder.counterTextView) {
                setTextColor(color)
                // The dot string is coloured inside the delivery time text; a null delivery time
                // sets the text to null.
                text =
                    item.deliveryTimeText?.applyColorSpan(
                        viewHolder.context.getString(R.string.dot),
                        color,
                    )
            }
        }
    }

    private fun bindFeeText(
        item: MerchantCardData,
        viewHolder: ItemContentViewHolder,
    ) {
        viewHolder.deliveryFee.run {
            // A null fee hides the view; each non-null variant shows it with its own text.
            item.deliveryFee?.let { fee ->
                isVisible = true
                when (fee) {
                    is ImageSource.Empty -> {
                        // Only the empty-fee case varies its colour with the inactive state;
                        // absent and fixed fees always use primary text.
                        applyDeliveryFeeColor(viewHolder, item)
                        text = viewHolder.root.context.getString(R.string.deliveryFeeEmptyText)
                    }
                    is ImageSource.Absent -> {
                        setTextColor(ContextCompat.getColor(viewHolder.root.context, R.color.global_primaryText))
                        text = viewHolder.root.context.getString(R.string.deliveryFeeAbsentText)
                    }
                    is ImageSource.Fixed -> {
                        setTextColor(ContextCompat.getColor(viewHolder.root.context, R.color.global_primaryText))
                        text = fee.value
                    }
                }.asExhaustive
            } ?: run { isVisible = false }
        }
    }

    private fun bindPriceLabel(item: MerchantCardData, viewHolder: ItemContentViewHolder) {
        // Express styling needs both the EXPRESS mode and an active card, so an inactive express
        // merchant gets the default text.
        when (item.deliveryModeType == DeliveryMode2.EXPRESS && !item.isInactive) {
            true -> bindExpressText(item, viewHolder)
            false -> bindDefaultText(item, viewHolder)
        }
    }

    /**
     * Greys the card: closed text appearances, an explicit primary colour on the name, a
     * zero-saturation filter on the images and half opacity on logo and super badge.
     */
    private fun applyClosedStyle(viewHolder: ItemContentViewHolder) {
        viewHolder.counterTextView.setTextAppearance(viewHolder.root.context, R.style.express_closed_appearance)
        viewHolder.restaurantName.setTextAppearance(viewHolder.root.context, R.style.name_closed_appearance)
        viewHolder.restaurantName.setTextColor(ContextCompat.getColor(viewHolder.root.context, R.color.global_primaryText))
        applySaturation(0f, viewHolder)
        viewHolder.rating.applyTextColor(ContextCompat.getColor(viewHolder.root.context, R.color.global_primaryText))
        viewHolder.logo.alpha = 0.5f
        viewHolder.superImage.alpha = 0.5f
    }

    private fun bindExpressText(item: MerchantCardData, viewHolder: ItemContentViewHolder) {
        // Express time text uses the brand colour, while its dot span uses primary text.
        viewHolder.counterTextView.setTextColor(ContextCompat.getColor(viewHolder.context, R.color.brand_express_text))

        viewHolder.counterTextView.text = item.deliveryTimeText?.applyColorSpan(
            viewHolder.context.getString(R.string.dot),
            ContextCompat.getColor(viewHolder.context, R.color.global_primaryText),
        )
        viewHolder.expressIcon.isVisible = true
    }

    private fun bindDefaultText(item: MerchantCardData, viewHolder: ItemContentViewHolder) {
        // Hides the express icon so a recycled card does not keep an icon from an earlier express
        // binding.
        viewHolder.counterTextView.setTextColor(ContextCompat.getColor(viewHolder.context, R.color.global_primaryText))
        viewHolder.counterTextView.text = item.deliveryTimeText
        viewHolder.expressIcon.isVisible = false
    }

    private fun applySaturation(saturation: Float, viewHolder: ItemContentViewHolder) {
        // Saturation 0f makes the matrix grayscale and 1f leaves colours unchanged; one filter
        // instance is shared by the logo and the super badge.
        val colorMatrix = ColorMatrix()
        colorMatrix.setSaturation(saturation)

        val colorFilter = ColorMatrixColorFilter(colorMatrix)

        viewHolder.logo.colorFilter = colorFilter
        viewHolder.superImage.colorFilter = colorFilter
    }
}
