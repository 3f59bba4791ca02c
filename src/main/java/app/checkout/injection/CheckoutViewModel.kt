/*
 * Holds checkout screen state as observable fields with fixed starting values. elevationLevel is
 * derived from isPurchaseTotalVisible. The getters in the second block return the same objects
 * under other names, so a write through either name is seen through both. pendingAction has no
 * storage of its own and reads and writes currentState.
 */
package app.checkout.injection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.cart.CartModel
import app.checkout.actions.CheckoutAction2
import app.checkout.pagination.CheckoutPaginationManager
import app.core.livedata.SingleLiveEvent2
import app.ids2.DimenIds
import app.ids2.DrawableRes
import app.livedata.NonNullLiveData
import norlalix.NorlaLix
import validation.ViewModelBase

class CheckoutViewModel : ViewModelBase() {
    val navigationEvents = SingleLiveEvent2<NorlaLix>()
    val inputText = NonNullLiveData("")
    val inputMaxLength = NonNullLiveData(DrawableRes.defaultIcon)
    val isSearchEnabled = NonNullLiveData(true)
    val isSubmitEnabled = NonNullLiveData(true)
    val isRefreshing = NonNullLiveData(true)
    val isLoading = NonNullLiveData(false)
    val analyticsTracker = CheckoutPaginationManager()
    val bannerLiveData = MutableLiveData<CartModel>(null)
    val titleText = MutableLiveData<String>(null)
    val viewAction = NonNullLiveData<CheckoutViewAction>(CheckoutViewAction.Initial)
    /**
     * Starts as NorlaLix.DismissedState until something assigns it, directly or through
     * pendingAction.
     */
    var currentState: NorlaLix = NorlaLix.DismissedState
    val sideEffects = MutableLiveData<CheckoutAction2>()
    val isBusy = MutableLiveData(false)
    val isPurchaseTotalVisible = MutableLiveData(false)
    /**
     * Recomputed whenever isPurchaseTotalVisible changes. Its starting value false maps to
     * DimenIds.cardRadius.
     */
    val elevationLevel: LiveData<Int> = Transformations.map(isPurchaseTotalVisible) { totalIsVisible ->
        // Provide a smaller elevation while total purchase is not visible
        if (totalIsVisible) {
            DimenIds.iconSize
        } else {
            DimenIds.cardRadius
        }
    }

    /**
     * Returns null until bannerLiveData has been given a value, since it starts with null.
     */
    fun getBannerValue() = bannerLiveData.value

    // Names the checkout view model and fragment use for the fields above.
    val actionEvents get() = navigationEvents
    val pluginsState get() = analyticsTracker
    val totalPreviewVisibility get() = isPurchaseTotalVisible
    val isExecutingPurchase get() = isBusy
    val cart get() = bannerLiveData
    val action get() = sideEffects
    /** The checkout binding shows its loading view while this holds and its content while showContent holds. */
    val showLoading get() = isSubmitEnabled
    /**
     * Backed by isLoading, which starts false.
     */
    val showContent get() = isLoading
    var pendingAction: NorlaLix
        get() = currentState
        set(value) { currentState = value }
}
