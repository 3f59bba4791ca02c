package app.restaurantreviews.presentation

import androidx.lifecycle.MutableLiveData
import app.card.core.Card
import br.com.miretec.core.resource.Resource

/**
 * State of the reviews screen: the restaurant's name, whether upvoting is shown, and the cards of
 * the pages loaded so far with their loading state.
 */
class RatingsViewModel {
    val restaurantName = MutableLiveData<String?>()
    val upvoteEnabled = MutableLiveData<Boolean>()
    val reviewsPage = MutableLiveData<Resource<List<Card>>>()
}
