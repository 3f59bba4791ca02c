/*
 * Holds one gallery page's load state and derives three boolean streams from it, so exactly one of
 * them is true for each state value. loadedImage carries the image the view should load next.
 */
package chat.gallery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

class GalleryPageState {

    /**
     * Starting in LOADING means observers see loading as true before any action arrives.
     */
    val state = MutableLiveData<LoadState>().apply {
        value = LoadState.LOADING
    }

    /**
     * Transformations.map recomputes its value whenever state changes while the result is
     * observed.
     */
    val error: LiveData<Boolean> = Transformations.map(state) {
        isErrorState(it)
    }

    val loading: LiveData<Boolean> = Transformations.map(state) {
        isLoadingState(it)
    }

    val success: LiveData<Boolean> = Transformations.map(state) {
        isSuccessState(it)
    }
    val loadedImage = MutableLiveData<AuthImageUrl>()

    private fun isErrorState(it: LoadState) = (it == LoadState.ERROR)

    private fun isLoadingState(it: LoadState) = (it == LoadState.LOADING)

    private fun isSuccessState(it: LoadState) = (it == LoadState.SUCCESS)
}
