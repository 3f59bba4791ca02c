/*
 * Wraps tracking coordinates into a TrackDetail. Latitude and longitude become a Location2, and
 * eta passes through unchanged. trackDate is parsed only when present; otherwise it stays null.
 */
package app.order2

import app.core.mapping.Mapper
import app.date.parseDateTime
import br.com.miretec.order.delivery.commons.domain.model.TrackDetail
import location.Location2

class TrackDetailMapper : Mapper<TrackDetailMapper.CheckedCoordinates, TrackDetail> {

	override fun mapFrom( from: CheckedCoordinates ): TrackDetail {

		return with( from ) {
			TrackDetail(
				location = Location2( latitude, longitude ),
				eta = eta,
				trackDate = trackDate?.let { parseDateTime( it ) }
			)
		}
	}

	data class CheckedCoordinates(
		val latitude: Double,
		val longitude: Double,
		val eta: Int?,
		val trackDate: String?
	)
}
