package app.mapper2

import com.evvedex.movilepaysdk.domain.home.EvveDexNearbyRestaurantsResponse
import com.evvedex.movilepaysdk.model.EvveDexNearbyRestaurantsWidget
import com.evvedex.movilepaysdk.model.NearbyRestaurant

class NearbyRestaurantsMapper : Mapper<EvveDexNearbyRestaurantsResponse, EvveDexNearbyRestaurantsWidget> {
    override fun mapFrom(from: EvveDexNearbyRestaurantsResponse): EvveDexNearbyRestaurantsWidget {
        // Restaurant order follows the response list. All fields keep their names and values, so a
        // renamed field on either side must be updated here.
        return EvveDexNearbyRestaurantsWidget(
            identifier = from.identifier,
            restaurants = from.nearbyRestaurantList.map { it ->
                NearbyRestaurant(
                    moneyRequestId = it.moneyRequestId,
                    name = it.name,
                    address = it.address,
                    lat = it.lat,
                    long = it.long,
                    imageUrl = it.imageUrl,
                    distance = it.distance,
                    acceptedMealCards = it.acceptedMealCards
                )
            }
        )
    }
}
