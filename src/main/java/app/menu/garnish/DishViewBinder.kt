/*
 * Binds one dish card: the dish name, subtitle, prices, portion size, quantity info, dietary and
 * classification tags, and an optional restaurant block with rating, delivery time, tracking and
 * delivery fee. The caller creates one binder per card binding and calls bind for each dish, which
 * runs the restaurant section, the dish section, the tag sections and finally the accessibility
 * text, in that order. The item-level free-delivery flag is computed once in bind and shared by
 * the restaurant fee display and the dish's free-delivery tag. The tag lists chosen during bind
 * are stored in fields so that a later tap on the left image can report them to the listener.
 */
package app.menu.garnish

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.campaign3.ValreDexContentModel
import app.common.isFalse
import app.common.orFalse
import app.delivery3.DeliveryOption
import app.dish.DishPriceUiModel
import app.dish.DishTagsAdapter
import app.menu.R
import app.menu.dietary.filterDietaryRestrictions
import app.menu.dietary.filterDishClassifications
import app.menu.dietary.findPortionSize
import app.merchant.hasMatchingComplement
import app.restaurant.mapper.formatDeliveryTime
import app.restaurant2.RestaurantSummaryBuilder
import app.ui.attrs.setStrikethroughText
import app.ui.binding8.ProductCardBinding
import app.ui.context
import br.com.miretec.core.domain.model.pricing.isFreeDeliveryFee
import br.com.miretec.core.model.Prices
import br.com.miretec.database.entity.menu.ProductInfoEntity
import br.com.miretec.database.entity.menu.ProductTagsEntity
import br.com.miretec.database.entity.restaurant.DeliveryFeeInfo
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.database.model.MenuItemModel
import br.com.miretec.database.model.RestaurantModel
import com.google.android.flexbox.FlexboxLayoutManager
import config.flavor.FlavorConfig
import dish.ui.ClassificationConfigurationUiModel
import dish.ui.DishConfigurationUiModel
import dish.ui.DishDietaryRestrictionConfigurationUiModel
import dish.ui.DishItemUiModel
import dish.ui.DisplayType
import image.loading.ImageUrlBuilder
import ui.image.loader.loadString
import ui.image.loader.viewSize

/**
 * Holds the card binding, the click listener, the tag names that mark an item as free to deliver,
 * and the optional configuration lists used to match product tags to portion sizes, dietary
 * restrictions and classifications; any null list means that section shows nothing.
 */
class DishViewBinder(
    private val binding: ProductCardBinding,
    private val listener: DishListener,
    private val deliveryFreeTags: List<String>,
    private val valreDex: ValreDexContentModel?,
    private val classificationConfigurationList: List<ClassificationConfigurationUiModel>?,
    private val dishDietaryRestrictionConfigurationList: List<DishDietaryRestrictionConfigurationUiModel>?,
    private val dishClassificationsList: List<DishConfigurationUiModel>?
) {

    /**
     * Colours are resolved lazily from the root view's context on first use, so building the
     * binder does not read resources.
     */
    private val defaultColor: Int by lazy {
        ContextCompat.getColor(binding.root.context, R.color.text_default)
    }
    private val highlightColor: Int by lazy {
        ContextCompat.getColor(binding.root.context, R.color.text_struck)
    }
    private val secondaryColor: Int by lazy {
        ContextCompat.getColor(binding.root.context, R.color.text_positive)
    }
    /**
     * Set by bindRestrictions on every bind and read by handleIconClick, so a tap reports the tags
     * of the dish bound most recently.
     */
    private var selectedDietaryRestrictions: List<DishDietaryRestrictionConfigurationUiModel> =
        emptyList()
    private var selectedClassifications: List<DishConfigurationUiModel> = emptyList()
    private var combinedTags: List<DishItemUiModel> = emptyList()
    /**
     * One adapter and one flexbox layout manager live for the whole binder; bindRestrictions only
     * swaps the adapter's tag list.
     */
    private val tagAdapter = DishTagsAdapter(emptyList())
    private val layoutManager = FlexboxLayoutManager(binding.root.context)

    /**
     * Click listeners and the tag list's layout manager and adapter are attached once here, not on
     * each bind.
     */
    init {
        binding.merchantMenuInfoDetailsContainer.rootLayout.setOnClickListener {
            handleInfoClick(it)
        }

        binding.leftImage.setOnClickListener {
            handleIconClick(it)
        }

        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = tagAdapter
    }

    /**
     * Binds every section of the card for one dish; a null dish leaves its tags, product info and
     * free-delivery flag empty, so those sections are hidden.
     */
    fun bind(
        dish: MenuItemModel?,
        dishName: String?,
        restaurantModel: RestaurantModel?,
        restaurantPromoLabel: String?,
        shouldShowImage: Boolean,
        dishSubtitle: String?,
        dishPrice: DishPriceUiModel,
        hideRestaurant: Boolean,
        deliveryContext: DeliveryOption,
        listing: Boolean,
        hasRestaurantPromo: Boolean
    ) {
        // orFalse turns a missing dish or entity into false, so the item is treated as not free to
        // deliver.
        val isFreeShippingFee = dish?.menuItemEntity?.isFreeDeliveryFee(deliveryFreeTags).orFalse()

        // The promo label is passed as bindRestaurantInfo's deliveryFee and the listing flag as
        // its isFavoritesScreen; a null label hides the whole restaurant block.
        bindRestaurantInfo(
            hideRestaurant,
            restaurantPromoLabel,
            deliveryContext,
            listing,
            isFreeShippingFee,
            restaurantModel
        )

        bindDishInfo(
            dish,
            dishName,
            shouldShowImage,
            dishSubtitle,
            dishPrice.promoPrice,
            dishPrice.originalPrice,
            isFreeShippingFee,
            hasRestaurantPromo
        )

        bindServe(dish?.productTags)

        bindProductInfo(dish?.menuItemEntity?.productInfo)

        bindRestrictions(dish?.productTags)

        // Runs last so the spoken description is built from the same dish, tags and product info
        // the visible sections just used.
        bindContentDescription(
            dish,
            dishName,
            dish?.productTags,
            dishSubtitle,
            dish?.menuItemEntity?.productInfo,
            dishPrice.contentDescription
        )
    }

    /**
     * Shows the restaurant block only when it is not hidden, the label is non-null and the model
     * has an entity; each early return hides the block without rebinding its details.
     */
    private fun bindRestaurantInfo(
        isRestaurantInfoHidden: Boolean,
        deliveryFee: String?,
        deliveryContext: DeliveryOption?,
        isFavoritesScreen: Boolean,
        isFreeShippingFee: Boolean,
        restaurantModel: RestaurantModel?
    ) {
        val restaurantEntity = restaurantModel?.restaurantEntity
        val eventPlaceView = binding.merchantMenuInfoDetailsContainer.root

        if (isRestaurantInfoHidden || deliveryFee == null) {
            eventPlaceView.visibility = View.GONE
            return
        }

        if (restaurantEntity == null) {
            eventPlaceView.visibility = View.GONE
            return
        }

        bindRestaurantDetails(
            deliveryFee,
            isFavoritesScreen,
            deliveryContext,
            isFreeShippingFee,
            restaurantEntity
        )

        eventPlaceView.visibility = View.VISIBLE
    }

    /**
     * A missing rating is shown as 0; pickup is detected by the delivery option's type, and the
     * same pickup flag drives delivery mode, fee and accessibility text.
     */
    private fun bindRestaurantDetails(
        deliveryFee: String,
        isFavoritesScreen: Boolean,
        deliveryContext: DeliveryOption?,
        isFreeShippingFee: Boolean,
        restaurantEntity: RestaurantEntity
    ) {
        val rate = restaurantEntity.evaluationAverage ?: 0f
        val isPickupStream = deliveryContext is DeliveryOption.PickupOption
        val isSuperRestaurant = restaurantEntity.isSuperRestaurant

        bindEvaluation(restaurantEntity.isNew, rate)
        bindDeliveryMode(
            isPickupStream,
            restaurantEntity,
            isFavoritesScreen
        )
        bindDeliveryFee(
            isPickupStream,
            restaurantEntity,
            isFreeShippingFee
        )
        bindEvaluationDescriptions(
            restaurantEntity,
            isPickupStream,
            isFreeShippingFee
        )

        binding.merchantMenuInfoDetailsContainer.actionText.text = deliveryFee
        binding.merchantMenuInfoDetailsContainer.superImage.isVisible = isSuperRestaurant
    }

    private fun bindEvaluation(
        isNewRestaurant: Boolean,
        rate: Float
    ) {
        val evaluationView = binding.merchantMenuInfoDetailsContainer.evaluationView
        evaluationView.setNew(isNewRestaurant)
        evaluationView.setRate(rate)
    }

    /**
     * Chooses between the scheduling label and a delivery-time label. The favourites screen hides
     * both; a closed restaurant that accepts scheduling shows only the scheduling label; otherwise
     * the formatted time is shown.
     */
    private fun bindDeliveryMode(
        isPickupStream: Boolean,
        restaurantEntity: RestaurantEntity,
        isFavoritesScreen: Boolean
    ) {
        val isOwnDeliveryTracked = restaurantEntity.supportsOwnTraceableDelivery.orFalse()
        val isPlatformLogisticsTracked = restaurantEntity.supportsIFoodTrackingDelivery.orFalse()
        // True only when scheduling is available and the restaurant is currently closed.
        val isOpeningScheduleStarts =
            restaurantEntity.isSchedulingAvailable && restaurantEntity.isClosed

        binding.merchantMenuInfoDetailsContainer.apply {
            if (isFavoritesScreen) {
                deliveryModeScheduling.isGone = true
                deliveryTime.isGone = true
            } else if (isOpeningScheduleStarts) {
                deliveryModeScheduling.isVisible = true
                deliveryTime.isGone = true
            } else {
                val deliveryTimeToShow =
                    restaurantEntity.formatDeliveryTime(isPickupStream)
                // Tracked deliveries get their own label; pickup and untracked delivery differ too
                val textToShow = when {
                    (isPlatformLogisticsTracked || isOwnDeliveryTracked) && !isPickupStream ->
                        binding.context().getString(R.string.delivery_time_tracked, deliveryTimeToShow)

                    // Reached only for pickup, because tracked delivery that is not pickup is
                    // matched first.
                    isPickupStream ->
                        binding.context().getString(R.string.pickup_time, deliveryTimeToShow)

                    else -> binding.context().getString(
                        R.string.delivery_time,
                        deliveryTimeToShow
                    )
                }
                deliveryTime.text = textToShow
                deliveryModeScheduling.isGone = true
                deliveryTime.isVisible = true
            }

            // The dot appears only next to the scheduling label, so it follows the same condition
            // as that branch.
            deliveryModeSchedulingDot.isVisible = isOpeningScheduleStarts && !isFavoritesScreen
            // The platform icon is chosen when platform tracking is set, even if own tracking is
            // also set.
            trackingIcon.setImageResource(
                if (isPlatformLogisticsTracked) R.drawable.ic_tracking_platform else R.drawable.ic_tracking
            )
            trackingIcon.apply {
                // Example: a delivery order with own tracking on the favourites screen hides the
                // icon; the same order on a normal listing shows the plain tracking icon.
                isGone = isPickupStream ||
                        isFavoritesScreen ||
                        (!isPlatformLogisticsTracked && !isOwnDeliveryTracked)
            }
        }
    }

    /**
     * Order of the branches matters: pickup or a zero fixed fee shows the free text in the
     * positive colour; a dynamic fee shows a generic label; only then can item-level free shipping
     * strike out the formatted fee.
     */
    private fun bindDeliveryFee(
        isPickupStream: Boolean,
        restaurantEntity: RestaurantEntity,
        isFreeShippingFee: Boolean
    ) {
        // When the item itself ships for free, the restaurant fee is shown struck through
        var isHighlight = false
        val infoColor: Int
        val infoText: String

        when {
            isPickupStream || restaurantEntity.isFreeDelivery() -> {
                infoColor = getSecondaryColor()
                infoText = binding.context().getString(R.string.restaurant_item_free_delivery)
            }
            restaurantEntity.isDynamicDeliveryFee() -> {
                infoColor = getDefaultColor()
                infoText = binding.context().getString(R.string.restaurant_delivery_fee_dynamic)
            }
            // Example: a fixed fee of 5.0 for an item tagged free to deliver shows the formatted
            // 5.0 struck through in the struck colour, with the free-delivery tag visible.
            isFreeShippingFee -> {
                isHighlight = true
                infoColor = getHighlightColor()
                // Formats the fee value with the restaurant's locale and the flavour's country
                // flag; the value may be null when no fee info exists.
                infoText = Prices.format(
                    restaurantEntity.deliveryFeeInfo?.value,
                    restaurantEntity.localization.locale,
                    FlavorConfig.isCountryRestricted
                )
            }
            else -> {
                infoColor = getDefaultColor()
                infoText = Prices.format(
                    restaurantEntity.deliveryFeeInfo?.value,
                    restaurantEntity.localization.locale,
                    FlavorConfig.isCountryRestricted
                )
            }
        }

        binding.merchantMenuInfoDetailsContainer.apply {
            // The tag and the strikethrough both follow isHighlight, so they appear together only
            // in the item-free-shipping case.
            itemTagFreeDelivery.isVisible = isHighlight
            deliveryFee.setTextColor(infoColor)
            deliveryFee.setStrikethroughText(infoText, isHighlight)
        }
    }

    /**
     * Builds two spoken summaries, one with name, super tag and rating and one with scheduling,
     * tracking and fee, and puts them on the spacer and divider views as their content
     * descriptions.
     */
    private fun bindEvaluationDescriptions(
        restaurantEntity: RestaurantEntity,
        isPickupStream: Boolean,
        isFreeShippingFee: Boolean
    ) {
        val resources = binding.context().resources
        val header = RestaurantSummaryBuilder(resources, restaurantEntity)
            .appendName()
            .appendSuperTag()
            .appendRating()
            .build()

        val deliveryDetails = RestaurantSummaryBuilder(resources, restaurantEntity)
            .appendScheduling(isPickupStream)
            .appendTracking(isPickupStream)
            .appendDeliveryFee(isFreeShippingFee, isPickupStream)
            .build()

        binding.merchantMenuInfoDetailsContainer.apply {
            spacer.contentDescription = header
            dividerBottom.contentDescription = deliveryDetails
        }
    }

    /**
     * Fills the dish texts, labels and prices; promoPrice is always the main price text, and
     * originalPrice, when present, is shown struck through beside it.
     */
    private fun bindDishInfo(
        dish: MenuItemModel?,
        dishName: String?,
        shouldShowImage: Boolean,
        dishSubtitle: String?,
        promoPrice: String?,
        originalPrice: String?,
        isFreeDelivery: Boolean,
        hasPromotion: Boolean
    ) {
        // The dish name goes into the view named discountText.
        binding.discountText.text = dishName
        // An empty or null subtitle removes the description view from layout instead of leaving an
        // empty line.
        if (dishSubtitle.isNullOrEmpty()) {
            binding.dishDescription.isGone = true
        } else {
            binding.dishDescription.text = dishSubtitle
            binding.dishDescription.isVisible = true
        }

        // The campaign label is bound in collapsed form from the shared content model on every
        // card.
        binding.campaignLabel.bind(
            valreDex,
            isCollapsed = true
        )

        boundPromotionTag(hasPromotion)
        binding.tagFreeDelivery.root.isVisible = isFreeDelivery

        // Visibility is set only for a non-null dish; with a null dish this view keeps the
        // visibility it had before.
        if (dish != null) {
            binding.chargesHighestPizzaDescription.isVisible =
                dish.hasMatchingComplement && shouldShowImage
        }

        // With no original price the struck view is made invisible, not gone, so it keeps its
        // space, and the main price uses the default colour; with one, the main price switches to
        // the positive colour.
        if (originalPrice.isNullOrEmpty()) {
            binding.dishOriginalPrice.isInvisible = true
            binding.oldPriceText.setTextColor(defaultColor)
        } else {
            binding.dishOriginalPrice.setStrikethroughText(originalPrice, true)
            binding.dishOriginalPrice.isVisible = true
            binding.oldPriceText.setTextColor(secondaryColor)
        }

        binding.oldPriceText.text = promoPrice
    }

    /**
     * Shows the portion size found among the tags. Both the configuration list and the tags must
     * be non-null, otherwise the text and the icon are hidden.
     */
    private fun bindServe(tags: List<ProductTagsEntity>?) {
        val portionSize =
            classificationConfigurationList?.let { configurations ->
                tags?.let { it.findPortionSize(configurations) }
            }
        when (portionSize) {
            null -> {
                binding.tvServe.isGone = true
                binding.ivServe.isGone = true
                return
            }

            else -> {
                // A blank description hides only the text; the icon is still decided separately
                // below.
                if (portionSize.description.isNotBlank()) {
                    binding.tvServe.text = portionSize.description
                    binding.tvServe.isVisible = true
                } else {
                    binding.tvServe.isGone = true
                }

                // The image URL is built for the measured size of the icon view, and the icon is
                // hidden when the portion has no image URL.
                portionSize.image?.imageUrl?.let { imageUrl ->
                    binding.ivServe.apply {
                        val size = viewSize()
                        val imagePath = ImageUrlBuilder.buildUrlFromParts(
                            size,
                            imageUrl.imageUrlType,
                            imageUrl.baseUrl,
                            imageUrl.provider
                        )
                        contentDescription = portionSize.image?.description
                        loadString(imagePath)
                        isVisible = true
                    }
                } ?: run { binding.ivServe.isGone = true }
            }
        }
    }

    /**
     * Shows the formatted quantity and unit only when product info exists and reports that it
     * should be shown; otherwise the view is gone.
     */
    private fun bindProductInfo(productInfo: ProductInfoEntity?) {
        binding.addButtonText.apply {
            if (productInfo != null && productInfo.shouldShowInfo()) {
                val quantity = productInfo.formatQuantity()
                text = context.getString(
                    R.string.product_info_quantity, quantity, productInfo.unit
                )
                isVisible = true
            } else {
                isGone = true
            }
        }
    }

    /**
     * Combines dietary tags before classification tags, stores both for the icon click, and hides
     * the tag group when nothing matched.
     */
    private fun bindRestrictions(tags: List<ProductTagsEntity>?) {
        selectedDietaryRestrictions = dietaryTags(tags)
        selectedClassifications = classificationTags(tags)
        combinedTags = selectedDietaryRestrictions + selectedClassifications
        when {
            combinedTags.isEmpty() -> binding.dishRestrictionGroup.isGone = true
            else -> {
                binding.dishRestrictionGroup.isVisible = true
                // The adapter is updated only when the list is non-empty; when the group is hidden
                // it keeps its previous tags.
                tagAdapter.updateTags(combinedTags)
            }
        }
    }

    /**
     * Joins name, price description, portion text, quantity text, free-delivery text, dietary and
     * classification names (each list comma-separated) and subtitle with single spaces into one
     * description on the separator view.
     */
    private fun bindContentDescription(
        dish: MenuItemModel?,
        dishName: String?,
        tags: List<ProductTagsEntity>?,
        dishSubtitle: String?,
        productInfo: ProductInfoEntity?,
        priceDescription: String?
    ) {
        // Optional parts that are null become empty strings, so the joined text can contain
        // repeated spaces but keeps its order.
        binding.separator.contentDescription =
            (dishName.orEmpty() + " " + priceDescription + " " + serveText(tags).orEmpty() + " " +
                    productInfoText(productInfo).orEmpty() + " " +
                    freeDeliveryLabel(dish).orEmpty() + " " +
                    dietaryTags(tags).joinToString(",", transform = DietaryNameMapper) + " " +
                    classificationTags(tags).joinToString(
                        ",",
                        transform = ClassificationNameMapper
                    ) + " " + dishSubtitle.orEmpty())
    }

    /**
     * Any tap on the restaurant block reports a promotion click; the view is not used.
     */
    private fun handleInfoClick(view: View?) {
        listener.onPromotionClick()
    }

    /**
     * Reports the icon display type with the tag lists stored by the last bindRestrictions.
     */
    private fun handleIconClick(view: View?) {
        listener.onIconClick(
            DisplayType.ICON.value,
            selectedDietaryRestrictions,
            selectedClassifications
        )
    }

    /**
     * The promotion tag shows only when the dish has a promotion and the campaign content is not
     * enabled; null campaign content counts as not enabled.
     */
    private fun boundPromotionTag(hasPromotion: Boolean) {
        binding.itemPromotionTag.isVisible =
            hasPromotion && valreDex?.enabled.orFalse().isFalse()
    }

    /**
     * These getters are private, and JvmName gives them distinct JVM names.
     */
    @JvmName("resolveSecondaryColor")
    private fun getSecondaryColor() = secondaryColor

    @JvmName("resolveDefaultColor")
    private fun getDefaultColor() = defaultColor

    @JvmName("resolveHighlightColor")
    private fun getHighlightColor() = highlightColor

    /**
     * Uses the same free-to-deliver check as bind, returning the spoken label or null.
     */
    private fun freeDeliveryLabel(dish: MenuItemModel?): String? {
        return if (dish?.menuItemEntity?.isFreeDeliveryFee(deliveryFreeTags).orFalse()) {
            binding.context().resources.getString(R.string.item_free_delivery_description)
        } else {
            null
        }
    }

    /**
     * Matches the visible quantity text in bindProductInfo but uses the description string
     * resource.
     */
    private fun productInfoText(productInfo: ProductInfoEntity?): String? {
        return if (productInfo != null && productInfo.shouldShowInfo()) {
            val quantity = productInfo.formatQuantity()
            binding.context().resources.getString(
                R.string.product_info_quantity_description,
                quantity,
                productInfo.unit
            )
        } else {
            null
        }
    }

    /**
     * Finds the portion size the same way as bindServe and returns its spoken description, or
     * null.
     */
    private fun serveText(tags: List<ProductTagsEntity>?): String? {
        val portionSize =
            classificationConfigurationList?.let { configurations ->
                tags?.let {
                    it.findPortionSize(configurations)
                }
            }
        return portionSize?.contentDescription
    }

    /**
     * Returns the dietary restrictions matched by the tags, or an empty list when the
     * configuration list or the tags are null.
     */
    private fun dietaryTags(tags: List<ProductTagsEntity>?) =
        dishDietaryRestrictionConfigurationList?.let { configurations ->
            tags?.let {
                it.filterDietaryRestrictions(configurations)
            }
        }.orEmpty()

    /**
     * Returns the classifications matched by the tags, or an empty list when the configuration
     * list or the tags are null.
     */
    private fun classificationTags(tags: List<ProductTagsEntity>?) =
        dishClassificationsList?.let { configurations ->
            tags?.let { it.filterDishClassifications(configurations) }
        }.orEmpty()

    /**
     * Free only for a fixed fee whose value is exactly 0.0; the type is compared by the enum
     * constant's name.
     */
    private fun RestaurantEntity.isFreeDelivery(): Boolean {
        val info = this.deliveryFeeInfo
        return info?.type == DeliveryFeeInfo.Type.FIXED.name && info?.value == 0.0
    }

    /**
     * A percentage or price-range fee type counts as dynamic, so no single amount is shown.
     */
    private fun RestaurantEntity.isDynamicDeliveryFee(): Boolean {
        val info = this.deliveryFeeInfo
        return info?.type == DeliveryFeeInfo.Type.PERCENTAGE.name ||
                info?.type == DeliveryFeeInfo.Type.PRICE_RANGE.name
    }


    /**
     * Maps each classification to its content description for joinToString.
     */
    private object ClassificationNameMapper : (DishConfigurationUiModel) -> CharSequence {
        override fun invoke(
            classification: DishConfigurationUiModel
        ): CharSequence {
            return classification.contentDescription
        }
    }

    /**
     * Maps each dietary restriction to its content description for joinToString.
     */
    private object DietaryNameMapper : (DishDietaryRestrictionConfigurationUiModel) -> CharSequence {
        override fun invoke(
            category: DishDietaryRestrictionConfigurationUiModel
        ): CharSequence {
            return category.contentDescription
        }
    }

    /**
     * Receives the card's two click events: the left-image tap with its display type and tag
     * lists, and the restaurant-block tap.
     */
    interface DishListener {
        fun onIconClick(
            displayType: String,
            dietaryRestrictions: List<DishDietaryRestrictionConfigurationUiModel>,
            dishClassifications: List<DishConfigurationUiModel>
        )

        fun onPromotionClick()
    }
}
