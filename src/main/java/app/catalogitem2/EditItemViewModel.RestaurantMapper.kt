/*
 * Wraps an already loaded restaurant in a success Resource so it can be used as a mapping
 * function.
 */
package app.catalogitem2

import br.com.miretec.core.resource.Resource
import br.com.miretec.database.model.RestaurantModel

    private object RestaurantMapper : (RestaurantModel) -> Resource<RestaurantModel> {
        override fun invoke(restaurant: RestaurantModel): Resource<RestaurantModel> {
            return Resource.success(data = restaurant)
        }
    }
