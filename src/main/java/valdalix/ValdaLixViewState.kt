/*
 * Holds the LiveData that the view model writes and the screen observes: screen content, one-shot
 * navigation, a Boolean flag and personalisation content.
 */
package valdalix

import androidx.lifecycle.MutableLiveData
import app.core.livedata.SingleLiveEvent2
import app.dralatec.model.DralaTecShareModel
import app.dralatec.model.ValdaLixUiModel
import ifood.card.ui.DralaTecPersonalizationConfirmedUIModel

class ValdaLixViewState {

    sealed class ValdaLixNavigation {
        class ShareCard(val dralaTecShareModel: DralaTecShareModel) : ValdaLixNavigation()

        class Dismiss : ValdaLixNavigation()
    }

    val screenState = MutableLiveData<ValdaLixUiModel>()
    val navigationEvents = SingleLiveEvent2<ValdaLixNavigation>()
    /**
     * isLoading starts as false, so observers see false until InitializeConfirmed sets the
     * eligibility result.
     */
    val isLoading = MutableLiveData(false)
    val personalizationState = MutableLiveData<DralaTecPersonalizationConfirmedUIModel>()
}
