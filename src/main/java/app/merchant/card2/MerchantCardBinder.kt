/*
 * Binds one merchant card's data onto its view binding. bindCard runs a fixed sequence of steps
 * that set text, visibility, colours, images, the favorite animation and the click listener, then
 * rewires the footer constraints last. Several steps write the same views, so their order matters:
 * bindDeliveryMode and bindDeliveryFeeLabel both set counterText's colour, and bindExpressIcon can
 * override it again from layout info. The root view's tag holds the last applied inactive flag, so
 * the greyed or default style is reapplied only when that flag changes. The header image falls
 * back to the logo when it fails to load, and the context footer is handed to the promo binder
 * before the constraints are placed around it.
 */
package app.merchant.card2

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import app.action.CardAction
import app.colors.parseColorOrNull
import app.favorite.lottie.FavoriteAnimationBinder
import favorites2.FavoriteContent
import app.grocery.card.MerchantGroceryCardActions
import app.grocery.card.MerchantGroceryCardData
import app.imageload.ContextMessage
import app.imageload.ImageSource
import app.imageload.ImageSpec
import nb0.LinearEvaluationBinding
import app.merchant.resources.AppStringResources
import app.merchant.resources.CardResources
import app.merchant.resources.ColorRes
import app.merchant.resources.DimenRes
import app.merchant.resources.TextAppearanceRes
import app.merchant.resources.ViewIds
import app.model2.DeliveryOption
import app.promo.PromoCardBinder
import app.ui.asExhaustive
import app.ui.bindingRootContext
import app.ui.pxToDp
import image.transform.ImageTransformation
import ui.image.callback.ImageLoadCallback
import ui.image.loader.loadUrl
import ui.image.loader.loadUrlOfType

/**
 * Implements MerchantGroceryCardActions by writing card data into views. Promo footer binding is
 * delegated to contextMessageConfiguration, and the favorite animation to
 * favoriteCardAnimationBinder.
 */
class MerchantCardBinder(
    private val contextMessageConfiguration: PromoCardBinder,
    private val favoriteCardAnimationBinder: FavoriteAnimationBinder,
) : MerchantGroceryCardActions {

    /**
     * Steps run in a set order so later ones win on shared views. For example, an active Express
     * card with layout text colour "#FF0000" ends with counterText red: the express colour from
     * bindDeliveryFeeLabel is replaced by bindExpressIcon. updateFooterConstraints runs after
     * bindContextFooter so constraints are placed once the footer content is bound.
     */
    override fun bindCard(
        binding: LinearEvaluationBinding,
        content: MerchantGroceryCardData,
        dispatchAction: (CardAction) -> Unit,
        dispatchFavoriteAction: (FavoriteContent) -> Unit
    ) {
        binding.merchantName.text = content.name
        bindClickListener(content = content, binding = binding, dispatchAction = dispatchAction)
        bindRating(content = content, binding = binding)
        bindImages(content = content, binding = binding)
        bindContentDescription(content = content, binding = binding)
        bindDeliveryMode(content = content, binding = binding)
        bindDeliveryFeeLabel(content = content, binding = binding)
        bindDeliveryFee(content = content, binding = binding)
        bindSuperImage(content = content, binding = binding)
        bindContextFooter(content = content, binding = binding)
        bindExpressIcon(content = content, binding = binding)
        bindFavorite(binding = binding, content = content, dispatchFavoriteAction = dispatchFavoriteAction)
        updateFooterConstraints(binding = binding, contextMessage = content.contextMessage)
    }

    /**
     * A saturation of 1f keeps the images' original colours and 0f renders them greyscale. The
     * same matrix goes into a new filter for both logo and superImage.
     */
    private fun applySaturation(saturation: Float, binding: LinearEvaluationBinding) {
        val colorMatrix = ColorMatrix()
        colorMatrix.setSaturation(saturation)
        binding.logo.colorFilter = ColorMatrixColorFilter(colorMatrix)
        binding.superImage.colorFilter = ColorMatrixColorFilter(colorMatrix)
    }

    /**
     * Restores the active look, which resets a recycled card that was last shown as unavailable:
     * full colour and full opacity for both images.
     */
    private fun applyDefaultStyle(binding: LinearEvaluationBinding) {
        binding.counterText.setTextAppearance(binding.root.context, TextAppearanceRes.counterDefault)
        binding.merchantName.setTextAppearance(binding.root.context, TextAppearanceRes.nameDefault)
        binding.merchantName.setTextColor(ContextCompat.getColor(binding.root.context, ColorRes.primaryText))
        applySaturation(1f, binding)
        binding.rating.applyTextColor(ContextCompat.getColor(binding.root.context, ColorRes.evaluationAccent))
        binding.logo.alpha = 1f
        binding.superImage.alpha = 1f
    }

    /**
     * Greys out the card: inactive text colours, greyscale images at half opacity.
     */
    private fun applyUnavailableStyle(binding: LinearEvaluationBinding) {
        binding.counterText.setTextAppearance(binding.root.context, TextAppearanceRes.counterUnavailable)
        binding.merchantName.setTextAppearance(binding.root.context, TextAppearanceRes.nameUnavailable)
        binding.merchantName.setTextColor(ContextCompat.getColor(binding.root.context, ColorRes.inactiveText))
        applySaturation(0f, binding)
        binding.rating.applyTextColor(ContextCompat.getColor(binding.root.context, ColorRes.inactiveText))
        binding.logo.alpha = 0.5f
        binding.superImage.alpha = 0.5f
    }

    /**
     * The root tag caches the inactive flag from the last bind so text appearances and filters are
     * reapplied only on a change. On a fresh view the tag is null, so null != false and the
     * default style is still applied once. Any non-Boolean tag also reads as null and forces a
     * restyle.
     */
    private fun bindDeliveryMode(content: MerchantGroceryCardData, binding: LinearEvaluationBinding) {
        val currentState = binding.root.tag as? Boolean
        if (currentState != content.isInactiveState) {
            if (content.isInactiveState) {
                applyUnavailableStyle(binding)
            } else {
                applyDefaultStyle(binding)
            }
        }
        binding.root.tag = content.isInactiveState
        binding.counterText.setTextColor(ContextCompat.getColor(binding.root.context, ColorRes.inactiveText))
        val deliveryMethod = content.deliveryMethod
        // The scheduling row shows only for a closed merchant whose method is Scheduling with no
        // next start time. Any other combination hides it.
        binding.deliveryModeScheduling.visibility = if (content.isClosed && deliveryMethod is DeliveryOption.Scheduling
            && deliveryMethod.nextSchedulingStartTime == null) VISIBLE else GONE
    }

    /**
     * Copies the layout's current constraints, rewires the footers, and applies the result back.
     * Each branch first clears the context footer edge that the other branch connects, so a
     * recycled card does not keep both edges. With no message, the context footer sits above
     * bottomAnchor and the footer hangs below it. With a message, the context footer aligns to
     * topAnchor and the footer follows under it.
     */
    private fun updateFooterConstraints(binding: LinearEvaluationBinding, contextMessage: ContextMessage?) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.rootLayout)
        if (contextMessage == null) {
            constraintSet.clear(ViewIds.contextFooterViewId, ConstraintSet.TOP)
            constraintSet.connect(
                ViewIds.footerViewId, ConstraintSet.TOP, ViewIds.bottomAnchorId, ConstraintSet.BOTTOM
            )
            constraintSet.connect(
                ViewIds.contextFooterViewId, ConstraintSet.BOTTOM, ViewIds.bottomAnchorId, ConstraintSet.TOP
            )
        } else {
            constraintSet.clear(ViewIds.contextFooterViewId, ConstraintSet.BOTTOM)
            constraintSet.connect(
                ViewIds.contextFooterViewId, ConstraintSet.TOP, ViewIds.topAnchorId, ConstraintSet.TOP
            )
            constraintSet.connect(
                ViewIds.footerViewId, ConstraintSet.TOP, ViewIds.contextFooterViewId, ConstraintSet.BOTTOM
            )
        }
        constraintSet.applyTo(binding.rootLayout)
    }

    /**
     * Delivery fee operation on [TextView] deliveryFee
     */
    private fun bindDeliveryFee(content: MerchantGroceryCardData, binding: LinearEvaluationBinding) {
        val deliveryMethod = content.deliveryMethod
        // No delivery method, or takeout, means no fee is shown, whatever deliveryFee holds.
        if (deliveryMethod == null || deliveryMethod is DeliveryOption.Takeout) {
            binding.deliveryFee.visibility = GONE
        } else {
            bindDeliveryFeeText(content = content, binding = binding)
        }
    }

    /**
     * A null deliveryFee hides the view. Empty shows the free-delivery string in the colour for
     * the card's state. Fixed shows the given text and Absent the unavailable string, both in the
     * inactive colour. asExhaustive makes the when an expression, so a new ImageSource subtype
     * must be handled here.
     */
    private fun bindDeliveryFeeText(content: MerchantGroceryCardData, binding: LinearEvaluationBinding) {
        binding.deliveryFee.apply {
            content.deliveryFee?.let { deliveryFee ->
                visibility = VISIBLE
                when (deliveryFee) {
                    is ImageSource.Empty -> {
                        bindDeliveryFeeColor(content = content, binding = binding)
                        this.text = binding.root.context.getString(AppStringResources.freeDelivery)
                    }

                    is ImageSource.Fixed -> {
                        setTextColor(ContextCompat.getColor(binding.root.context, ColorRes.inactiveText))
                        this.text = deliveryFee.value
                    }

                    ImageSource.Absent -> {
                        setTextColor(ContextCompat.getColor(binding.root.context, ColorRes.inactiveText))
                        this.text = binding.root.context.getString(AppStringResources.deliveryFeeUnavailable)
                    }
                }.asExhaustive()
            } ?: run { visibility = GONE }
        }
    }

    /**
     * Used only for the free-delivery case: the active colour when the card is available, the
     * inactive colour otherwise.
     */
    private fun bindDeliveryFeeColor(content: MerchantGroceryCardData, binding: LinearEvaluationBinding) {
        binding.deliveryFee.apply {
            if (content.isInactiveState) {
                setTextColor(ContextCompat.getColor(binding.root.context, ColorRes.inactiveText))
            } else {
                setTextColor(ContextCompat.getColor(binding.root.context, ColorRes.activeText))
            }
        }
    }

    /**
     * Styles the delivery time label and decides the fee separator. Both branches set colour,
     * drawable and padding, so a recycled view never keeps the previous card's express icon.
     */
    private fun bindDeliveryFeeLabel(content: MerchantGroceryCardData, binding: LinearEvaluationBinding) {
        val deliveryMethod = content.deliveryMethod
        if (deliveryMethod is DeliveryOption.Express && !content.isInactiveState
            && deliveryMethod !is DeliveryOption.Scheduling) {
            binding.counterText.setTextColor(
                ContextCompat.getColor(binding.root.context, ColorRes.expressText)
            )
            binding.counterText.setCompoundDrawablesWithIntrinsicBounds(
                CardResources.expressIcon, 0, 0, 0
            )
            // compoundDrawablePadding is in pixels, so this gap does not scale with screen
            // density.
            binding.counterText.compoundDrawablePadding = 8
        } else {
            binding.counterText.setTextColor(ContextCompat.getColor(binding.root.context, ColorRes.inactiveText))
            binding.counterText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding.counterText.compoundDrawablePadding = 0
        }
        binding.counterText.text = content.deliveryTimeText
        // The separator needs both a shown fee and non-empty time text on either side of it.
        if (content.deliveryFee != null && deliveryMethod != null && deliveryMethod !is DeliveryOption.Takeout
            && !content.deliveryTimeText.isNullOrEmpty()) {
            binding.deliveryFeeSeparator.visibility = VISIBLE
        } else {
            binding.deliveryFeeSeparator.visibility = GONE
        }
    }

    private fun bindExpressIcon(content: MerchantGroceryCardData, binding: LinearEvaluationBinding) {
        // The express icon starts hidden; without layout info the counter colour is left as
        // earlier steps set it.
        binding.expressIcon.visibility = GONE
        // With no layout info, the method returns with the icon hidden and counterText's colour as
        // set by bindDeliveryFeeLabel.
        val layoutInfo = content.layoutInfo ?: return
        layoutInfo.iconUrl?.let {
            binding.expressIcon.loadUrl(
                it.imageUrlType,
                baseUrl = it.baseUrl,
                provider = it.provider,
            )
            // The icon is shown only when this card has an icon URL.
            binding.expressIcon.visibility = VISIBLE
        }
        // A colour string that fails to parse yields null and leaves the current colour. A valid
        // one overrides the express or inactive colour set earlier.
        layoutInfo.textColor?.parseColorOrNull?.let {
            binding.counterText.setTextColor(it)
        }
    }

    /**
     * Hands the favorite view, the card root and the data to the animation binder along with the
     * callback for favorite changes.
     */
    private fun loadFavoriteAnimation(
        binding: LinearEvaluationBinding,
        content: MerchantGroceryCardData,
        dispatchFavoriteAction: (FavoriteContent) -> Unit
    ) {
        favoriteCardAnimationBinder.bind(
            animationView = binding.simpleMerchantCardFavorite,
            cardRoot = binding.root,
            content = content,
            dispatchFavoriteAction = dispatchFavoriteAction
        )
    }

    /**
     * Either visibility of the favorite view leads to the same loadFavoriteAnimation call, so the
     * binder runs on every bind.
     */
    private fun bindFavorite(
        binding: LinearEvaluationBinding,
        content: MerchantGroceryCardData,
        dispatchFavoriteAction: (FavoriteContent) -> Unit
    ) {
        if (binding.simpleMerchantCardFavorite.visibility == VISIBLE) {
            loadFavoriteAnimation(
                binding = binding,
                content = content,
                dispatchFavoriteAction = dispatchFavoriteAction,
            )
        } else {
            loadFavoriteAnimation(
                binding = binding,
                content = content,
                dispatchFavoriteAction = dispatchFavoriteAction,
            )
        }
    }

    /**
     * Passes the possibly null context message together with the promo views, footer group and
     * inactive flag, so the promo can follow the card's state.
     */
    private fun bindContextFooter(content: MerchantGroceryCardData, binding: LinearEvaluationBinding) {
        val contextMessage = content.contextMessage
        contextMessageConfiguration.bindPromo(
            contextMessage,
            binding.promoText,
            binding.promoImage,
            binding.contextFooterGroup,
            binding.contextFooterView,
            content.isInactiveState
        )
    }

    /**
     * Both images are cleared first, so a recycled card shows no previous merchant's picture while
     * the new one loads. The spec type decides whether the header image or only the logo is
     * loaded.
     */
    private fun bindImages(content: MerchantGroceryCardData, binding: LinearEvaluationBinding) {
        binding.logo.setImageDrawable(null)
        binding.headerImage.setImageDrawable(null)
        when (val imageSpec = content.imageResolution) {
            is ImageSpec.ImageWithLogoFallback -> bindHeaderImage(imageSpec = imageSpec, binding = binding)
            is ImageSpec.LogoOnly -> bindLogo(imageSpec = imageSpec, binding = binding)
        }.asExhaustive()
    }

    /**
     * The rating shows when the average is non-null and non-zero, or the merchant is new. For
     * example, average 0f and not new hides both the rating and its separator. A null average on a
     * new merchant shows it with hasAverage false and rate 0f.
     */
    private fun bindRating(content: MerchantGroceryCardData, binding: LinearEvaluationBinding) {
        val rate = content.reviewAverage
        if ((rate != null && rate != 0f) || content.isNew) {
            binding.rating.apply {
                isNew = content.isNew
                setRate(rate)
                updateContentDescription(hasAverage = rate != null && rate != 0f, isNew = content.isNew, rate = rate ?: 0f)
                visibility = VISIBLE
            }
            binding.ratingSeparator.visibility = VISIBLE
        } else {
            binding.rating.visibility = GONE
            binding.ratingSeparator.visibility = GONE
        }
    }

    /**
     * The super badge's visibility follows isSuperMerchant only. Its greyed style comes from the
     * saturation and alpha steps.
     */
    private fun bindSuperImage(content: MerchantGroceryCardData, binding: LinearEvaluationBinding) {
        binding.superImage.apply {
            visibility = if (content.isSuperMerchant) {
                VISIBLE
            } else {
                GONE
            }
        }
    }

    /**
     * With a path, loads the header blurred. The radius is a dimension in pixels converted with
     * pxToDp, and the spec's placeholder and error drawables are attached. Without a path, only
     * the placeholder is shown if one is set; otherwise the header stays empty.
     */
    private fun bindHeaderImage(imageSpec: ImageSpec.ImageWithLogoFallback, binding: LinearEvaluationBinding) {
        binding.headerImage.setImageDrawable(null)
        val imagePath = imageSpec.imagePath
        val placeholder = imageSpec.imagePlaceHolder
        if (imagePath != null) {
            binding.headerImage.loadUrlOfType(
                urlType = imagePath.imageUrlType,
                baseUrl = imagePath.baseUrl,
                provider = imagePath.provider,
                imageRequestBuilder = {
                    val blurRadius = binding.bindingRootContext()
                        .resources.getDimensionPixelSize(DimenRes.blurRadius).pxToDp()
                    setTransformation(ImageTransformation.BlurTransformation(blurRadius))
                    setPlaceholderResId(placeholder)
                    setErrorResId(imageSpec.imageError)
                    setSuccessListener(object : ImageLoadCallback {
                        override fun onSuccess() {
                        }
                        // Falls back to the logo when the header image fails to load
                        override fun onError() {
                            // The fallback builds a LogoOnly spec from the same logo fields.
                            // bindLogo clears headerImage again, so the header is left empty while
                            // the logo loads.
                            bindLogo(
                                imageSpec = ImageSpec.LogoOnly(
                                    logoPath = imageSpec.logoPath,
                                    logoPlaceHolder = imageSpec.logoPlaceHolder,
                                    logoError = imageSpec.logoError
                                ),
                                binding = binding
                            )
                        }
                    })
                }
            )
        } else {
            if (placeholder != null) {
                binding.headerImage.setImageDrawable(
                    ContextCompat.getDrawable(binding.headerImage.context, placeholder)
                )
            }
        }
    }

    /**
     * Clears headerImage rather than logo; the logo itself is cleared in bindImages before this
     * runs. The logo load uses the same blur transformation as the header.
     */
    private fun bindLogo(imageSpec: ImageSpec.LogoOnly, binding: LinearEvaluationBinding) {
        binding.headerImage.setImageDrawable(null)
        val logoPath = imageSpec.logoPath
        val logoPlaceHolder = imageSpec.logoPlaceHolder
        if (logoPath != null) {
            binding.logo.loadUrlOfType(
                urlType = logoPath.imageUrlType,
                baseUrl = logoPath.baseUrl,
                provider = logoPath.provider,
                imageRequestBuilder = {
                    val blurRadius = binding.bindingRootContext()
                        .resources.getDimensionPixelSize(DimenRes.blurRadius).pxToDp()
                    setTransformation(ImageTransformation.BlurTransformation(blurRadius))
                    setPlaceholderResId(logoPlaceHolder)
                    setErrorResId(imageSpec.logoError)
                }
            )
        } else {
            // Without a logo path or placeholder, the logo keeps whatever drawable it had, which
            // is none after bindImages.
            if (logoPlaceHolder != null) {
                binding.logo.setImageDrawable(
                    ContextCompat.getDrawable(binding.root.context, logoPlaceHolder)
                )
            }
        }
    }

    /**
     * Sets the whole card's accessibility description from the data, replacing any value from a
     * previous bind.
     */
    private fun bindContentDescription(content: MerchantGroceryCardData, binding: LinearEvaluationBinding) {
        binding.root.contentDescription = content.contentDescription
    }

    private fun bindClickListener(
        content: MerchantGroceryCardData,
        binding: LinearEvaluationBinding,
        dispatchAction: (CardAction) -> Unit,
    ) {
        // Each bind replaces the listener, so a recycled card's click dispatches the action of the
        // card bound last.
        binding.root.setOnClickListener { onCardClick(dispatchAction, content, it) }
    }

    /**
     * Sends the card's own click action; the clicked view is not used.
     */
    private fun onCardClick(dispatchAction: (CardAction) -> Unit, content: MerchantGroceryCardData, view: View) {
        dispatchAction(content.cardClickAction)
    }
}
