/*
 * Holds the mode, the id and an optional access point for a screen-seen event.
 */
package app.provider4

data class ScreenSeenEventModel(val mode: String, val id: String, val accessPoint: String?)
