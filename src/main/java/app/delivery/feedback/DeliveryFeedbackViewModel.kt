/*
 * Holds the delivery feedback screen's state as observable LiveData fields, with no methods:
 * callers write the mutable fields and views observe them. A few sources drive derived streams
 * that update when the source changes. loadState feeds loading and error. evaluationDetails feeds
 * the evaluation flags and tipText, and tipText in turn feeds hasTip. checkedThree and extraFlag
 * together pick optionLabelRes, and orderDetail picks zaldeZaRes.
 */
package app.delivery.feedback

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.bag.summary.OrderItemListHeader
import app.core.livedata.SingleLiveEvent
import app.livedata.DistinctLiveData
import app.livedata.NonNullLiveData
import app.livedata.addSource2
import app.livedata.toSource
import app.orderdetail.OrderDetailStatusUiModel
import app.resources6.ResourceIds
import app.resources9.TextResIds
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.ReplacementOptionMode
import br.com.miretec.order.delivery.commons.domain.model.WaitingAddress

class DeliveryFeedbackViewModel {

    /**
     * One-off actions and navigation get their own SingleLiveEvent streams, kept apart from the
     * state fields below.
     */
    val actionEvents = SingleLiveEvent<ScreenAction>()
    val navigationEvents = SingleLiveEvent<OrderEffect>()

    // Load / show state
    val loadState = MutableLiveData<LoadState>().apply { value = LoadState.LOADING }
    /**
     * Because loadState starts at LOADING, an observer of loading sees true before any result is
     * set. SUCCESS makes both loading and error false.
     */
    val loading: LiveData<Boolean?> = Transformations.map(loadState) { it == LoadState.LOADING }
    val error: LiveData<Boolean?> = Transformations.map(loadState) { it == LoadState.ERROR }
    /**
     * The screen starts hidden, and visible stays false until a caller sets it.
     */
    val visible = MutableLiveData<Boolean>().apply { value = false }

    /**
     * This is the only source of zaldeZaRes, so setting it to null turns that resource back to 0.
     */
    val orderDetail = MutableLiveData<OrderDetail?>()
    val confirmEnabled = MutableLiveData<Boolean?>()
    val cancelVisible = MutableLiveData<Boolean?>()
    val retryVisible = MutableLiveData<Boolean?>()
    val title = MutableLiveData<String?>()
    val subtitle = MutableLiveData<String?>()
    val message = MutableLiveData<String?>()
    val buttonVisible = MutableLiveData<Boolean?>()
    val dialogVisible = MutableLiveData<Boolean?>()
    val footerVisible = MutableLiveData<Boolean?>()
    val headline = MutableLiveData<String?>()
    val description = MutableLiveData<String?>()
    val footnote = MutableLiveData<String?>()
    val caption = MutableLiveData<String?>()

    val feedbackState = MutableLiveData<OrderDetailStatusUiModel?>()
    val evaluationRequired = MutableLiveData<Boolean?>()
    val tipEnabled = MutableLiveData<Boolean?>()
    val replacementVisible = MutableLiveData<Boolean?>()
    val placeholder = MutableLiveData<String?>()
    val replacementEnabled = MutableLiveData<Boolean?>()
    val reason = MutableLiveData<String?>()
    val waitingAddress = MutableLiveData<WaitingAddress?>()
    val itemCount = MutableLiveData<Int?>()
    val hint = MutableLiveData<String?>()
    val note = MutableLiveData<String?>()
    val replacementTitleUnused = MutableLiveData<String?>()
    val expanded = MutableLiveData<Boolean?>()
    val confirmed = MutableLiveData<Boolean?>()
    val evaluationText = MutableLiveData<String?>()

    /**
     * Starting at NoEvaluation makes evaluated, negativeSelected and positiveSelected all false
     * and tipText null.
     */
    val evaluationDetails = NonNullLiveData<EvaluationDetails>(EvaluationDetails.NoEvaluation)
    /**
     * This is true for both negative and positive evaluations, and false only for NoEvaluation.
     */
    val evaluated: LiveData<Boolean?> = Transformations.map(evaluationDetails) { it !is EvaluationDetails.NoEvaluation }
    val negativeSelected: LiveData<Boolean?> = Transformations.map(evaluationDetails) { it is EvaluationDetails.NegativeEvaluation }
    val positiveSelected: LiveData<Boolean?> = Transformations.map(evaluationDetails) { it is EvaluationDetails.PositiveEvaluation }
    /**
     * A tip exists only on PositiveEvaluation, so NoEvaluation and NegativeEvaluation both map to
     * null.
     */
    val tipText: LiveData<String?> = Transformations.map(evaluationDetails) { (it as? EvaluationDetails.PositiveEvaluation)?.tip }
    /**
     * Blank text counts as no tip. PositiveEvaluation("  ") gives false here, while
     * PositiveEvaluation("5") gives true.
     */
    val hasTip: LiveData<Boolean?> = Transformations.map(tipText) { !it.isNullOrBlank() }

    val remainingItems = MutableLiveData<Int?>()
    val replacementTitle = MutableLiveData<String?>()
    val replacementNote = MutableLiveData<String?>()
    val replacementSelected = MutableLiveData<Boolean?>()

    /**
     * Initially submitEnabled and ready are true and submitting is false.
     */
    val submitEnabled = DistinctLiveData<Boolean?>().apply { value = true }
    val checkedOne = NonNullLiveData<Boolean>(false)
    val checkedTwo = NonNullLiveData<Boolean>(false)
    val checkedThree = NonNullLiveData<Boolean>(false)
    val extraFlag = DistinctLiveData<Boolean?>()

    // checkedThree takes precedence over extraFlag when choosing the label
    val optionLabelRes = checkedThree.toSource().addSource2(extraFlag).combine { three, extra ->
        when {
            // For example, three false with extra true gives optionLabelFlagged. Three false with
            // extra null or false gives optionLabelDefault.
            three == true -> TextResIds.optionLabelChecked
            extra == true -> TextResIds.optionLabelFlagged
            else -> TextResIds.optionLabelDefault
        }
    }

    val rating = MutableLiveData<Float?>()
    /**
     * Because null is passed to the constructor, tipInput holds a value from the start, so new
     * observers receive null at once. comment has no value until it is set.
     */
    val tipInput = MutableLiveData<String?>(null)
    val comment = MutableLiveData<String?>()
    val commentValid = tipInput.toSource().map { !it.isNullOrBlank() }
    val tipValid = comment.toSource().map { !it.isNullOrBlank() }

    val reasonText = DistinctLiveData<String?>()
    val photo = DistinctLiveData<Bitmap?>()
    val noteText = DistinctLiveData<String?>()
    val submitting = DistinctLiveData<Boolean?>().apply { value = false }
    val ready = DistinctLiveData<Boolean?>().apply { value = true }

    val selectedIndex = DistinctLiveData<Int?>().apply { value = ResourceIds.resourceId }
    /**
     * The private setter stops outside code from swapping in another instance, which observers
     * still attached to the old one would never see.
     */
    var searchQuery = DistinctLiveData<String?>().apply { value = "" }
        private set

    val replacementPrimary = MutableLiveData<OrderItemListHeader?>()
    val replacementSecondary = MutableLiveData<OrderItemListHeader?>()

    /**
     * Both fields start false, and their type is inferred as non-nullable Boolean from that
     * argument.
     */
    val optionEnabled = MutableLiveData(false)
    val optionSelected = MutableLiveData(false)

    // 0 when the order has no replacement option or an unhandled mode
    val zaldeZaRes = orderDetail.toSource().map { detail ->
        when (detail?.bag?.replacementOption?.mode) {
            // The mode is read through safe calls, so a null order, bag or replacementOption falls
            // to the else branch.
            ReplacementOptionMode.STORE_CHOOSE_OTHER_ITEMS -> TextResIds.replacementChooseOtherItems
            ReplacementOptionMode.STORE_CONTACT_CUSTOMER -> TextResIds.replacementContactCustomer
            ReplacementOptionMode.STORE_REMOVE_ITEMS -> TextResIds.replacementRemoveItems
            else -> 0
        }
    }

    /**
     * Only LOADING and ERROR are tested by the derived fields, so SUCCESS is known just by both of
     * them being false.
     */
    enum class LoadState {
        LOADING,
        ERROR,
        SUCCESS
    }

    /**
     * Two states are singleton objects that the code tests with is, and only PositiveEvaluation
     * carries data.
     */
    sealed class EvaluationDetails {
        object NoEvaluation : EvaluationDetails()
        object NegativeEvaluation : EvaluationDetails()
        /**
         * The tip defaults to null, which hasTip reports as false.
         */
        class PositiveEvaluation(val tip: String? = null) : EvaluationDetails()
    }
}
