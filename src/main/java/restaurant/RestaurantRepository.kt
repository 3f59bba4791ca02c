package restaurant

import androidx.lifecycle.LiveData
import app.restaurant.RestaurantFromSlug
import br.com.miretec.core.resource.Resource

/**
 * The restaurants of the marketplace, looked up by their slug.
 */
interface RestaurantRepository {

    /**
     * Starts in loading, then gives the restaurant that the slug names, or an error when it can't be
     * loaded.
     */
    fun getRestaurantSummary(slug: String, retryOnError: Boolean): LiveData<Resource<RestaurantFromSlug>>
}
