package br.com.miretec.restaurant.view

import android.os.CountDownTimer
import android.support.v4.content.ContextCompat
import br.com.miretec.R
import br.com.miretec.core.abtesting.ABTestingService
import br.com.miretec.core.accessibility.RestaurantContentDescriptionBuilderNew
import br.com.miretec.core.image.ImageLoaderUseCases
import br.com.miretec.core.model.Prices
import br.com.miretec.database.entity.restaurant.DeliveryFeeInfo
import br.com.miretec.database.entity.restaurant.OpeningHoursDayOfWeek
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.database.entity.restaurant.getNextOpeningHour
import br.com.miretec.database.entity.restaurant.getTodayClosingHour
import br.com.miretec.database.entity.restaurant.getTodayOpeningHour
import br.com.miretec.database.entity.restaurant.isClosingSoon
import br.com.miretec.database.entity.restaurant.isOpeningSoon
import br.com.miretec.database.entity.restaurant.isOpeningToday
import br.com.miretec.database.model.OfferModel
import br.com.miretec.database.model.RestaurantModel
import br.com.miretec.databinding.RestaurantCardDetailsSectionBinding
import br.com.miretec.restaurant.adapter.RestaurantMenuAdapter
import br.com.miretec.restaurant.data.Fidelity
import br.com.miretec.toolkit.context
import br.com.miretec.toolkit.differenceInDays
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.setInvisible
import br.com.miretec.toolkit.show
import br.com.miretec.toolkit.toCalendar
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.ceil

@SuppressWarnings("ComplexCondition", "TooManyFunctions", "LargeClass")
class RestaurantMenuItem(
    private val restaurantModel: RestaurantModel,
    private val listener: RestaurantMenuAdapter.Listener,
    private val binding: RestaurantCardDetailsSectionBinding,
    private val imageLoader: ImageLoaderUseCases,
    private val isExtraDeliveryTimeEnabled: Boolean = false,
    private val showRestaurantPrice: Boolean = true,
    private val showRestaurantDistance: Boolean = true,
    private val abTestingService: ABTestingService
) {
    private val closingTimeStamp = getTodayClosingHour(restaurantModel)?.closingTime?.time ?: 0
    private val openTimeStamp = getTodayOpeningHour(restaurantModel)?.openingTime?.time ?: 0
    private var restaurantStatus: RestaurantStatus? = null

    private val closingCountDownTimer = object : CountDownTimer(closingTimeStamp - Date().time, ONE_MINUTE_IN_MILLIS) {
        override fun onFinish() {
            listener.onClosingCountDownFinish(restaurantModel.restaurantEntity.uuid, true)
        }

        override fun onTick(millisUntilFinished: Long) {
            val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
            val minuteLeft = ceil(seconds / 60.0).toInt()

            binding.restaurantAlertBox?.title?.text = binding.context.resources.getQuantityString(R.plurals.restaurant_details_closing_soon, minuteLeft, minuteLeft)
        }
    }

    private val openingCountDownTimer = object : CountDownTimer(openTimeStamp - Date().time, ONE_MINUTE_IN_MILLIS) {
        override fun onFinish() {
            listener.onOpeningCountDownFinish(restaurantModel.restaurantEntity.uuid)
        }

        override fun onTick(millisUntilFinished: Long) {
            binding.restaurantAlertBox?.title?.text = openingSoonTitle(millisUntilFinished)
        }
    }

    fun bind(
        isAvailableOnAddress: Boolean,
        alreadySetMenu: Boolean,
        hasSchedulingDate: Boolean,
        offers: List<OfferModel>
    ) {
        bindListeners()
        bindContentDescription()
        bindRestaurantDetails()
        bindTag()
        bindCartOffersView(offers)

        if (alreadySetMenu) {
            cancelTimer()
            changeRestaurantStatus(isAvailableOnAddress, hasSchedulingDate)
            bindAlertStatus()
        }
    }

    private fun bindCartOffersView(offers: List<OfferModel>) {
        if (offers.isNotEmpty()) {
            val cartOffers = offers.filter { it.offersPromotionEntity.promotionType == "CART" }
            if (cartOffers.isNotEmpty()) {
                binding.cartPromotions.root.show()
                binding.cartPromotions.title.text = binding.context.getString(R.string.cart_promotions_title)
                binding.cartPromotions.cartPromotionDetails.text = binding.context.getString(R.string.cart_promotion_details)
                binding.cartPromotions.promotionsDescription.text = cartOffers.map { it.offersPromotionEntity.promotionDescription }
                    .joinToString("\n") { buildCartPromotion(it) }

                binding.cartPromotions.root.setOnClickListener { listener.onCartPromotionsClicked() }
            } else {
                binding.cartPromotions.root.hide()
            }
        } else {
            binding.cartPromotions.root.hide()
        }
    }

    private fun buildCartPromotion(description: String): String {
        val cartPromotionStr = binding.context.getString(
            R.string.cart_promotion,
            description.replace("%", "%%")
        )
        return String.format(cartPromotionStr)
    }

    @Suppress("LongMethod")
    private fun changeRestaurantStatus(isAvailableOnAddress: Boolean, hasSchedulingDate: Boolean) {
        val isOpeningToday = isOpeningToday(restaurantModel)
        val isOpeningSoon = isOpeningSoon(restaurantModel)
        val isClosingSoon = isClosingSoon(restaurantModel)
        val isClosed = restaurantModel.restaurantEntity.isClosed
        val supportsScheduledDelivery = restaurantModel.restaurantEntity.supportsScheduledDelivery &&
            hasSchedulingDate

        restaurantStatus = getNewRestaurantStatus(
            isAvailableOnAddress = isAvailableOnAddress,
            isClosed = isClosed,
            isOpeningToday = isOpeningToday,
            isOpeningSoon = isOpeningSoon,
            isClosingSoon = isClosingSoon,
            supportsScheduledDelivery = supportsScheduledDelivery &&
                abTestingService.isShcedulable() &&
                !restaurantModel.restaurantEntity.hasFidelityCampaign(),
            abTestingService = abTestingService
        )
    }

    @Suppress("LongMethod", "LongParameterList")
    private fun bindListeners() {
        binding.restaurantLogoContainer.setOnClickListener {
            val restaurantEntity = restaurantModel.restaurantEntity
            listener.onRestaurantLogoImageClick(restaurantEntity, RestaurantInfoFragment.Origin.LOGO.name)
        }

        binding.superRestaurantClickArea.setOnClickListener {
            val restaurantEntity = restaurantModel.restaurantEntity
            listener.onSuperRestaurantLabelClick(restaurantEntity, RestaurantInfoFragment.Origin.SUPER_RESTAURANT.name)
        }

        binding.moreInfo.setOnClickListener {
            val restaurantEntity = restaurantModel.restaurantEntity
            listener.onMoreInfoClick(restaurantEntity, RestaurantInfoFragment.Origin.SEE_MORE.name)
        }

        binding.evaluationClickArea.setOnClickListener {
            val restaurantEntity = restaurantModel.restaurantEntity
            listener.onShowEvaluationsClick(restaurantEntity)
        }

        binding.searchButton.setOnClickListener {
            listener.onSearchClick(restaurantModel.restaurantEntity)
        }
    }

    private fun bindContentDescription() {
        val resources = binding.context().resources
        val restaurantEntity = restaurantModel.restaurantEntity
        val contentDescription = RestaurantContentDescriptionBuilderNew(resources, restaurantEntity)

        binding.restaurantInfo.contentDescription = contentDescription.buildRestaurantInfo()
        binding.restaurantDetailsContainer.contentDescription = contentDescription.buildRestaurantMenu(
            getNextOpeningHour(restaurantModel),
            isClosingSoon(restaurantModel),
            getTodayClosingHour(restaurantModel)
        )
    }

    private fun bindRestaurantDetails() {
        val restaurantEntity = restaurantModel.restaurantEntity
        val locale = restaurantEntity.localization.locale

        binding.restaurantLogo.setImageDrawable(null)
        imageLoader.withImage(binding.restaurantLogo)
            .loadRestaurantLogo(restaurantModel.restaurantEntity.logoUrl)

        binding.restaurantName.text = restaurantModel.restaurantEntity.name.trim()

        binding.evaluationRate.text = String.format(locale, "%.1f", restaurantEntity.evaluationAverage)

        restaurantEntity.evaluationCount?.let {
            if (it > 999) {
                binding.evaluationQuantity.text = "(999+)"
            } else {
                binding.evaluationQuantity.text = "($it)"
            }
        }

        val priceRating: Int = restaurantModel.restaurantEntity.priceRating ?: 0
        val info = StringBuilder().append(restaurantModel.restaurantEntity.mainFoodType?.description.orEmpty())

        val deliveryTime = restaurantEntity.getDeliveryTimeWithRange(isExtraDeliveryTimeEnabled)

        val deliveryTimeMessage = binding.context.getString(R.string.restaurant_details_delivery_time, deliveryTime)
        val prices = "$".repeat(priceRating)

        val distance = restaurantEntity.distance?.let {
            NumberFormat.getInstance(restaurantEntity.localization.locale).run {
                maximumFractionDigits = 1
                binding.context.getString(R.string.restaurant_details_distance, format(it.toDouble()))
            }
        } ?: binding.context.getString(R.string.restaurant_details_distance, "-")

        if (!restaurantEntity.hasEvaluations()) {
            if (restaurantEntity.isNew()) {
                binding.evaluationNew.show()
                binding.evaluationGroup.setInvisible()
            } else {
                binding.evaluationNew.hide()
                binding.evaluationRate.text = "-"
                val color = ContextCompat.getColor(binding.root.context, R.color.medium_grey)
                binding.evaluationIcon.setColorFilter(color)
                binding.evaluationRate.setTextColor(color)
            }
        } else {
            if (!restaurantEntity.isNew()) {
                binding.evaluationNew.hide()
                binding.evaluationGroup.show()
            } else {
                binding.evaluationNew.show()
                binding.evaluationGroup.setInvisible()
            }
        }

        info.append(" • ").append(deliveryTimeMessage)
        if (showRestaurantDistance) {
            info.append(" • ").append(distance)
        }
        if (showRestaurantPrice) {
            info.append(" • ").append(prices)
        }
        binding.restaurantInfo.text = info.toString()

        if (restaurantModel.restaurantEntity.isSuperRestaurant()) {
            binding.superRestaurantGroup.show()
        } else {
            binding.superRestaurantGroup.setInvisible()
        }
    }

    @SuppressWarnings("LongMethod")
    private fun bindTag() {
        val restaurantEntity = restaurantModel.restaurantEntity
        val deliveryFeeInfo = restaurantEntity.deliveryFeeInfo
        val deliveryFee = deliveryFeeInfo?.value

        deliveryFee?.let { deliveryFeeValue ->
            if (deliveryFeeValue.toDouble() == 0.0 || restaurantEntity.hasFreePromotionsOnTags()) {
                binding.deliveryFee.hide()
                binding.freeDelivery.show()
                binding.tags.show()
            } else {
                binding.freeDelivery.hide()
                binding.deliveryFee.show()
                binding.tags.show()
                // Verify if deliveryFee is percentage or fixed
                when (deliveryFeeInfo.type) {
                    DeliveryFeeInfo.Type.FIXED.toString() -> {
                        binding.deliveryFee.text =
                            binding.root.context.getString(
                                R.string.restaurant_details_delivery_fee,
                                Prices.format(deliveryFeeValue, restaurantEntity.localization.locale)
                            )
                    }
                    DeliveryFeeInfo.Type.PERCENTAGE.toString() -> {
                        binding.deliveryFee.text = binding.root.context.resources
                            .getString(R.string.restaurant_details_delivery_fee_dynamic)
                    }
                    else -> binding.deliveryFee.text = binding.root.context
                        .getString(R.string.restaurant_details_delivery_fee_dynamic)
                }
            }

            if (deliveryFeeInfo.type == DeliveryFeeInfo.Type.FIXED.name && deliveryFeeValue.toDouble() <= 10.0) {
                binding.deliveryFee.setTextColor(ContextCompat.getColor(binding.root.context, R.color.forest))
            }
        }

        if (restaurantEntity.supportsOrderTracking == true) {
            binding.trackingSupported.show()
            binding.tags.show()
        }
        if (restaurantEntity.supportsScheduledDelivery) {
            binding.tags.show()
        }
    }

    private fun cancelTimer() {
        closingCountDownTimer.cancel()
        openingCountDownTimer.cancel()
    }

    @SuppressWarnings("ComplexMethod", "LongMethod")
    private fun bindAlertStatus() {
        when (restaurantStatus) {
            RestaurantStatus.UNAVAILABLE_AT_CURRENT_ADDRESS -> showUnavailableStatus()
            RestaurantStatus.OPENING_SOON -> showOpeningSoonStatus()
            RestaurantStatus.CLOSING_SOON -> showClosingSoonStatus()
            RestaurantStatus.OPENING_TODAY -> showOpenTodayStatus()
            RestaurantStatus.WILL_OPEN_ANOTHER_DAY -> showWillOpenAnotherDayStatus()
            RestaurantStatus.ORDER -> hideOrderStatus()
            RestaurantStatus.ORDER_OR_SCHEDULE -> showOrderOrScheduleStatus()
            RestaurantStatus.SCHEDULE -> {
                if (abTestingService.isShcedulable()) {
                    showScheduleStatus()
                }
            }
            RestaurantStatus.SCHEDULE_OR_WAIT -> {
                if (abTestingService.isShcedulable()) {
                    showScheduleOrWaitStatus()
                }
            }
        }
    }

    @SuppressWarnings("LongMethod")
    private fun showUnavailableStatus() {
        val color = ContextCompat.getColor(binding.context, R.color.dark_grey)

        binding.restaurantAlertBox?.image?.setImageDrawable(
            ContextCompat.getDrawable(binding.context, R.drawable.ic_restaurant_alert)
        )
        binding.restaurantAlertBox?.image?.setColorFilter(color)
        binding.restaurantAlertBox?.title?.text = binding.context
            .getString(R.string.restaurant_details_unavailable_address)
        binding.restaurantAlertBox?.description?.text = binding.context
            .getString(R.string.restaurant_details_verify_address)

        val restaurantAlertInfo = RestaurantAlertInfo(
            restaurantStatus = RestaurantStatus.UNAVAILABLE_AT_CURRENT_ADDRESS,
            restaurantEntity = restaurantModel.restaurantEntity,
            title = binding.context.getString(R.string.restaurant_details_unavailable_address)
        )

        binding.restaurantAlertBox?.root?.setOnClickListener {
            listener.onRestaurantAlertBoxClick(restaurantAlertInfo)
        }

        binding.restaurantAlertBox?.root?.show()
    }

    private fun openingSoonTitle(millisLeft: Long): String {
        val minuteLeft = ceil(TimeUnit.MILLISECONDS.toSeconds(millisLeft) / 60.0).toInt()
        return binding.context.resources.getQuantityString(R.plurals.restaurant_details_opening_soon, minuteLeft, minuteLeft)
    }

    private fun showOpeningSoonStatus() {
        val color = ContextCompat.getColor(binding.context, R.color.dark_grey)

        binding.restaurantAlertBox?.image?.setImageDrawable(
            ContextCompat.getDrawable(binding.context, R.drawable.ic_restaurant_alert)
        )
        binding.restaurantAlertBox?.image?.setColorFilter(color)
        binding.restaurantAlertBox?.description?.text = binding.context
            .getString(R.string.restaurant_details_wait_and_order)

        val title = openingSoonTitle(openTimeStamp - Date().time)
        binding.restaurantAlertBox?.title?.text = title

        val restaurantAlertInfo = RestaurantAlertInfo(
            restaurantStatus = RestaurantStatus.OPENING_SOON,
            restaurantEntity = restaurantModel.restaurantEntity,
            title = title
        )

        binding.restaurantAlertBox?.root?.setOnClickListener {
            listener.onRestaurantAlertBoxClick(restaurantAlertInfo)
        }

        binding.restaurantAlertBox?.root?.show()
        openingCountDownTimer.start()
    }

    private fun showClosingSoonStatus() {
        val color = ContextCompat.getColor(binding.context, R.color.dark_grey)

        binding.restaurantAlertBox?.image?.setImageDrawable(
            ContextCompat.getDrawable(binding.context, R.drawable.ic_location_alert)
        )
        binding.restaurantAlertBox?.image?.setColorFilter(color)
        binding.restaurantAlertBox?.description?.text = binding.context.resources
            .getString(R.string.restaurant_details_order)

        val restaurantAlertInfo = RestaurantAlertInfo(
            restaurantStatus = RestaurantStatus.CLOSING_SOON,
            restaurantEntity = restaurantModel.restaurantEntity,
            title = binding.context.resources.getQuantityString(R.plurals.restaurant_details_closing_soon, 1, 1)
        )

        binding.restaurantAlertBox?.root?.setOnClickListener {
            listener.onRestaurantAlertBoxClick(restaurantAlertInfo)
        }
        binding.restaurantAlertBox?.root?.show()
        closingCountDownTimer.start()
    }

    @SuppressWarnings("LongMethod")
    private fun showOpenTodayStatus() {
        val color = ContextCompat.getColor(binding.context, R.color.salmon)

        binding.restaurantAlertBox?.image?.setImageDrawable(
            ContextCompat.getDrawable(binding.context, R.drawable.ic_restaurant_alert)
        )
        binding.restaurantAlertBox?.image?.setColorFilter(color)
        binding.restaurantAlertBox?.title?.text = binding.context.getString(R.string.restaurant_details_closed)

        val openingTime = getTodayOpeningHour(restaurantModel)?.openingTime

        openingTime?.let {
            val locale = restaurantModel.restaurantEntity.localization.locale
            val openingTimeFormatter = SimpleDateFormat("HH:mm", locale)
            openingTimeFormatter.timeZone = restaurantModel.restaurantEntity.localization.timeZone
            val openingTimeFormatted = openingTimeFormatter.format(it)

            binding.restaurantAlertBox?.description?.text = binding.context.resources
                .getString(R.string.restaurant_details_open_today, openingTimeFormatted)

            val restaurantAlertInfo = RestaurantAlertInfo(
                restaurantStatus = RestaurantStatus.OPENING_TODAY,
                restaurantEntity = restaurantModel.restaurantEntity,
                title = binding.context.getString(R.string.restaurant_details_closed)
            )

            binding.restaurantAlertBox?.arrow?.show()
            binding.restaurantAlertBox?.root?.setOnClickListener {
                listener.onRestaurantAlertBoxClick(restaurantAlertInfo)
            }

            binding.restaurantAlertBox?.root?.show()
        }
    }

    private fun showWillOpenAnotherDayStatus() {
        val color = ContextCompat.getColor(binding.context, R.color.salmon)

        val nextOpeningHour = getNextOpeningHour(restaurantModel)
        val dayOfWeek = OpeningHoursDayOfWeek.fromString(nextOpeningHour?.dayOfWeek ?: "")

        if (nextOpeningHour != null && dayOfWeek != null) {
            val currentDate = Calendar.getInstance()
            val openingDate = nextOpeningHour.openingTime.toCalendar()
            val difference = currentDate.differenceInDays(openingDate)
            val nextDayOfWeek = dayOfWeek.ordinal + 1
            val day = findNextOpeningDayOfWeek(difference, nextDayOfWeek).toLowerCase()
            val locale = restaurantModel.restaurantEntity.localization.locale
            val openingTimeFormatter = SimpleDateFormat("HH:mm", locale)
            openingTimeFormatter.timeZone = restaurantModel.restaurantEntity.localization.timeZone

            val openingTimeFormatted = openingTimeFormatter.format(nextOpeningHour.openingTime)

            binding.restaurantAlertBox?.description?.text = binding.context
                .getString(R.string.restaurant_details_open_another_day, day, openingTimeFormatted)
        } else {
            binding.restaurantAlertBox?.description?.text = binding.context
                .getString(R.string.restaurant_details_search_another_options)
        }

        binding.restaurantAlertBox?.image?.setImageDrawable(
            ContextCompat.getDrawable(binding.context, R.drawable.ic_restaurant_alert)
        )
        binding.restaurantAlertBox?.image?.setColorFilter(color)
        binding.restaurantAlertBox?.title?.text = binding.context
            .getString(R.string.restaurant_details_closed)

        val restaurantAlertInfo = RestaurantAlertInfo(
            restaurantStatus = RestaurantStatus.WILL_OPEN_ANOTHER_DAY,
            restaurantEntity = restaurantModel.restaurantEntity,
            title = binding.context.getString(R.string.restaurant_details_closed)
        )

        binding.restaurantAlertBox?.arrow?.show()
        binding.restaurantAlertBox?.root?.setOnClickListener {
            listener.onRestaurantAlertBoxClick(restaurantAlertInfo)
        }
        binding.restaurantAlertBox?.root?.show()
    }

    private fun hideOrderStatus() {
        binding.restaurantAlertBox?.root?.hide()
    }

    private fun showScheduleStatus() {
        val color = ContextCompat.getColor(binding.context, R.color.forest)

        binding.restaurantAlertBox?.image?.setImageDrawable(
            ContextCompat.getDrawable(binding.context, R.drawable.ic_schedule_alert)
        )
        binding.restaurantAlertBox?.image?.setColorFilter(color)
        binding.restaurantAlertBox?.title?.text = binding.context.resources
            .getString(R.string.restaurant_details_closed)
        binding.restaurantAlertBox?.description?.text = binding.context.resources
            .getString(R.string.restaurant_details_schedule)

        val restaurantAlertInfo = RestaurantAlertInfo(
            restaurantStatus = RestaurantStatus.SCHEDULE,
            restaurantEntity = restaurantModel.restaurantEntity,
            title = binding.context.resources.getString(R.string.restaurant_details_closed)
        )

        binding.restaurantAlertBox?.arrow?.show()
        binding.restaurantAlertBox?.root?.setOnClickListener {
            listener.onRestaurantAlertBoxClick(restaurantAlertInfo)
        }
        binding.restaurantAlertBox?.root?.show()
    }

    @SuppressWarnings("LongMethod")
    private fun showOrderOrScheduleStatus() {
        val color = ContextCompat.getColor(binding.context, R.color.forest)

        binding.restaurantAlertBox?.image?.setImageDrawable(
            ContextCompat.getDrawable(binding.context, R.drawable.ic_schedule_alert)
        )
        binding.restaurantAlertBox?.image?.setColorFilter(color)
        binding.restaurantAlertBox?.title?.text = binding.context.resources
            .getString(R.string.restaurant_details_schedule_accepted)
        binding.restaurantAlertBox?.description?.text = binding.context.resources
            .getString(R.string.restaurant_details_order_or_schedule)

        val restaurantAlertInfo = RestaurantAlertInfo(
            restaurantStatus = RestaurantStatus.ORDER_OR_SCHEDULE,
            restaurantEntity = restaurantModel.restaurantEntity,
            title = binding.context.resources.getString(R.string.restaurant_details_schedule_accepted)
        )

        binding.restaurantAlertBox?.arrow?.show()
        binding.restaurantAlertBox?.root?.setOnClickListener {
            listener.onRestaurantAlertBoxClick(restaurantAlertInfo)
        }
        binding.restaurantAlertBox?.root?.show()
    }

    @SuppressWarnings("LongMethod")
    private fun showScheduleOrWaitStatus() {
        val color = ContextCompat.getColor(binding.context, R.color.dark_grey)

        binding.restaurantAlertBox?.image?.setImageDrawable(
            ContextCompat.getDrawable(binding.context, R.drawable.ic_schedule_alert)
        )
        binding.restaurantAlertBox?.image?.setColorFilter(color)
        binding.restaurantAlertBox?.description?.text = binding.context
            .getString(R.string.restaurant_details_schedule)

        binding.restaurantAlertBox?.root?.show()
        binding.restaurantAlertBox?.arrow?.show()
        binding.restaurantAlertBox?.root?.setOnClickListener {

            val restaurantAlertInfo = RestaurantAlertInfo(
                restaurantStatus = RestaurantStatus.SCHEDULE_OR_WAIT,
                restaurantEntity = restaurantModel.restaurantEntity,
                title = binding.context.resources.getQuantityString(R.plurals.restaurant_details_opening_soon, 1, 1)
            )

            listener.onRestaurantAlertBoxClick(restaurantAlertInfo)
        }

        openingCountDownTimer.start()
    }

    @SuppressWarnings("LongMethod")
    private fun findNextOpeningDayOfWeek(
        differenceInDays: Int,
        nextDayOfWeek: Int
    ): String {
        return if (differenceInDays == 1) {
            binding.context.getString(R.string.restaurant_info_opening_hours_tomorrow)
        } else {
            when (nextDayOfWeek) {
                1 -> binding.context.getString(R.string.restaurant_info_opening_hours_day_of_week_sunday)
                2 -> binding.context.getString(R.string.restaurant_info_opening_hours_day_of_week_monday)
                3 -> binding.context.getString(R.string.restaurant_info_opening_hours_day_of_week_tuesday)
                4 -> binding.context.getString(R.string.restaurant_info_opening_hours_day_of_week_wednesday)
                5 -> binding.context.getString(R.string.restaurant_info_opening_hours_day_of_week_thursday)
                6 -> binding.context.getString(R.string.restaurant_info_opening_hours_day_of_week_friday)
                else -> binding.context.getString(R.string.restaurant_info_opening_hours_day_of_week_saturday)
            }
        }
    }

    fun bindFidelity(fidelity: Fidelity) {
        val currentOrders = if (fidelity.concludedOrders == 0 || fidelity.ordersQuantity == 0 ||
            fidelity.concludedOrders % fidelity.ordersQuantity == 0 && fidelity.concludedOrders > 0
        ) {
            if (fidelity.ordersQuantity > 0 && fidelity.concludedOrders > 0) fidelity.ordersQuantity else fidelity.concludedOrders
        } else {
            fidelity.concludedOrders % fidelity.ordersQuantity
        }
        val circularProgress = binding.fidelitySection.circularProgress.progress
        circularProgress.max = fidelity.ordersQuantity
        circularProgress.progress = currentOrders
        binding.fidelitySection.description.text = fidelity.description
        binding.fidelitySection.circularProgress.currentOrders.text = currentOrders.toString()
        binding.fidelitySection.circularProgress.totalOrders.text = "de ${fidelity.ordersQuantity}"
        binding.fidelitySection.root.setOnClickListener { listener.onFidelityClicked(fidelity) }
        binding.fidelitySection.root.show()
        binding.restaurantAlertBox?.root?.hide()
    }

    companion object {
        private const val ONE_MINUTE_IN_MILLIS = 60000L

        @SuppressWarnings("LongParameterList", "ReturnCount")
        fun getNewRestaurantStatus(
            isAvailableOnAddress: Boolean,
            isClosed: Boolean,
            isOpeningToday: Boolean,
            isOpeningSoon: Boolean,
            isClosingSoon: Boolean,
            supportsScheduledDelivery: Boolean,
            abTestingService: ABTestingService
        ): RestaurantStatus {
            return when {
                scheduleOrWait(isAvailableOnAddress, isClosed, isOpeningToday, isOpeningSoon, supportsScheduledDelivery, abTestingService) ->
                    RestaurantStatus.SCHEDULE_OR_WAIT
                openingSoon(isAvailableOnAddress, isClosed, isOpeningToday, isOpeningSoon, supportsScheduledDelivery) ->
                    RestaurantStatus.OPENING_SOON
                openingToday(isAvailableOnAddress, isClosed, isOpeningToday, supportsScheduledDelivery) ->
                    RestaurantStatus.OPENING_TODAY
                schedule(isAvailableOnAddress, isClosed, isOpeningSoon, supportsScheduledDelivery, abTestingService) ->
                    RestaurantStatus.SCHEDULE
                willOpenAnotherDay(isAvailableOnAddress, isClosed, isOpeningToday, supportsScheduledDelivery) ->
                    RestaurantStatus.WILL_OPEN_ANOTHER_DAY
                closingSoon(isAvailableOnAddress, isClosed, isClosingSoon) -> RestaurantStatus.CLOSING_SOON
                orderOrSchedule(isAvailableOnAddress, isClosed, isClosingSoon, supportsScheduledDelivery, abTestingService) ->
                    RestaurantStatus.ORDER_OR_SCHEDULE
                order(isAvailableOnAddress, isClosed, isClosingSoon, supportsScheduledDelivery) ->
                    RestaurantStatus.ORDER
                unavailableAtCurrentAddress(isAvailableOnAddress) ->
                    RestaurantStatus.UNAVAILABLE_AT_CURRENT_ADDRESS
                else -> RestaurantStatus.ORDER
            }
        }

        private fun scheduleOrWait(
            isAvailableOnAddress: Boolean,
            isClosed: Boolean,
            isOpeningToday: Boolean,
            isOpeningSoon: Boolean,
            supportsScheduledDelivery: Boolean,
            abTestingService: ABTestingService
        ): Boolean {
            return isAvailableOnAddress && isClosed && isOpeningToday && isOpeningSoon &&
                supportsScheduledDelivery && abTestingService.isShcedulable()
        }

        private fun schedule(
            isAvailableOnAddress: Boolean,
            isClosed: Boolean,
            isOpeningSoon: Boolean,
            supportsScheduledDelivery: Boolean,
            abTestingService: ABTestingService
        ): Boolean {
            return isAvailableOnAddress && isClosed && !isOpeningSoon &&
                supportsScheduledDelivery && abTestingService.isShcedulable()
        }

        private fun orderOrSchedule(
            isAvailableOnAddress: Boolean,
            isClosed: Boolean,
            isClosingSoon: Boolean,
            supportsScheduledDelivery: Boolean,
            abTestingService: ABTestingService
        ): Boolean {
            return isAvailableOnAddress && !isClosed && !isClosingSoon &&
                supportsScheduledDelivery && abTestingService.isShcedulable()
        }

        private fun closingSoon(
            isAvailableOnAddress: Boolean,
            isClosed: Boolean,
            isClosingSoon: Boolean
        ): Boolean {
            return isAvailableOnAddress && !isClosed && isClosingSoon
        }

        private fun openingSoon(
            isAvailableOnAddress: Boolean,
            isClosed: Boolean,
            isOpeningToday: Boolean,
            isOpeningSoon: Boolean,
            supportsScheduledDelivery: Boolean
        ): Boolean {
            return isAvailableOnAddress && isClosed && isOpeningToday &&
                isOpeningSoon && !supportsScheduledDelivery
        }

        private fun openingToday(
            isAvailableOnAddress: Boolean,
            isClosed: Boolean,
            isOpeningToday: Boolean,
            supportsScheduledDelivery: Boolean
        ): Boolean {
            return isAvailableOnAddress && isClosed &&
                isOpeningToday && !supportsScheduledDelivery
        }

        private fun order(
            isAvailableOnAddress: Boolean,
            isClosed: Boolean,
            isClosingSoon: Boolean,
            supportsScheduledDelivery: Boolean
        ): Boolean {
            return isAvailableOnAddress && !isClosed &&
                !isClosingSoon && !supportsScheduledDelivery
        }

        private fun unavailableAtCurrentAddress(
            isAvailableOnAddress: Boolean
        ): Boolean {
            return !isAvailableOnAddress
        }

        private fun willOpenAnotherDay(
            isAvailableOnAddress: Boolean,
            isClosed: Boolean,
            isOpeningToday: Boolean,
            supportsScheduledDelivery: Boolean
        ): Boolean {
            return isAvailableOnAddress && isClosed &&
                !isOpeningToday && !supportsScheduledDelivery
        }
    }

    enum class RestaurantStatus {
        /**
         * Display only icon of warning + title and description
         */
        UNAVAILABLE_AT_CURRENT_ADDRESS,
        /**
         * Display only icon of warning + title and description
         */
        OPENING_SOON,
        /**
         * Display only icon of warning + title and description
         */
        CLOSING_SOON,
        /**
         * Display icon of warning + title, description and arrow
         */
        OPENING_TODAY,
        /**
         * Display only icon of warning + title, description and arrow
         */
        WILL_OPEN_ANOTHER_DAY,
        /**
         * Display nothing
         */
        ORDER,
        /**
         * Display icon of schedule + title, description and arrow
         */
        ORDER_OR_SCHEDULE,
        /**
         * Display only icon of schedule + title, description and arrow
         */
        SCHEDULE,
        /**
         * Display icon of schedule + description and arrow
         */
        SCHEDULE_OR_WAIT
    }

    data class RestaurantAlertInfo(
        val restaurantStatus: RestaurantStatus,
        val restaurantEntity: RestaurantEntity,
        val title: String
    )
}
