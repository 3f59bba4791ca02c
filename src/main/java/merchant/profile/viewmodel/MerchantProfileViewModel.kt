/*
 * Holds observable UI state: two enable flags and their combinations, the chosen drop point, and a
 * list of drop points from which names, list rows and one-point-per-coordinate groups are derived.
 * One-off selection and dismissal events go out through events.
 */
package merchant.profile.viewmodel

import androidx.lifecycle.MutableLiveData
import app.core.livedata.SingleLiveEvent2
import app.geometry.DropPointListUiModel
import app.geometry.DropPointPolygonUIModel
import app.geometry.DropPointUiData
import app.livedata.NonNullLiveData
import app.livedata.addSource2
import app.livedata.toSource

class MerchantProfileViewModel {
    val loading = MutableLiveData(false)

    val canNavigate = MutableLiveData(true)
    val canSubmit = MutableLiveData(true)

    /**
     * True only when both flags are true; an unset (null) flag counts as false because of the ==
     * true checks.
     */
    val bothEnabled = canNavigate.toSource().addSource2(canSubmit).combine { canNavigate, canSubmit ->
        canNavigate == true && canSubmit == true
    }

    /**
     * True when navigation is allowed but submitting is not: canNavigate=true and canSubmit=false
     * make bothEnabled false, so this gives true.
     */
    val onlyNavigable = bothEnabled.toSource().addSource2(canNavigate).combine { bothEnabled, canNavigate ->
        bothEnabled == false && canNavigate == true
    }

    val dropPointId = MutableLiveData<String>()
    val dropPointName = MutableLiveData<String>()

    val itemsState = NonNullLiveData(listOf<DropPointUiData>())

    val optionsState = NonNullLiveData(listOf<DropPointPolygonUIModel>())

    /**
     * A null list yields a single empty name, not an empty list.
     */
    val names = itemsState.toSource().map { it?.map { it.name } ?: listOf("") }

    val items = itemsState.toSource().map { data ->
        data?.map {
            DropPointListUiModel(
                it.name,
                it.isSelected
            )
        } ?: listOf()
    }

    // One point per coordinate: the selected point wins, carrying the first known marker id of its group
    val groupedItems = itemsState.toSource().map { data ->
        val basePoints = data ?: listOf()

        val distinctItems = basePoints.distinctBy {
            it.coordinates
        }

        // Takes the markerId of the first point at this coordinate that has one, or null if none
        // do.
        distinctItems.map { default ->
            val markerId =
                basePoints.filter { it.coordinates == default.coordinates }
                    .firstOrNull { it.markerId != null }
                    ?.markerId
            // The group always contains default, so reduce never sees an empty list; for a group
            // [A, B selected, C], the result is B, and with several selected points the last one
            // wins.
            basePoints.filter { it.coordinates == default.coordinates }
                .reduce { point, item ->
                    val selectedItem = if (item.isSelected) {
                        item
                    } else point
                    selectedItem.copy(markerId = markerId)
                }
        }
    }

    val events = SingleLiveEvent2<MerchantProfileEvent>()

    sealed class MerchantProfileEvent {
        class DropPointSelected(val dropPointId: String?, val dropPointName: String?) :
            MerchantProfileEvent()

        object Dismissed : MerchantProfileEvent()
    }

}
