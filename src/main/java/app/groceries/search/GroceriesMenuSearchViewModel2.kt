/*
 * Holds grocery search screen state as observable LiveData, with public mutable inputs such as
 * state, idleState and the shouldShow flags, and values derived from them. State2 gates the
 * derived flags: the hint and no-results views stay hidden while LOADING, and the idle view shows
 * only in IDLE once an idleState is set. One-off commands go out as Action2 values through
 * actionSignal, while sections and searchResults carry the list content.
 */
package app.groceries.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.bag.BagOrigin
import app.common.isTrue
import app.common.orFalse
import app.core.livedata.SingleLiveEvent2
import app.delivery3.DeliveryOption
import app.livedata.DistinctLiveData
import app.livedata.addSource2
import app.livedata.toSource
import app.restaurant.menu2.NavigationOrigin
import app.search2.SearchPrediction
import br.com.miretec.database.entity.restaurant.OpeningHourEntity
import br.com.miretec.database.model.RestaurantModel
import groceries.search.GroceriesItemSearchUiModel
import groceries.search.GroceriesUiModel
import pix.model.PixPendingOrderDetail
import validation.ViewModelBase

open class GroceriesMenuSearchViewModel2 : ViewModelBase() {
    val sections = MutableLiveData<List<GroceriesUiModel>>()
    val searchResults = MutableLiveData<List<SearchPrediction>>()
    private val loadingSignal = SingleLiveEvent2<Boolean?>()
    val focusSearchEvent = DistinctLiveData<Boolean?>()
    val searchQueryEvent = DistinctLiveData<String?>()
    val scrollToPositionEvent = DistinctLiveData<Int?>()
    val scrollToTopEvent = DistinctLiveData<Int?>()
    val actionSignal = SingleLiveEvent2<Action2?>()
    /**
     * Starts in IDLE, so the idle view can appear as soon as setIdleState is called.
     */
    val state = MutableLiveData<State2>(State2.IDLE)

    val loadingVisible = MutableLiveData<Boolean?>()
    val errorVisible = MutableLiveData<Boolean?>()

    val shouldShowItemsListHeader = MutableLiveData(false)
    val shouldShowEmptyState = MutableLiveData(false)
    val shouldShowSearchHints = MutableLiveData(false)
    val shouldShowNoResults = MutableLiveData(false)
    val idleState = MutableLiveData<IdleStateView?>()
    val isItemsListVisible = MutableLiveData(false)
    val isClearButtonVisible = MutableLiveData(false)
    val headerTitle = MutableLiveData<Int?>()
    val headerSubtitle = MutableLiveData<Int?>()
    val aisleSection = MutableLiveData<Boolean?>()

    /**
     * The lambda returns true only when the hint flag is true and state is not LOADING. For
     * example, COMPLETED with hints true gives true, and LOADING with hints true gives false.
     */
    val searchHintsVisible = state.toSource().addSource2(shouldShowSearchHints).combine { it, second ->
        second.isTrue() && it != State2.LOADING
    }
    /**
     * Uses the same LOADING gate as searchHintsVisible, applied to shouldShowNoResults.
     */
    val noResultsVisible = state.toSource().addSource2(shouldShowNoResults).combine { it, second ->
        second.isTrue() && it != State2.LOADING
    }
    /**
     * mapEmptyState returns its input unchanged, so this mirrors shouldShowEmptyState, null
     * included.
     */
    val emptyStateVisible = shouldShowEmptyState.map { it.mapEmptyState() }
    val itemsListHeaderVisible = shouldShowItemsListHeader.map { it.mapItemsListHeader() }

    val isLoading = state.map { it.isLoadingState() }
    /**
     * True only in IDLE with a non-null idleState. Moving to LOADING or COMPLETED hides the idle
     * view but keeps idleState.
     */
    val idleViewVisible =
        state.toSource().addSource2(idleState).combine { it, second -> it == State2.IDLE && second != null }

    val isIdleViewVisible: Boolean
        get() = idleViewVisible.value.orFalse()

    /**
     * Checks the input, not visibility, so it stays true while LOADING hides the idle view.
     */
    val hasIdleState: Boolean
        get() = idleState.value != null

    /**
     * Writes through the LiveData value setter, so it must run on the main thread.
     */
    fun setIdleState(idleState: IdleStateView) {
        this.idleState.value = idleState
    }

    sealed class Action2 {
        object Dismiss : Action2()
        object Reload : Action2()
        class ItemSelected(val restaurantUuid: String, val itemCode: String?, val itemUuid: String?) : Action2()
        class NavigateToCategory(
            val restaurantUuid: String,
            val itemCode: String?,
            val itemUuid: String?,
            val categoryName: String?,
            val categoryCode: String?,
            val accessPoint: NavigationOrigin,
            val merchantType: String = ""
        ) : Action2()

        class AddItemToBag(
            val merchant: RestaurantModel,
            val item: GroceriesItemSearchUiModel,
            private val bagOrigin: BagOrigin?,
            private val deliveryContext: DeliveryOption
        ) : Action2()

        /**
         * This is the only action with value equality; the other classes compare by identity, and
         * the objects are singletons.
         */
        data class ShowPendingPixOrderAlert(val pixPendingOrderDetail: PixPendingOrderDetail) : Action2()
        class ShowItemOptions(private val restaurantModel: RestaurantModel, val item: GroceriesItemSearchUiModel): Action2()
        /**
         * This class is open, so a type check for NextOpeningNotice also matches
         * NextOpeningSnackbarNotice. Test for the subclass first to tell the two apart.
         */
        open class NextOpeningNotice(val nextOpeningHour: OpeningHourEntity?, val merchantType: String?): Action2()
        class NextOpeningSnackbarNotice(nextOpeningHour: OpeningHourEntity?, merchantType: String?): NextOpeningNotice(nextOpeningHour, merchantType)
        class ShowItemDetails(private val restaurantModel: RestaurantModel, val item: GroceriesItemSearchUiModel): Action2()

    }

    private fun State2.isLoadingState() = this == State2.LOADING
    private fun Boolean?.mapEmptyState() = this
    private fun Boolean?.mapItemsListHeader() = this

    enum class State2 {
        IDLE,
        LOADING,
        COMPLETED
    }

    data class IdleStateView(val image: Int, val message: Int)
}
