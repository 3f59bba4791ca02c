package merchant.profile.viewmodel

import androidx.lifecycle.MutableLiveData
import app.core.livedata.SingleLiveEvent2
import app.geometry.DropPointListUiModel
import app.geometry.DropPointPolygonUIModel
import app.geometry.DropPointUiData
import app.livedata.NonNullLiveData
import app.livedata.addSource2WithDefaults
import app.livedata.toSourceWithDefaults

class MerchantProfileViewModel {
    val loading = MutableLiveData(false)

    val canNavigate = MutableLiveData(true)
    val canSubmit = MutableLiveData(true)

    /**
     * Both flags must be exactly true; an unset (null) value counts as disabled.
     */
    val bothEnabled = canNavigate.toSourceWithDefaults().addSource2WithDefaults(canSubmit).combine { canNavigate, canSubmit ->
        canNavigate == true && canSubmit == true
    }

    /**
     * True only when navigation is allowed but submitting is not, since bothEnabled is then false.
     */
    val onlyNavigable = bothEnabled.toSourceWithDefaults().addSource2WithDefaults(canNavigate).combine { bothEnabled, canNavigate ->
        bothEnabled == false && canNavigate == true
    }

    val dropPointId = MutableLiveData<String>()
    val dropPointName = MutableLiveData<String>()

    val itemsState = NonNullLiveData(listOf<DropPointUiData>())

    val optionsState = NonNullLiveData(listOf<DropPointPolygonUIModel>())

    /**
     * With no data at all this yields a single empty name rather than an empty list.
     */
    val names = itemsState.toSourceWithDefaults().map { it?.map { it.name } ?: listOf("") }

    val items = itemsState.toSourceWithDefaults().map { data ->
        data?.map {
            DropPointListUiModel(
                it.name,
                it.selected
            )
        } ?: listOf()
    }

    // One point per coordinate: the selected point wins, carrying the first known marker id of its group
    val groupedItems = itemsState.toSourceWithDefaults().map { data ->
        val basePoints = data ?: listOf()

        // Keeps the first point seen at each coordinate, in list order, as the group
        // representative.
        val distinctItems = basePoints.distinctBy {
            it.coordinates
        }

        distinctItems.map { default ->
            val markerId =
                basePoints.filter { it.coordinates == default.coordinates }
                    .firstOrNull { it.markerId != null }
                    ?.markerId
            // The group is never empty because it contains its own representative, so reduce
            // cannot throw. The last selected point in the group wins; if none is selected the
            // first one is kept.
            basePoints.filter { it.coordinates == default.coordinates }
                .reduce { point, item ->
                    val selectedItem = if (item.selected) {
                        item
                    } else point
                    // Every merged point gets the group's first non-null marker id, even if the
                    // chosen point had none.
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
