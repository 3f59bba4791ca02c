/*
 * Holds the observable state of a delivery tracking screen: a load state, many fields that hold
 * display values, values derived from them, and a channel for one-off actions. Derived values such
 * as contentVisible, titleRes, actionEnabled, shouldShowDialog and isBackEnabled are built from
 * one or two source fields through toSource, addSource2 and map. The class itself only gives
 * fields their initial values. Its mutable fields are public, so the display changes only when
 * they are written from outside the class.
 */
package app.delivery9

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.common.isTrue
import app.core.livedata.SingleLiveEvent2
import app.driver2.DriverInfoData
import app.livedata.DistinctLiveData
import app.livedata.NonNullLiveData
import app.livedata.addSource2
import app.livedata.toSource
import app.resources12.ColorResources
import app.resources.DrawableResources
import app.resources.StringResourceIds
import app.payment2.ImageUrlType.BrandIconUrl
import br.com.miretec.order.delivery.commons.domain.model.WaitingAddress
import br.com.miretec.order.delivery.commons.presentation.waiting.view.OrderProgressBar
import validation.ViewModelBase

class DeliveryTrackingViewModel : ViewModelBase() {
    /**
     * orderState starts at NONE, so contentVisible, errorVisible and loadingVisible all map to
     * false until another state is written.
     */
    val orderState =
        MutableLiveData<LoadState>().apply {
            value = LoadState.NONE
        }

    /**
     * Each visibility flag compares against a single LoadState, and orderState holds one value at
     * a time, so at most one of these flags is true at once.
     */
    val contentVisible: LiveData<Boolean> = orderState.toSource().map { it == LoadState.SHOW_CONTENT }
    val errorVisible: LiveData<Boolean> = orderState.toSource().map { it == LoadState.ERROR }
    private val loadingVisible: LiveData<Boolean> = orderState.toSource().map { it == LoadState.LOADING }
    val showCancelDialog = DistinctLiveData(false)
    val dialogVisible = DistinctLiveData(false)

    val progressBarState = NonNullLiveData(OrderProgressBar.OrderState.PENDING)
    val progressValue = NonNullLiveData(0)
    val buttonEnabled = DistinctLiveData(false)
    val infoText = DistinctLiveData("")

    val isLoading = DistinctLiveData(false)
    val isRefreshing = MutableLiveData<Boolean>().apply { value = false }
    val isExpanded = NonNullLiveData(false)
    val titleRes: LiveData<Int> =
        isLoading.toSource().map {
            // Only a true isLoading selects deliveryLoadingTitle; false or any other value falls
            // through to deliveryTitle.
            when (it) {
                true -> StringResourceIds.deliveryLoadingTitle
                else -> StringResourceIds.deliveryTitle
            }
        }
    /**
     * Combines dialogVisible with contentVisible, despite the lambda names, and is true only when
     * both read as true.
     */
    val actionEnabled: LiveData<Boolean> =
        dialogVisible.toSource().addSource2(contentVisible).map { visible, loading ->
            visible.isTrue() && loading.isTrue()
        }
    val progressMax = DistinctLiveData<Int>().apply { value = StringResourceIds.deliveryProgressMax }
    val permissions = DistinctLiveData<Array<String?>>()
    val canCancel = DistinctLiveData(true)
    val messageText = MutableLiveData<String>()
    val status = DistinctLiveData<String>()
    val cancellationReason = DistinctLiveData<String>().apply { value = null }
    val etaText = DistinctLiveData<String>()
    val loadingIndicatorVisible: LiveData<Boolean> = isLoading.toSource().map { it.isTrue() }
    val shouldShowDialog: LiveData<Int> =
        isLoading.toSource().addSource2(messageText).map { isLoading, message ->
            if (isLoading == true) {
                getMethodTitleRes(message)
            } else {
                StringResourceIds.deliveryDialogDefault
            }
        }
    val mapTitle = DistinctLiveData<String>()
    val mapSubtitle = DistinctLiveData<String>()
    val orderCode = DistinctLiveData<String>()
    val restaurantName = DistinctLiveData<String>()
    val isDeliveryMethodShown = DistinctLiveData(false)
    val driverName = DistinctLiveData<String>()
    val deliveryAddress = DistinctLiveData<String>()
    val showCallButton = DistinctLiveData(false)
    val eta = DistinctLiveData<String>()
    val showRouteButton = NonNullLiveData(false)
    val addressText = DistinctLiveData<String>()
    val isCancelable = DistinctLiveData(false)
    val deliveryMethodId = DistinctLiveData<String>()
    val pickupArea = DistinctLiveData<String>()
    val isEnabled = DistinctLiveData(false)
    val timelineState = MutableLiveData<BrandIconUrl>()
    val isDeliveryWhatsapp = DistinctLiveData<Boolean>().apply { value = false }
    val isDeliveryCall = DistinctLiveData(false)
    val deliveryMethodTitle: LiveData<Int> =
        deliveryMethodId.toSource().map {
            // Only the exact string "RESTAURANT" selects restaurantDeliveryTitle; any other id,
            // including null or "restaurant" in lower case, gives defaultDeliveryTitle.
            when (it) {
                "RESTAURANT" -> {
                    StringResourceIds.restaurantDeliveryTitle
                }
                else -> {
                    StringResourceIds.defaultDeliveryTitle
                }
            }
        }
    val isPickup = DistinctLiveData(false)
    val secondLine = DistinctLiveData<String>()
    val firstLine = DistinctLiveData<String>()
    /**
     * Starts at CONCLUDED, so the concluded icon, color and texts are used until
     * CANCELLED_OR_DECLINED is written.
     */
    val conclusion = DistinctLiveData<ConclusionState>(ConclusionState.CONCLUDED)
    val isRated = DistinctLiveData(false)
    val showMap = DistinctLiveData(false)
    val statusText = DistinctLiveData<String>()
    val statusSubtitle = DistinctLiveData<String>()
    val progressStep = DistinctLiveData<Int>()
    val showDetails = DistinctLiveData(false)
    val showSummary = DistinctLiveData(false)
    val deliveryCode = MutableLiveData<String>()
    val headerRes = DistinctLiveData<Int>()
    val hasRoute = DistinctLiveData(false)
    val isLoadingInfo = DistinctLiveData(false)
    val isBusy = DistinctLiveData(false)
    val expanded = DistinctLiveData(false)
    val hasFeedback = DistinctLiveData(false)
    val supportPhone = DistinctLiveData<String>()
    val extraText = DistinctLiveData<String>()
    val subtitleText = DistinctLiveData<String>()
    val toastMessage = DistinctLiveData<String>()
    /**
     * Evaluates to true when either canCancel or isPickup reads as true; with the initial values
     * (canCancel true, isPickup false) it evaluates to true.
     */
    val isBackEnabled: LiveData<Boolean> =
        canCancel.toSource().addSource2(isPickup).map { first, second ->
            first.isTrue() || second.isTrue()
        }

    /**
     * Carries one-off DeliveryEvent actions, kept apart from the state fields above.
     */
    val events = SingleLiveEvent2<DeliveryEvent>()

    /**
     * The match is exact and case-sensitive: only "PICKUP_AREA" picks the pickup title, and null
     * or any other id picks defaultMethodTitle.
     */
    private fun getMethodTitleRes(deliveryMethodModeId: String?) =
        when (deliveryMethodModeId) {
            "PICKUP_AREA" -> StringResourceIds.pickupAreaMethodTitle
            else -> StringResourceIds.defaultMethodTitle
        }

    /**
     * Each constant bundles icon, color, title and text resources, so setting one conclusion value
     * switches the whole result display together.
     */
    enum class ConclusionState(
        val iconRes: Int,
        val colorRes: Int,
        val titleRes: Int,
        val textRes: Int,
    ) {
        CANCELLED_OR_DECLINED(
            iconRes = DrawableResources.cancelledIcon,
            colorRes = ColorResources.cancelledColor,
            titleRes = StringResourceIds.cancelledTitle,
            textRes = StringResourceIds.cancelledText,
        ),
        CONCLUDED(
            iconRes = DrawableResources.concludedIcon,
            colorRes = ColorResources.concludedColor,
            titleRes = StringResourceIds.concludedTitle,
            textRes = StringResourceIds.concludedText,
        ),
    }

    /**
     * Each event holds just the data its action needs: an address for the route dialog, the order
     * uuid and merchant phone for a call, and the driver data for the driver screen.
     */
    sealed class DeliveryEvent {
        data class OpenRouteDialog(
            val waitingAddress: WaitingAddress,
        ) : DeliveryEvent()

        data class OpenCallToRestaurant(
            val orderUuid: String,
            val merchantPhoneNumber: String,
        ) : DeliveryEvent()

        data class OpenDriverInfo(
            val driverInfoData: DriverInfoData,
        ) : DeliveryEvent()
    }

    /**
     * NONE is the initial state and matches none of the three visibility flags above.
     */
    enum class LoadState {
        LOADING,
        ERROR,
        SHOW_CONTENT,
        NONE,
    }
}
