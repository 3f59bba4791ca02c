/*
 * Maps a Places Place into PlaceDetail, pulling street, locality, region, postal code and country
 * from its address components.
 */
package app.places2

import app.places.PlaceDetail
import com.google.android.libraries.places.api.model.Place

internal class PlaceMapper {

    fun convertPlace(from: Place?): PlaceDetail {
        // A null place yields null for every field except the last, which becomes the string
        // "null". Country takes the short name, and the other components take the long one.
        return PlaceDetail(
            from?.name,
            from?.id,
            from?.addressComponents?.findComponent("route"),
            from?.addressComponents?.findComponent("street_number"),
            from?.addressComponents?.findComponent("sublocality"),
            from?.addressComponents?.findComponent("administrative_area_level_2"),
            from?.addressComponents?.findComponent("administrative_area_level_1"),
            from?.addressComponents?.findComponent("postal_code"),
            from?.addressComponents?.getComponent("country", true),
            from?.latLng?.latitude,
            from?.latLng?.longitude,
            "${from?.types}",
        )
    }
}
