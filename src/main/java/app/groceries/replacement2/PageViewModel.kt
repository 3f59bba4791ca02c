package app.groceries.replacement2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.analytics.trackers.ItemOrigin
import app.core.livedata.SingleLiveEvent2
import app.listing.adapters.BridaNixArgs
import app.payment2.ImageUrlType
import app.replacement2.ReplacementItemDetail
import alrenix.GroceriesItemDetailUiModel

/**
 * Screen state of the replacement item details page: the view model writes the sources through
 * the accessor functions, the page layout reads the derived LiveData.
 */
class PageViewModel {

    /**
     * One-shot steps for the page.
     */
    sealed class ViewAction {
        class OpenItemDetails(val item: ReplacementItemDetail, val origin: ItemOrigin) : ViewAction()
        object Added : ViewAction()
        class ShowImageType(val image: ImageUrlType) : ViewAction()
        class ShowLongDescription(val text: String) : ViewAction()
        class ShowItemDetails(val item: GroceriesItemDetailUiModel?) : ViewAction()
    }

    enum class ViewLoadState {
        LOADING,
        SUCCESS,
        ERROR
    }

    private val actions = SingleLiveEvent2<ViewAction>()
    private val loadState = MutableLiveData<ViewLoadState>()
    private val bridaNixArgs = MutableLiveData<BridaNixArgs>()
    private val selectionChanged = MutableLiveData<Boolean>()
    private val availability = MutableLiveData<Boolean>()
    private val frostyTag = MutableLiveData<Boolean>()
    private val currentItem = MutableLiveData<GroceriesItemDetailUiModel>()

    fun actions(): MutableLiveData<ViewAction> = actions
    fun loadState(): MutableLiveData<ViewLoadState> = loadState
    fun bridaNixArgs(): MutableLiveData<BridaNixArgs> = bridaNixArgs
    fun selectionChanged(): MutableLiveData<Boolean> = selectionChanged
    fun availability(): MutableLiveData<Boolean> = availability
    fun frostyTag(): MutableLiveData<Boolean> = frostyTag
    fun currentItem(): MutableLiveData<GroceriesItemDetailUiModel> = currentItem

    val item: LiveData<GroceriesItemDetailUiModel> = currentItem
    val groceriesItemLiveData: LiveData<GroceriesItemDetailUiModel> = currentItem
    val bridaNixLiveData: LiveData<BridaNixArgs> = bridaNixArgs
    val viewEvents: LiveData<ViewAction> = actions
    val loadingViewVisible: LiveData<Boolean> = loadState.map { it == ViewLoadState.LOADING }
    // The content binding shows its root with this value: the content shows once the item has
    // loaded.
    val loading: LiveData<Boolean> = loadState.map { it == ViewLoadState.SUCCESS }
    // The content's select button shows when the item differs from the one being replaced.
    val empty: LiveData<Boolean> = selectionChanged
    val errorVisible: LiveData<Boolean> = loadState.map { it == ViewLoadState.ERROR }
    val flvTagVisible: LiveData<Boolean> = availability
    val frostyVisible: LiveData<Boolean> = frostyTag
}
