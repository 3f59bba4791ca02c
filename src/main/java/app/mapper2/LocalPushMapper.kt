/*
 * Turns a local push response into EvveDexLocalPush. Each location's coordinates, radius and
 * request id are copied, along with the notification text and the time window's start and stop.
 */
package app.mapper2

import com.evvedex.movilepaysdk.domain.geofence.EvveDexLocalPushResponse
import com.evvedex.movilepaysdk.model.LocationParamsModel
import com.evvedex.movilepaysdk.model.EvveDexLocalPush
import com.evvedex.movilepaysdk.model.TimeConfigModel

class LocalPushMapper : Mapper<EvveDexLocalPushResponse, EvveDexLocalPush> {
    /**
     * titleText is always empty and stayTime is always zero here. A null location list stays null
     * rather than becoming an empty list.
     */
    override fun mapFrom(from: EvveDexLocalPushResponse) = EvveDexLocalPush(
        location = from.location?.let { locations ->
            locations.map { location ->
                LocationParamsModel(
                    lat = location.lat,
                    lng = location.lng,
                    radius = location.radius,
                    requestId = location.requestId
                )
            }
        },
        titleText = "",
        notificationText = from.notificationText,
        stayTime = 0,
        time = TimeConfigModel(
            start = from.time.start,
            stop = from.time.stop
        )

    )
}
