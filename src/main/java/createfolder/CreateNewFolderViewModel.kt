/*
 * Stores a folder name the user types and creates a folder from it. Text actions overwrite the
 * shared query text in the view state. The clear action passes that text to the injected folder
 * action inside the view-model coroutine scope.
 */
package createfolder

import androidx.lifecycle.viewModelScope
import app.cards2.SearchAction
import app.cards2.SearchState
import favorite.domain.FavoriteFolderAction
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import validation.BaseViewModel

class CreateNewFolderViewModel(
    override val viewState: SearchState,
    val createFolderUseCase: FavoriteFolderAction
) : BaseViewModel<SearchState, SearchAction>() {

    override fun dispatchViewAction(viewAction: SearchAction) {
        when (viewAction) {
            is SearchAction.OnTextTyped -> updateFolderName(viewAction.typedText)
            SearchAction.ClearSearch -> onClickCreate()
        }
    }

    private fun onClickCreate() {
        viewModelScope.launch {
            createFolderUseCase(viewState.queryText.value)
        }
    }
    
    private fun updateFolderName(name:String) {
        // The update ignores the previous value and replaces it with the typed name.
        viewState.queryText.update { name }
    }
}
