package fendemex.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.core.livedata.SingleLiveEvent
import validation.ViewModelBase

class ScannedItemsViewState : ViewModelBase() {
    /**
     * Understands what actions the presentation layer should perform, the Activity or fragment.
     * This actions should be consumed once.
     */
    val pendingActions = SingleLiveEvent<ListAction>()

    /**
     * Current state of the list: whether it has items or is empty.
     */
    val state = MutableLiveData<ListState>()

    /**
     * True only for SUCCESS; isEmptyList is its complement once state is set.
     */
    val isSuccess: LiveData<Boolean> = Transformations.map(state, ::mapToIsSuccess)

    val isEmptyList: LiveData<Boolean> = Transformations.map(state, ::mapToIsEmptyList)

    private fun mapToIsEmptyList(listState: ListState): Boolean = listState == ListState.EMPTY_LIST

    private fun mapToIsSuccess(listState: ListState): Boolean = listState == ListState.SUCCESS

    /**
     * Set only from the scanned items count after each load or quantity update.
     */
    enum class ListState {
        SUCCESS,
        EMPTY_LIST
    }

    /**
     * Understands the different actions that the presentation layer should perform.
     */
    sealed class ListAction {

        /**
         * Action that indicates list of items should be shown.
         */
        class ItemsLoaded(val items: List<ScannedItemUiModel>) : ListAction()

        /**
         * Action that indicates the loading state should be shown.
         */
        object LoadingState : ListAction()

        /**
         * Action that indicates navigate to checkout screen.
         */
        object NavigateToCheckout : ListAction()

        /**
         * Action that indicates checkout is not available, so navigating to it is not allowed.
         */
        object CheckoutUnavailable : ListAction()

        /**
         * Action that inform the presentation layer an error happened.
         */
        object ShowError : ListAction()

        /**
         * Action that indicates the screen must navigate back to continue shopping.
         */
        object NavigateBack : ListAction()

        /**
         * Action that indicates that the coach mark should be shown because it was not seen yet.
         */
        object ShowCoachMark : ListAction()
    }
}
