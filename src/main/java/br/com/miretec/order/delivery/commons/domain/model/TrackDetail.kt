/*
 * Holds an optional location with a mutable ETA and track date, and converts the ETA on request.
 */
package br.com.miretec.order.delivery.commons.domain.model

import java.util.Date
import kotlin.math.ceil
import location.Location2

data class TrackDetail(
    val location: Location2?,
    var eta: Int?,
    var trackDate: Date?
) {

    /**
     * Divides eta by 60 and rounds up, so 61 gives 2 and 120 gives 2; a null eta yields -1.
     */
    fun convertEtaToMinutes(): Int {
        return eta?.let {
            ceil(it / 60.toDouble()).toInt() }
            ?: -1
    }

}
