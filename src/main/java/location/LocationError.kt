package location

/**
 * The outcome of a location fetch is the one class [LocationResult]; callers that import it as
 * LocationError get that class.
 */
typealias LocationError = LocationResult
