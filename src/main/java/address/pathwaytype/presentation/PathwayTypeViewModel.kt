/*
 * Turns PathwayType actions into updates of one PathwayTypeViewState. Fetch and search load a list
 * from the use case on viewModelScope, store it, then post Loaded. Select reads the stored list,
 * so it depends on an earlier fetch or search having filled it.
 */
package address.pathwaytype.presentation

import address.pathwaytype.PathwayTypeUseCase
import androidx.lifecycle.viewModelScope
import app.ui.exhaustive
import kotlinx.coroutines.launch
import validation.BaseViewModel

class PathwayTypeViewModel(
    private val pathwayTypeUseCase: PathwayTypeUseCase
): BaseViewModel<PathwayTypeViewState, PathwayType>() {

    override val viewState: PathwayTypeViewState = PathwayTypeViewState()

    override fun dispatchViewAction(viewAction: PathwayType) {
        // Because the when is the receiver of exhaustive, it is an expression, so a new
        // PathwayType subtype without a branch will not compile.
        when (viewAction) {
            is PathwayType.FetchPathwayTypes -> {
                fetchPathwayTypes()
            }
            is PathwayType.SelectPathwayType -> {
                selectPathwayType(viewAction.position)
            }
            is PathwayType.SearchPathwayType -> {
                searchPathwayType(viewAction.query)
            }
        }.exhaustive
    }

    /**
     * position must be a valid index into the current list; with a null or empty list no event is
     * posted.
     */
    private fun selectPathwayType(position: Int) {
        val listState = viewState.pathwayTypes.value
        if (!listState.isNullOrEmpty()) {
            viewState.events.value = PathwayTypeViewState.PathwayTypeEvent.PathwaySelected(listState[position])
        }
    }

    private fun fetchPathwayTypes() {
        viewModelScope.launch {
            // The list is stored before Loaded so an observer reacting to Loaded reads the new
            // list.
            viewState.pathwayTypes.value = pathwayTypeUseCase()
            viewState.events.value = PathwayTypeViewState.PathwayTypeEvent.Loaded
        }
    }

    private fun searchPathwayType(query: String) = viewModelScope.launch {
        viewState.pathwayTypes.value = pathwayTypeUseCase(query)
        viewState.events.value = PathwayTypeViewState.PathwayTypeEvent.Loaded
    }
}
