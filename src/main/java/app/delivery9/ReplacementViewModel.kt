/*
 * Holds non-null loading and enabled flags, both starting false, and a one-shot actions stream.
 * Its commands open replacement items, a merchant or a user profile, or dismiss.
 */
package app.delivery9

import app.core.livedata.SingleLiveEvent2
import app.livedata.NonNullLiveData
import replacement.ReplacementList
import validation.ViewModelBase

class ReplacementViewModel: ViewModelBase() {
    val actions = SingleLiveEvent2<Action>()
    val loading = NonNullLiveData(false)
    val enabled = NonNullLiveData(false)

    sealed class Action {
        // Carries the replacement list together with the same user and merchant identifiers that
        // OpenMerchant uses.
        class OpenReplacementItems(val replacementItemsModel: ReplacementList, val userId: String, val merchantType: String, val merchantUuid: String) : Action()
        class OpenMerchant(val userId: String, val merchantType: String, val merchantUuid: String) : Action()
        class OpenUserProfile(val userId: String) : Action()
        object Dismiss : Action()
    }
}
