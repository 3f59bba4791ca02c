/*
 * Fills one dish row of a menu list from a MenuItemModel, its category and an optional restaurant.
 * bind is the single entry point. It hides the bottom space, wires the click, then runs one binder
 * per view group: image, texts, serving size, dietary icons, product info, price with
 * free-delivery tag, corner tag, divider and discount label. Most binders set visibility in both
 * branches on every call, so a reused binding keeps no state from an earlier item. The
 * configuration lists given at construction decide which labels and icons can appear, and a null
 * list contributes nothing.
 */
package app.menu.items

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.campaign4.PromoItemDiscountTags
import app.campaign4.findFirstWithAnyTag
import app.common.orFalse
import app.menu.dietary.filterDietaryRestrictions
import app.menu.dietary.filterDishClassifications
import app.menu.dietary.findPortionSize
import app.payment2.ImageUrlType
import app.res.ids2.DeliveryMethodColors
import app.res.ids2.DeliveryMethodStrings
import app.ui.attrs.setMargins
import app.ui.dpToPx
import br.com.miretec.core.domain.model.pricing.isFreeDeliveryFee
import br.com.miretec.database.entity.menu.MenuCategoryEntity
import br.com.miretec.database.entity.menu.MenuItemEntity
import br.com.miretec.database.entity.menu.ProductInfoEntity
import br.com.miretec.database.entity.menu.ProductTagsEntity
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.database.model.MenuItemModel
import br.com.miretec.database.model.RestaurantModel
import config.flavor.FlavorConfig
import dish.ui.AdapterProvider
import dish.ui.ClassificationConfigurationUiModel
import dish.ui.DishConfigurationUiModel
import dish.ui.DishDietaryRestrictionConfigurationUiModel
import dish.ui.RoundIconUiModel
import image.loading.ImageUrlBuilder
import image.transform.ImageTransformation
import java.util.Locale
import ui.binding2.DishItemBinding
import ui.image.loader.load
import ui.image.loader.loadString
import ui.image.loader.viewSize

class MenuItemRenderer(
    private val binding: DishItemBinding,
    private val deliveryFreeTags: List<String>,
    private val promoItemDiscountTags: List<PromoItemDiscountTags>?,
    private val classificationConfigurationList: List<ClassificationConfigurationUiModel>?,
    private val dishDietaryRestrictionConfigurationList: List<DishDietaryRestrictionConfigurationUiModel>?,
    private val dishClassificationList: List<DishConfigurationUiModel>?,
    private val roundIconAdapterFactory: AdapterProvider
) {

    /**
     * Values from dpToPx for 8, 11 and 16, computed once when the renderer is built. Only
     * applyTagMargins uses them.
     */
    private val smallSpacing = 8.dpToPx()

    private val mediumSpacing = 11.dpToPx()

    private val largeSpacing = 16.dpToPx()

    /**
     * Read at construction, before any bind recolors the tag, so it holds the layout's own color
     * state list.
     */
    private val defaultFreeDeliveryTagTextColors = binding.tagFreeDelivery.tagText.textColors

    /**
     * isFirstTag drives both the corner tag's visibility and the isTag flag reported on click.
     * When the restaurant is null, the price uses FlavorConfig.locale.
     */
    fun bind(
        itemRestaurant: RestaurantModel?,
        menuCategoryEntity: MenuCategoryEntity,
        menuItemModel: MenuItemModel,
        isFirstTag: Boolean,
        dividerShouldBeVisible: Boolean,
        listener: MenuItemClickListener
    ) {
        // Hidden on every bind, and no other method here touches it.
        binding.bottomSpace.visibility = View.GONE
        val itemMenuEntity: MenuItemEntity = menuItemModel.menuItemEntity
        val restaurantEntity: RestaurantEntity? = itemRestaurant?.restaurantEntity
        val hasLogo: Boolean = hasLogo(itemMenuEntity)
        // Null when promoItemDiscountTags is null. Otherwise it is whatever findFirstWithAnyTag
        // returns for the item's tags.
        val discountTag: PromoItemDiscountTags? =
            promoItemDiscountTags?.findFirstWithAnyTag(menuItemModel.menuItemEntity.tags)
        // setOnClickListener replaces the previous listener, and the lambda captures this bind's
        // item and category, so a recycled row reports the item it now shows.
        setClickListener(listener, itemMenuEntity, menuCategoryEntity, isFirstTag)
        bindImage(itemMenuEntity, hasLogo)
        bindDescription(itemMenuEntity)
        val productTags = menuItemModel.productTags
        bindServeLabel(productTags)
        bindDishRestrictions(productTags)
        bindProductInfo(itemMenuEntity.productInfo)
        bindPrice(itemMenuEntity, restaurantEntity?.localization?.locale, restaurantEntity?.isClosed)
        bindTag(itemMenuEntity, isFirstTag, hasLogo)
        setDividerVisible(dividerShouldBeVisible)

        // Binds the found tag, or null when there is none, so a recycled row does not keep the
        // previous item's discount label.
        discountTag?.also {
            binding.itemDiscountLabel.bind(it)
        } ?: discountTag.also { binding.itemDiscountLabel.bind(null) }
    }

    /**
     * A null or whitespace-only logoUrl counts as no logo.
     */
    private fun hasLogo(itemMenuEntity: MenuItemEntity): Boolean {
        val logoUrl = itemMenuEntity.logoUrl
        return logoUrl?.isNotBlank() == true
    }

    private fun setClickListener(listener: MenuItemClickListener, itemMenu: MenuItemEntity, menuCategoryEntity: MenuCategoryEntity, isFirstTag: Boolean) {
        binding.root.setOnClickListener {
            handleClick(listener, itemMenu, menuCategoryEntity, isFirstTag, it)
        }
    }

    private fun handleClick(listener: MenuItemClickListener, itemMenu: MenuItemEntity, menuCategoryEntity: MenuCategoryEntity, isTag: Boolean, it: View) =
        listener.onItemClick(itemMenu, menuCategoryEntity, isTag)

    private fun bindImage(itemMenuEntity: MenuItemEntity, hasLogo: Boolean) {
        if (hasLogo) {
            // Clears the old drawable first so the previous item's picture is not left in place
            // before load sets the new one.
            binding.imageContent.image.setImageDrawable(null)
            binding.imageContent.image.visibility = View.VISIBLE

            // The dish image is requested as ImageUrlType.DishUrl with BlurTransformation(4)
            // applied.
            binding.imageContent.image.load(
                ImageUrlType.DishUrl(itemMenuEntity.logoUrl)
            ) {
                setTransformation(ImageTransformation.BlurTransformation(4))
            }

        } else {
            binding.imageContent.image.visibility = View.GONE
        }
    }

    private fun bindDescription(itemMenuEntity: MenuItemEntity) {
        // The subtitle takes the description as is, with no trim and no visibility change.
        binding.subtitleView.text = itemMenuEntity.description
        // Details are trimmed before the blank check, so whitespace-only details hide the view and
        // the shown text has no surrounding spaces.
        val details = itemMenuEntity.details?.trim()

        if (details.isNullOrBlank()) {
            binding.description.visibility = View.GONE
        } else {
            binding.description.apply {
                visibility = View.VISIBLE
                binding.description.text = details
            }
        }
    }

    private fun bindServeLabel(productTags: List<ProductTagsEntity>) {
        // findPortionSize runs only when the classification list is configured. A null from either
        // step hides both the serving text and its icon.
        val configuration = classificationConfigurationList?.let { findPortionSize(productTags, it) }

        if (configuration == null) {
            binding.tvServe.visibility = View.GONE
            binding.ivServe.visibility = View.GONE
        } else {
            // Text and icon are decided separately. A blank description hides only the text, and a
            // missing image or URL hides only the icon.
            if (configuration.description.isNotBlank()) {
                binding.tvServe.text = configuration.description
                binding.tvServe.contentDescription = configuration.contentDescription
                binding.tvServe.visibility = View.VISIBLE
            } else {
                binding.tvServe.visibility = View.GONE
            }
            configuration.image?.imageUrl?.let { url ->
                binding.ivServe.apply {
                    // The URL is built for the size reported by viewSize, then loaded as a plain
                    // string.
                    val size = viewSize
                    val imageUrl = ImageUrlBuilder.buildUrlFromParts(
                        size = size,
                        imageUrlType = url.imageUrlType,
                        baseUrl = url.baseUrl,
                        provider = url.provider
                    )
                    contentDescription = configuration.image?.description
                    loadString(imageUrl)
                    visibility = View.VISIBLE
                }
            } ?: run {
                binding.ivServe.visibility = View.GONE
            }
        }
    }

    private fun bindDishRestrictions(productTags: List<ProductTagsEntity>) {
        // At most six dietary restrictions are kept, and they are counted before entries without
        // an icon are dropped, so fewer than six icons can remain. For example, eight matches
        // where two of the first six lack icons give four dietary icons. Classification icons are
        // appended after them with no cap.
        val dietaryRestrictions = dishDietaryRestrictionConfigurationList?.let {
            filterDietaryRestrictions(productTags, it)
                .take(6)
                .mapNotNull { it.icon }
        }.orEmpty()

        val dishIcons = collectClassificationIcons(productTags)

        val allIcons = dietaryRestrictions + dishIcons

        // The strip is hidden only when neither source yields an icon.
        if (allIcons.isEmpty()) {
            binding.dishRestrictions.visibility = View.GONE
        } else {
            binding.dishRestrictions.visibility = View.VISIBLE

            // Each non-empty bind sets a new horizontal LinearLayoutManager and reassigns whatever
            // adapter roundIconAdapterFactory returns, then pushes the combined icons.
            val adapter = roundIconAdapterFactory.adapter

            binding.dishRestrictions.apply {
                layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
                this.adapter = adapter
            }
            adapter.updateItems(allIcons)
        }
    }

    private fun collectClassificationIcons(productTags: List<ProductTagsEntity>): List<RoundIconUiModel> {
        return dishClassificationList?.let {
            filterDishClassifications(productTags, it)
                .mapNotNull { it.icon }
        }.orEmpty()
    }

    private fun bindProductInfo(productInfoEntity: ProductInfoEntity?) {
        val priceSubtitle = binding.priceSubtitle
        // Shown only when product info exists and shouldShowInfo agrees. The text fills
        // productInfoQuantity with the formatted quantity and the unit.
        if (productInfoEntity != null && productInfoEntity.shouldShowInfo()) {
            val quantity = productInfoEntity.formatQuantity()

            priceSubtitle.text =
                priceSubtitle.context.getString(DeliveryMethodStrings.productInfoQuantity, quantity, productInfoEntity.unit)
            priceSubtitle.visibility = View.VISIBLE
        } else {
            priceSubtitle.visibility = View.GONE
        }
    }


    /**
     * With a logo, smallSpacing and mediumSpacing go to the second and third margin arguments.
     * Otherwise only the third is set, to largeSpacing.
     */
    private fun applyTagMargins(hasLogo: Boolean, logoUrlIsEmpty: Boolean) {
        val tag = binding.imageContent.tag

        if (hasLogo && !logoUrlIsEmpty) {
            tag.setMargins(0, smallSpacing, mediumSpacing, 0)
        } else {
            tag.setMargins(0, 0, largeSpacing, 0)
        }
    }

    private fun hasFreeDelivery(itemMenuEntity: MenuItemEntity): Boolean {
        // Decided by isFreeDeliveryFee against the deliveryFreeTags given at construction.
        return isFreeDeliveryFee(itemMenuEntity, deliveryFreeTags)
    }

    private fun bindPrice(itemMenuEntity: MenuItemEntity, locale: Locale?, isClosed: Boolean?) {
        // A missing restaurant locale falls back to FlavorConfig.locale, and the currency always
        // comes from FlavorConfig.currencyCode.
        binding.price.apply {
            setPrices(
                itemMenuEntity.hasVariablePrice,
                itemMenuEntity.isPromotion,
                itemMenuEntity.originalPrice,
                itemMenuEntity.realUnitPrice,
                locale ?: FlavorConfig.locale,
                FlavorConfig.currencyCode
            )
        }

        val tagFreeDelivery = binding.tagFreeDelivery.tagFreeDelivery
        // The free-delivery tag shows whether or not the restaurant is closed. Being closed only
        // changes its colors.
        tagFreeDelivery.visibility = if (hasFreeDelivery(itemMenuEntity)) View.VISIBLE else View.GONE
        val freeDeliveryTagTextColor = ContextCompat.getColor(binding.root.context, DeliveryMethodColors.closedTagColor)
        // The closed color is applied only when the restaurant is closed; an open one gets the
        // layout's original colors back, so a recycled row does not keep it.
        if (isClosed.orFalse()) {
            binding.tagFreeDelivery.tagText.setTextColor(freeDeliveryTagTextColor)
            binding.tagFreeDelivery.tagIcon.setColorFilter(freeDeliveryTagTextColor)
        } else {
            binding.tagFreeDelivery.tagText.setTextColor(defaultFreeDeliveryTagTextColors)
            binding.tagFreeDelivery.tagIcon.clearColorFilter()
        }
    }

    private fun bindTag(itemMenuEntity: MenuItemEntity, hasTag: Boolean, hasLogo: Boolean) {
        // Visibility follows isFirstTag from bind, passed in here as hasTag. Margins are applied
        // even when the tag is hidden.
        binding.imageContent.tag.visibility = if (hasTag) View.VISIBLE else View.GONE

        val logoUrlIsEmpty = itemMenuEntity.logoUrl.isNullOrEmpty()

        applyTagMargins(hasLogo, logoUrlIsEmpty)
    }

    private fun setDividerVisible(dividerShouldBeVisible: Boolean) {
        val dividerVisibility = if (dividerShouldBeVisible) View.VISIBLE else View.GONE
        binding.divider.visibility = dividerVisibility
    }

    /**
     * Receives the item, its category and the isFirstTag flag from bind when the row is tapped.
     */
    interface MenuItemClickListener {
        fun onItemClick(item: MenuItemEntity, category: MenuCategoryEntity, isTag: Boolean)
    }
}
