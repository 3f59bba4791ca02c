/*
 * Turns view actions into load-state changes. LoadImage resets the state to LOADING and posts the
 * image for the view to load, and the view then reports ImageLoaded or ImageLoadingError to reach
 * SUCCESS or ERROR.
 */
package chat.gallery

import androidx.lifecycle.viewModelScope
import app.ui.asExhaustive
import validation.BaseViewModel
import kotlinx.coroutines.launch

class GalleryPageViewModel : BaseViewModel<GalleryPageState, ViewAction>() {

    val state = GalleryPageState()

    // Marks the page as loading and hands the image over to the view for loading
    private fun loadImage(imageUrl: AuthImageUrl) {
        // Assigning value is synchronous and must happen on the main thread.
        state.state.value = LoadState.LOADING
        viewModelScope.launch {
            // postValue delivers later on the main thread, so observers see LOADING before the new
            // image arrives.
            state.loadedImage.postValue(imageUrl)
        }
    }

    override fun dispatchViewAction(viewAction: ViewAction) {
        when (viewAction) {
            is ViewAction.LoadImage -> {
                loadImage(viewAction.getImageUrl())
            }
            is ViewAction.ImageLoadingError -> {
                state.state.value = LoadState.ERROR
            }
            is ViewAction.ImageLoaded -> {
                state.state.value = LoadState.SUCCESS
            }
        }.asExhaustive()
    }

    /**
     * Exposes the same instance as state, so both names point to one set of LiveData.
     */
    override val viewState: GalleryPageState get() = state

}
