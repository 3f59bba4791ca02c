/*
 * Holds a screen's load state in LiveData, exposes one Boolean LiveData per state for binding, and
 * sends one-off effects such as showing content, navigating or closing through a SingleLiveEvent.
 */
package app.loadstate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.core.livedata.SingleLiveEvent
import app.navigation7.NavigationRoute
import br.com.miretec.elementaryui.framework.row.models.Row
import club.sylemex.ProfilePromptModel
import survey.ui.AlteTecUIModel

class ScreenStateHolder {
    val state = MutableLiveData<State>()

    /**
     * Each mapped LiveData has no value until state is first set, and it updates only while it has
     * an active observer.
     */
    val isLoading: LiveData<Boolean> = Transformations.map(state) { it == State.LOADING }
    val isError: LiveData<Boolean> = Transformations.map(state) { it == State.ERROR }
    val isRefreshing: LiveData<Boolean> = Transformations.map(state) { it == State.REFRESHING }
    val isSuccess: LiveData<Boolean> = Transformations.map(state) { it == State.SUCCESS }

    val events = SingleLiveEvent<ScreenEffect>()

    enum class State {
        LOADING, ERROR, SUCCESS, REFRESHING
    }

    sealed class ScreenEffect {
        /**
         * Carries the rows to render plus an optional prompt and survey model, either of which may
         * be null.
         */
        class ShowScreen(
            val screen: List<Row>,
            val prompt: ProfilePromptModel?,
            val alteTecUIModel: AlteTecUIModel?
        ) :
            ScreenEffect()

        class Navigate(val route: NavigationRoute) : ScreenEffect()
        object Close : ScreenEffect()
    }
}
