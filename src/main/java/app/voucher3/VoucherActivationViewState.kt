/*
 * Holds the activation screen's LiveData. state starts at TYPE_EMAIL and four Boolean streams each
 * test it against one State value, so for any non-null state exactly one is true; email feeds
 * continueButtonEnabled through ValidationService, which in turn picks the id in
 * continueButtonTextRes.
 */
package app.voucher3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.livedata.NonNullLiveData
import app.core.livedata.SingleLiveEvent2
import app.res.ids5.ColorResIds
import br.com.miretec.toolkit.validation.ValidationService

class VoucherActivationViewState(
    private val validationService: ValidationService
) {
    /**
     * Set inside apply at construction, so state holds TYPE_EMAIL before any post and a new
     * observer receives it at once.
     */
    val state = MutableLiveData<State>().apply { value = State.TYPE_EMAIL }
    val actions = SingleLiveEvent2<ActivationViewAction>()

    val email = NonNullLiveData("")

    /**
     * Transformations.map recomputes only while the mapped LiveData has active observers and the
     * source changes.
     */
    val typeEmail: LiveData<Boolean> = Transformations.map(state, ::isTypeEmailState)
    val confirmEmail: LiveData<Boolean> = Transformations.map(state, ::isConfirmEmailState)
    val error: LiveData<Boolean> = Transformations.map(state, ::isErrorState)
    val loading: LiveData<Boolean> = Transformations.map(state, ::isLoadingState)

    val continueButtonEnabled: LiveData<Boolean> = Transformations.map(email, ::validateEmail)
    val continueButtonTextRes: LiveData<Int> = Transformations.map(continueButtonEnabled, ::mapButtonText)

    private fun validateEmail(email: String): Boolean =
        validationService.validateEmail(email)

    enum class State {
        TYPE_EMAIL,
        LOADING,
        ERROR,
        CONFIRM_EMAIL
    }

    /**
     * Kept in the companion because none needs instance state; validateEmail stays a member since
     * it uses validationService.
     */
    companion object {

        /**
         * Enabled maps to ColorResIds.textColorId, disabled to iconTintId; e.g. a valid email
         * gives true, hence textColorId.
         */
        private fun mapButtonText(isRequestActivationButtonEnabled: Boolean): Int {
            return when (isRequestActivationButtonEnabled) {
                true -> ColorResIds.textColorId
                else -> ColorResIds.iconTintId
            }
        }

        private fun isConfirmEmailState(currentState: VoucherActivationViewState.State): Boolean {
            return currentState == VoucherActivationViewState.State.CONFIRM_EMAIL
        }

        private fun isErrorState(currentState: VoucherActivationViewState.State): Boolean {
            return currentState == VoucherActivationViewState.State.ERROR
        }

        private fun isLoadingState(currentState: VoucherActivationViewState.State): Boolean {
            return currentState == VoucherActivationViewState.State.LOADING
        }

        private fun isTypeEmailState(currentState: VoucherActivationViewState.State): Boolean {
            return currentState == VoucherActivationViewState.State.TYPE_EMAIL
        }
    }
}
