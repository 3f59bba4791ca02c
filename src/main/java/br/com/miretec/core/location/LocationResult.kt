/*
 * Carries the outcome of a location lookup: its status, optional coordinates, and the Play
 * Services connection failure when the status is ERROR.
 */
package br.com.miretec.core.location

import com.google.android.gms.common.ConnectionResult

data class LocationResult(val coordinates: Coordinates? = null, val status: Status, val connectionResult: ConnectionResult? = null) {

    enum class Status {
        SUCCESS, ERROR, NO_PERMISSION, GPS_DISABLED
    }
}
