package location

/**
 * A latitude/longitude pair is the one class [Location]; callers that import it as Location2 get
 * that class.
 */
typealias Location2 = Location
