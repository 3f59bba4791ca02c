package location

/**
 * Source of the user's location, as the discovery page dependencies expose it
 * (locationRepository()).
 */
interface LocationRepository
