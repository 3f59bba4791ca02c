/*
 * Holds a screen's observable state as LiveData fields that a view binds to and that the owner of
 * this object writes. Text and flags sit in plain MutableLiveData, and several of these start as
 * an empty string or false so observers get a value at once. The hasClubInfoLine and clubError
 * fields come from Transformations.map and are recomputed whenever their source field changes.
 * One-off commands are sent as ViewEffect instances through viewEvents, and the ClubState written
 * to state decides clubError.
 */
package app.loadstate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.core.livedata.SingleLiveEvent2
import app.livedata.DistinctLiveData
import app.navigation.PaymentListType
import app.navigation7.NavigationRoute
import app.payment5.PaymentSourceModel as ExclusivePaymentSource2
import club.sylemex.MarketplaceOffer
import club.sylemex.OfferType
import app.resources.SpacingResources

internal class GarroRexViewModel2 {
    val garroRexModel: MutableLiveData<MarketplaceOffer> = MutableLiveData<MarketplaceOffer>()
    val errorMessageEvent: DistinctLiveData<String> = DistinctLiveData()
    /**
     * Title, subtitle and description start as empty strings, so a bound view shows blank text
     * instead of waiting for a first value.
     */
    val title: MutableLiveData<String> = MutableLiveData<String>("")
    val subtitle: MutableLiveData<String> = MutableLiveData<String>("")
    val pendingDialog: MutableLiveData<SuccessScreenUiModel> = MutableLiveData<SuccessScreenUiModel>()
    private val backNavigationEvent: DistinctLiveData<Boolean> = DistinctLiveData()
    private val loading: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val viewEffect: MutableLiveData<TermsOfServiceUiModel> = MutableLiveData<TermsOfServiceUiModel>()
    val description: MutableLiveData<String> = MutableLiveData<String>("")
    val offers: MutableLiveData<List<GarroRexOfferVariantsUiModel>> =
        MutableLiveData<List<GarroRexOfferVariantsUiModel>>()
    val refreshRequested: DistinctLiveData<Boolean> = DistinctLiveData()
    /**
     * Starts false, so anything bound to it stays off until the owner sets it.
     */
    val enabled: DistinctLiveData<Boolean> = DistinctLiveData(false)
    val clubInfoLine1: MutableLiveData<String> = MutableLiveData<String>()
    val clubInfoLine2: MutableLiveData<String> = MutableLiveData<String>()
    val clubInfoLine3: MutableLiveData<String> = MutableLiveData<String>()
    val clubInfoLine4: MutableLiveData<String> = MutableLiveData<String>()
    /**
     * Each hasClubInfoLine field is true only when its line is non-empty: "" gives false and
     * "Gold" gives true. The line fields start without a value, so these flags emit nothing until
     * their line is set.
     */
    val hasClubInfoLine1: LiveData<Boolean> =
        Transformations.map<String, Boolean>(clubInfoLine1, { clubInfoLine1 ->
            clubInfoLine1.length > 0
        })
    val hasClubInfoLine2: LiveData<Boolean> =
        Transformations.map<String, Boolean>(clubInfoLine2, { clubInfoLine2 ->
            clubInfoLine2.length > 0
        })
    val hasClubInfoLine3: LiveData<Boolean> =
        Transformations.map<String, Boolean>(clubInfoLine3, { clubInfoLine3 ->
            clubInfoLine3.length > 0
        })
    val hasClubInfoLine4: LiveData<Boolean> =
        Transformations.map<String, Boolean>(clubInfoLine4, { clubInfoLine4 ->
            clubInfoLine4.length > 0
        })
    val dismissRequested: DistinctLiveData<Boolean> = DistinctLiveData()
    val errorText: MutableLiveData<String> = MutableLiveData<String>()
    val iconResId: MutableLiveData<Int> = MutableLiveData<Int>(SpacingResources.defaultSpacing)
    private val paymentListType: MutableLiveData<ExclusivePaymentSource2> =
        MutableLiveData<ExclusivePaymentSource2>()
    val showProgress: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    val viewEvents: SingleLiveEvent2<ViewEffect> = SingleLiveEvent2<ViewEffect>()
    val state: MutableLiveData<ClubState> = MutableLiveData<ClubState>()
    private val purchaseInProgress: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    /**
     * True only for CLUB_ERROR; LOADING and SUCCESS both map to false, and nothing is emitted
     * until state is first set.
     */
    val clubError: LiveData<Boolean> =
        Transformations.map<ClubState, Boolean>(state, { state -> state == ClubState.CLUB_ERROR })

    /**
     * Commands sent through viewEvents; each subtype carries what the view needs to act, such as
     * the offer and payment list type for a purchase dialog.
     */
    sealed class ViewEffect {
        data class DisplayHeader(val source: OfferType, val logoUrl: String) : ViewEffect()
        data class ShowPurchaseDialog(
            val garroRexModel: MarketplaceOffer,
            val paymentListType: PaymentListType
        ) : ViewEffect()
        data class ShowDescriptionDialog(
            val description: GarroRexHighlightDescriptionUiModel
        ) : ViewEffect()
        class ShowErrorMessage : ViewEffect {
            /**
             * The no-argument constructor is protected; errorMessage has a private setter and is
             * set through the message constructor or from inside this class.
             */
            protected constructor() : super()

            /**
             * Delegates to the protected constructor first, then stores the message, which may be
             * null.
             */
            constructor(errorMessage: String?) : this() {
                this.errorMessage = errorMessage
            }
    
            var errorMessage: String? = null
                private set
            /**
             * Equality rests only on errorMessage, so two instances with the same text, or with
             * both messages null, are equal.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ShowErrorMessage) return false
        
                return errorMessage == other.errorMessage
            }
    
            /**
             * Kept consistent with equals: a null message hashes to 0, and any other message
             * hashes to its string's hash.
             */
            override fun hashCode(): Int {
                return errorMessage?.hashCode() ?: 0
            }
    
            override fun toString(): String {
                return "ShowErrorMessage(errorMessage=$errorMessage)"
            }
        }
        data class OpenShareDialog(val content: String) : ViewEffect()
        data class OnPrimaryButtonClick(
            val route: NavigationRoute,
            val shouldClearBackStack: Boolean
        ) : ViewEffect()
        object Dismissed : ViewEffect()
    }
    enum class FlowStatus {
        NORMAL,
        BLOCKED,
        FINISH_FLOW
    }
  /**
   * Values written to state; only CLUB_ERROR makes clubError true.
   */
  enum class ClubState {
    LOADING,
    CLUB_ERROR,
    SUCCESS
  }
}
