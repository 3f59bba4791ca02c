/*
 * Holds a page's observable state in MutableLiveData holders for text, visibility flags, the card
 * list and an Address2 banner. It also holds three SingleLiveEvent2 channels, for filter actions,
 * page events and bag launches. The class declares state only, with no methods: values are set on
 * these holders and read by whatever observes them. Error display can come from errorMessage with
 * errorVisible, or from errorMessageSwitcherAction, whose value is supplied by
 * ErrorMessageDelegate.
 */
package app.pageaction

import androidx.lifecycle.MutableLiveData
import shoppinglist.navigation2.AccessPoint2
import app.address.Address2
import app.bag.BagOrigin
import app.card.core.Card2
import app.core.livedata.SingleLiveEvent2
import app.delivery3.DeliveryOption
import app.filter.dispatch.FilterAction
import app.payment2.ImageUrl
import app.quickadd.ClickListener
import app.quickadd.QuickAddContent
import app.ui.UiText
import errormessage.ErrorMessageDelegate
import errormessage.ShowMessageErrorAction
import validation.ViewModelBase

class PageViewModel : ViewModelBase() {

    val headerTitle = MutableLiveData<String>()
    val subtitle = MutableLiveData<String>()
    val errorMessage = MutableLiveData<String>()
    val errorVisible = MutableLiveData<Boolean>()
    val progressVisible = MutableLiveData<Boolean>()
    val dialog = MutableLiveData<ImageUrl>()
    val contentVisible = MutableLiveData<Boolean>()
    val title = MutableLiveData<String>()
    val emptyStateVisible = MutableLiveData<Boolean>()
    val actionLabel = MutableLiveData<String>()
    val retryVisible = MutableLiveData<Boolean>()
    val items = MutableLiveData<List<Card2>>()
    val loading = MutableLiveData<Boolean>()
    val actions = SingleLiveEvent2<FilterAction>()
    val banner = MutableLiveData<Address2>()
    val refreshing = MutableLiveData<Boolean>()
    val events = SingleLiveEvent2<Event2>()
    val requests = SingleLiveEvent2<Launch>()
    private val errorMessageSwitcherDelegate = ErrorMessageDelegate()
    /**
     * Because it is declared with by, reading this property calls getValue on ErrorMessageDelegate
     * rather than reading a backing field.
     */
    val errorMessageSwitcherAction: MutableLiveData<ShowMessageErrorAction> by errorMessageSwitcherDelegate

    sealed class Event2 {
        class AddressSelected(val neighborhood: String, val addressAndNumber: String, val merchantType: String?) : Event2()
        class OrderDetailsClick(val orderUuid: String, val merchantType: String?, val clickLocation: String) : Event2()
        object Closed : Event2()
        class ShowToast(val message: String? = null) : Event2()
        class ShowError(val message: UiText? = null) : Event2()
        class MerchantClosed(val merchantType: String?, val nextOpeningDateTimeStamp: Long? = null) : Event2()
        data class AddItemFromDifferentMerchant(val clickQuickAddListener: ClickListener?) : Event2()
        /**
         * Holds the same three inputs as a QuickAdd action: the content, the quantity and the
         * optional listener.
         */
        data class OnToFarLocation(val quickAddContent: QuickAddContent, val quantity: Int, val clickQuickAddListener: ClickListener?) : Event2()
    }

    /**
     * Has the same six fields, with the same types and nullability, as OpenBag, so each value can
     * be copied across one for one.
     */
    class Launch(
        val merchantId: String,
        val pageId: String?,
        val bagOrigin: BagOrigin,
        val requestId: String?,
        val deliveryContext: DeliveryOption,
        val accessPoint: AccessPoint2
    )
}
