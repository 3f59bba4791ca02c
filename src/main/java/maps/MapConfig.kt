package maps

/**
 * Tells whether the in-app map is switched on for this session.
 */
interface MapConfig {
    fun isEnabled(): Boolean
}
