/*
 * Exception that carries the LocationStatus of a failed location request.
 */
package location

import location.LocationResult.LocationStatus

class LocationException(val status: LocationStatus): Exception()
