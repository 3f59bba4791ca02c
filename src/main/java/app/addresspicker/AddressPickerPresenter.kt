/*
 * Turns map events into view-state updates and analytics calls for choosing a drop point. Each
 * MapState reaching dispatchViewAction goes to one private handler. DropPointSelected splits the
 * features into point markers and polygons and formats the address lines, and all of these fill
 * viewState. Later events read that state back: PositionChanged and MarkersUpdated rewrite the
 * item list, Idle reports and emits the selected item, and BackPressed and DeliveryMethodChanged
 * send tracking. Those later handlers therefore depend on what an earlier DropPointSelected
 * posted.
 */
package app.addresspicker

import app.delivery.DeliveryMode
import app.delivery.analytics.DeliveryAnalytics
import app.geometry.DropPointAddressModel
import app.geometry.DropPointPolygonUIModel
import app.geometry.DropPointUiData
import app.geometry.DropPointUiModel
import app.geometry.FeaturesUiModel
import app.geometry.GeometryPointUiModel
import app.geometry.GeometryPolygonUiModel
import app.geometry.GeometryType
import checkout.map.MapState
import merchant.profile.viewmodel.MerchantProfileViewModel
import validation.BaseViewModel

class AddressPickerPresenter(
    private val eventsRouter: DeliveryAnalytics
) : BaseViewModel<MerchantProfileViewModel, MapState>() {

    override val viewState = MerchantProfileViewModel()
    private var origin: String = "IFOOD"

    /**
     * Set on the first DeliveryMethodChanged and never cleared here, so delivery-mode tracking
     * runs once per presenter.
     */
    private var hasTracked: Boolean = false

    override fun dispatchViewAction(viewAction: MapState) {
        when (viewAction) {
            is MapState.DropPointSelected -> showAddress(viewAction.dropPoint, viewAction.addressModel, viewAction.accessibilityModeOff)
            is MapState.Idle -> confirmSelection()
            is MapState.PositionChanged -> updateSelectedIndex(viewAction.position)
            is MapState.MarkersUpdated -> updateLabels(viewAction.markerIds)
            is MapState.BackPressed -> onConfirm(viewAction.isBackPressed)
            is MapState.DeliveryMethodChanged -> sendTracking(viewAction.addressModel, viewAction.deliveryMethodMode, viewAction.onlinePayment)
        }
    }


    /**
     * The third argument comes from accessibilityModeOff and is posted straight to canSubmit.
     * Points and polygons come from the same feature list, each filtered by its geometry type.
     */
    private fun showAddress(dropPoint: DropPointUiModel, address: DropPointAddressModel, canSubmit: Boolean) {
        viewState.canSubmit.postValue(canSubmit)
        showAddressLines(address)
        dropPoint.apply {
            showPoints(filterByType(this, GeometryType.POINT))
            showPolygons(filterByType(this, GeometryType.POLYGON))
        }
    }

    private fun filterByType(dropPointUiModel: DropPointUiModel, type: GeometryType): List<FeaturesUiModel> {
        // A null feature list gives an empty list, and features with a null geometry never match,
        // so the result is never null.
        return dropPointUiModel.features?.filter { it.geometry?.type == type }.orEmpty()
    }

    private fun showPoints(list: List<FeaturesUiModel>) {
        // Features whose geometry is not a point model, or that lack coordinates, are dropped
        // here.
        val points = list.mapNotNull { feature ->
            (feature.geometry as? GeometryPointUiModel)?.coordinates?.let { coordinates ->
                DropPointUiData(
                    feature.properties?.id,
                    feature.properties?.name ?: "",
                    coordinates
                )
            }
        }

        // With two or more points the entry at index 1 starts selected, a single point is always selected.
        val pointsSelected = points.mapIndexed { index, point ->
            point.copy(isSelected = index == 1 || points.size < 2)
        }

        // Navigation is enabled as soon as one point survives the mapping.
        viewState.canNavigate.postValue(pointsSelected.isNotEmpty())
        viewState.itemsState.postValue(pointsSelected)
    }

    private fun showPolygons(list: List<FeaturesUiModel>) {
        val polygons = list.mapNotNull {
            (it.geometry as? GeometryPolygonUiModel)?.let { geometryPolygonUiModel ->
                DropPointPolygonUIModel(it.properties?.id, it.properties?.name, geometryPolygonUiModel)
            }
        }
        // Features whose geometry is not a polygon model are dropped. Order matters, since both
        // tracking calls report the first polygon.
        viewState.optionsState.postValue(polygons)
    }

    private fun showAddressLines(address: DropPointAddressModel) {
        viewState.dropPointId.postValue(formatAddress(address))
        // dropPointName and loading are posted only when a complement or a reference is non-empty.
        // Otherwise they keep their earlier values.
        if (!address.complement.isNullOrEmpty() || !address.reference.isNullOrEmpty()) {
            viewState.dropPointName.postValue(formatComplement(address.complement, address.reference))
            viewState.loading.postValue(true)
        }
    }

    /**
     * The separator is added only when both parts are non-null, e.g. complement "Apt 2" and
     * reference "Near park" come out joined by it. A single part is appended bare.
     */
    private fun formatComplement(complement: String?, reference: String?): String = buildString {
        complement?.let {
            append(it)
        }
        if (complement != null && reference != null) {
            append("  \u2022  ")
        }
        reference?.let {
            append(it)
        }
    }

    /**
     * An establishment name replaces the whole street address. Otherwise street "Main St", number
     * "10", district "Centro", city "Town" and state "ST" give "Main St, 10 - Centro - Town/ST".
     */
    private fun formatAddress(addressComponent: DropPointAddressModel): String = buildString {
        if (addressComponent.establishment.isNullOrEmpty()) {
            append(addressComponent.street)
            append(getStreetNumber(addressComponent.streetNumber))
            append(" - ${addressComponent.district}")
            append(getCityAndState(addressComponent.city, addressComponent.state))
        } else {
            append(addressComponent.establishment)
        }
    }

    private fun getCityAndState(city: String?, state: String?): String = " - $city/$state"

    /**
     * A blank number or "0" is left out, so the street runs straight into the district part.
     */
    private fun getStreetNumber(streetNumber: String?): String =
        if (!streetNumber.isNullOrBlank() && streetNumber != "0") ", $streetNumber" else ""

    private fun confirmSelection() {
        // Takes the first selected item. With none selected, the id and name passed on are null.
        val markerId = viewState.itemsState.value.firstOrNull { it.isSelected }
        trackCurrentAddress(markerId?.id, markerId?.name)
        // The name is sent unless groupedItems holds exactly one entry; a missing value also
        // counts as not one.
        val address = if (viewState.groupedItems.value?.size != 1) {
            markerId?.name
        } else
            null
        viewState.events.postValue(MerchantProfileViewModel.MerchantProfileEvent.DropPointSelected(markerId?.id, address))
    }

    private fun updateLabels(map: Map<String, String>) {
        // Keys are item names. An item whose name is missing from the map keeps its current
        // markerId.
        viewState.itemsState.postValue(viewState.itemsState.value.map {
            it.copy(markerId = map[it.name] ?: it.markerId)
        })
    }

    private fun onConfirm(value: Boolean) {
        trackConfirm()
        // Confirm tracking runs on every back press, while Dismissed is posted only when the flag
        // is false.
        if (!value)
            viewState.events.postValue(MerchantProfileViewModel.MerchantProfileEvent.Dismissed)
    }

    private fun updateSelectedIndex(position: Int) {
        // Selects exactly the item at position. A position outside the list clears every
        // selection.
        viewState.itemsState.postValue(viewState.itemsState.value.mapIndexed { index, item ->
            item.copy(isSelected = index == position)
        })
    }

    private fun trackCurrentAddress(markerId: String?, name: String?) {
        // Reports the first polygon, or null polygon fields when none were posted.
        val polygon = viewState.optionsState.value.firstOrNull()
        eventsRouter.trackEvent(polygon?.id, polygon?.name, markerId, name, origin)
    }

    private fun sendTracking(addressComponent: DropPointAddressModel, deliveryMode: DeliveryMode, onlinePayment: Boolean) {
        if (hasTracked) return
        hasTracked = true
        // Sends the item count and the first selected id as they stand at this first call.
        val items = viewState.itemsState.value
        val selected = items.firstOrNull { it.isSelected }

        eventsRouter.trackDeliveryMode(
            deliveryMode,
            onlinePayment,
            addressComponent.location.latitude,
            addressComponent.location.longitude,
            items.size,
            selected?.id
        )
    }

    private fun trackConfirm() {
        val polygon = viewState.optionsState.value.firstOrNull()
        eventsRouter.trackSelection(
            polygon?.id,
            polygon?.name,
            origin
        )
    }
}
