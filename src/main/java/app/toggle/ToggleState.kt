package app.toggle

/**
 * The two positions of an on/off toggle.
 */
enum class ToggleState {
    On,
    Off
}
