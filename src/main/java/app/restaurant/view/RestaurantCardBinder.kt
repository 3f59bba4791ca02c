/*
 * Binds a restaurant header view from a RestaurantModel and routes its taps to a MenuItemListener.
 * bind is the entry point: it sets click listeners, the title content description, the gamified
 * discount observer and the restaurant info, then the delivery method view when allowed. The
 * gamified discount LiveData is observed only when the listener is also a LifecycleOwner. The
 * stored observer lets a repeated bind replace the previous one instead of stacking callbacks.
 */
package app.restaurant.view

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.campaign4.GamifiedDiscountUiModel
import app.menu.items.MenuItemListener
import app.merchant.cart.DeliveryResult
import app.merchant.cart.SelectionRule
import app.merchant.span.MerchantTitleSpanModel
import app.merchant.span.buildMerchantTitle
import app.res.ids2.DeliveryMethodStrings
import app.ui.bindingRootContext
import br.com.miretec.database.model.RestaurantModel
import delivery.modes.dialog.EvneVoDialogView
import merchant.profile3.AccessPoint
import ui.binding2.RestaurantDetailsBinding

class RestaurantCardBinder(
    private val restaurantModel: RestaurantModel,
    private val listener: MenuItemListener,
    private val binding: RestaurantDetailsBinding,
    private val gamifiedDiscountUiModelLiveData: LiveData<Pair<Boolean, GamifiedDiscountUiModel?>>
) {
    /**
     * Last observer registered by observeGamifiedDiscount, kept so the next call can remove it
     * from the LiveData.
     */
    private var gamifiedDiscountObserver: Observer<Pair<Boolean, GamifiedDiscountUiModel?>>? = null

    fun bind(
        showDeliveryMethod: Boolean,
        isNewMerchantDish: Boolean,
        priceLevel: Int,
        dialogView: EvneVoDialogView,
        isScheduledDeliveryEnabled: Boolean,
        deliveryResult: DeliveryResult?,
        paymentMethodsDescription: String?,
        selectionRule: SelectionRule?
    ) {
        setClickListeners()
        bindContentDescription()
        observeGamifiedDiscount()
        bindRestaurantInfo(
            isNewMerchantDish,
            priceLevel,
            paymentMethodsDescription,
            selectionRule,
            isScheduledDeliveryEnabled
        )
        // All three conditions must hold; otherwise the deliveryMethodView visibility is left as
        // it was.
        if (showDeliveryMethod && isScheduledDeliveryEnabled && deliveryResult != null) {
            bindDeliveryMethod(deliveryResult, dialogView)
        }
    }

    private fun bindContentDescription() {
        // Gives the restaurant name followed by a period, or, for a super restaurant, by a
        // localized suffix; a regular restaurant named Bistro reads "Bistro.".
        val contentDescription = buildString {
            append(restaurantModel.restaurantEntity.name)
            if (!restaurantModel.restaurantEntity.isSuperRestaurant) {
                append(".")
            } else {
                append(binding.bindingRootContext().getString(DeliveryMethodStrings.superRestaurantContentDescription))
            }
        }

        binding.title.contentDescription = contentDescription
    }

    private fun bindDeliveryMethod(deliveryResult: DeliveryResult, dialogView: EvneVoDialogView) {
        // Any result other than Unsupported is shown with the dialog view; Unsupported hides the
        // view without keeping its space.
        if (deliveryResult !is DeliveryResult.Unsupported) {
            binding.deliveryMethodView.run {
                setViewData(deliveryResult, dialogView)
                visibility = View.VISIBLE
            }
        } else {
            binding.deliveryMethodView.visibility = View.GONE
        }
    }

    private fun setClickListeners() {
        binding.restaurantEvaluation.setOnClickListener { onRestaurantDetailClick(it) }
        binding.icon.setOnClickListener { onRestaurantMoreClick(it) }
        binding.topDivider.setOnClickListener { onRestaurantNameClick(it) }
        binding.logo.setOnClickListener { onIconClick(it) }
        binding.paymentMethodsDescriptionContainer.seeMore.setOnClickListener { onSeeMoreClick(it) }
        binding.paymentMethodsDescriptionContainer.root.setOnClickListener { onPaymentMethodsClick(it) }
        // binding.icon already got a listener above; a View keeps only the last one, so icon taps
        // reach onRestaurantFavoriteClick.
        binding.icon.setOnClickListener { onRestaurantFavoriteClick(it) }
    }

    private fun observeGamifiedDiscount() {
        // Without a LifecycleOwner nothing is observed, and the discount progress view keeps its
        // current visibility.
        val owner = listener as? LifecycleOwner ?: return
        // Removing the earlier observer keeps a rebind from applying each emission twice.
        gamifiedDiscountObserver?.let { gamifiedDiscountUiModelLiveData.removeObserver(it) }
        val observer = Observer<Pair<Boolean, GamifiedDiscountUiModel?>> { pair ->
            applyGamifiedDiscount(pair)
        }
        gamifiedDiscountObserver = observer
        gamifiedDiscountUiModelLiveData.observe(owner, observer)
    }

    private fun applyGamifiedDiscount(pair: Pair<Boolean, GamifiedDiscountUiModel?>) {
        val (shouldShow, model) = pair
        // The progress is shown only when the flag is true and a model is present; if either is
        // missing, the progress is hidden.
        if (shouldShow && model != null) {
            binding.gamifiedDiscountProgress.visibility = View.VISIBLE
            // The copy forces the view to show before the threshold, collapse after completion and
            // start expanded, whatever the emitted model says.
            binding.gamifiedDiscountProgress.model = model.copy(
                shouldShowBeforeThreshold = true,
                shouldCollapseAfterComplete = true,
                isCollapsed = false
            )
        } else {
            binding.gamifiedDiscountProgress.visibility = View.GONE
        }
    }

    private fun bindRestaurantInfo(
        isNewMerchantDish: Boolean,
        priceLevel: Int,
        paymentMethodsDescription: String?,
        selectionRule: SelectionRule?,
        isScheduledDeliveryEnabled: Boolean
    ) {

        val restaurantEntity = restaurantModel.restaurantEntity

        // The title span is requested only when a selection rule exists.
        binding.title.text = buildMerchantTitle(
            MerchantTitleSpanModel(
                restaurantEntity.name,
                isSuperRestaurant = restaurantEntity.isSuperRestaurant,
                hasSpan = selectionRule != null),
            binding.bindingRootContext())

        // Missing values fall back to an average of 0.0 and a count of -1.
        bindEvaluation(
            restaurantEntity.isNew,
            restaurantEntity.evaluationAverage ?: 0.0f,
            restaurantEntity.evaluationCount ?: -1,
            restaurantEntity.hasEvaluations
        )

        // Inside run, mainFoodType, priceRating and minimumPrice are read from the restaurant
        // entity.
        restaurantEntity.run {
            binding.restaurantInfo.run {
                val category = mainFoodType?.description
                val distance = restaurantEntity.distance
                val priceRange = priceRating
                setCategory(category)
                setDistance(distance)
                setPriceRange(priceRange)
                updateContentDescription(category, distance, priceRange)
            }

            // The last argument is true when scheduled delivery is disabled.
            binding.restaurantMinimumPrice.applyPrice(
                minimumPrice,
                isNewMerchantDish,
                priceLevel,
                !isScheduledDeliveryEnabled
            )
        }

        binding.paymentMethodsDescriptionContainer.paymentMethodsDescription.text = paymentMethodsDescription
        // The container is shown only for a non-blank description; null, empty or whitespace hides
        // it.
        binding.paymentMethodsDescriptionContainer.root.visibility = if (!paymentMethodsDescription.isNullOrBlank()) View.VISIBLE else View.GONE
    }

    private fun bindEvaluation(
        restaurantIsNew: Boolean,
        restaurantEvaluationAverage: Float,
        restaurantEvaluationCount: Int?,
        hasEvaluations: Boolean
    ) {
        binding.restaurantEvaluation.run {
            setNew(restaurantIsNew)
            setRate(restaurantEvaluationAverage)
            setQuantity(restaurantEvaluationCount)
            updateContentDescription(
                hasEvaluations,
                restaurantIsNew,
                restaurantEvaluationAverage,
                restaurantEvaluationCount
            )
            // The evaluation view is always made visible, even for a new restaurant without
            // evaluations.
            visibility = View.VISIBLE
        }
    }

    /**
     * Shared by the divider, logo, see-more and payment-method taps, which differ only in the
     * AccessPoint passed to onRestaurantInfo.
     */
    private fun onRestaurantSectionClicked(accessPoint: AccessPoint) {
        val entity = restaurantModel.restaurantEntity
        listener.onRestaurantInfo(entity, accessPoint)
    }

    /**
     * Reports the restaurant through onRestaurantClosed, as onRestaurantMoreClick also does.
     */
    private fun onRestaurantFavoriteClick(view: View) {
        listener.onRestaurantClosed(restaurantModel.restaurantEntity)
    }

    /**
     * A tap on the evaluation view reports the restaurant through onRestaurantChanged.
     */
    private fun onRestaurantDetailClick(view: View) {
        listener.onRestaurantChanged(restaurantModel.restaurantEntity)
    }

    private fun onRestaurantMoreClick(view: View) {
        listener.onRestaurantClosed(restaurantModel.restaurantEntity)
    }

    private fun onRestaurantNameClick(view: View) {
        onRestaurantSectionClicked(AccessPoint.RESTAURANT_NAME)
    }

    private fun onIconClick(view: View) {
        onRestaurantSectionClicked(AccessPoint.ICON)
    }

    private fun onSeeMoreClick(view: View) {
        onRestaurantSectionClicked(AccessPoint.SEE_MORE)
    }

    private fun onPaymentMethodsClick(view: View) {
        onRestaurantSectionClicked(AccessPoint.PAYMENT_METHODS_DESCRIPTION)
    }
}
