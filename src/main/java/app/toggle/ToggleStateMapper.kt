package app.toggle

/**
 * Mapper to translate a boolean value to
 * a ToggleState object
 */
internal object ToggleStateMapper {

    /**
     * Translates a boolean value to a ToggleState object
     * @param value The current state of the on/off toggle
     * @return A ToggleState object corresponding to the provided boolean value
     */
    fun toOnOff(value: Boolean): ToggleState = if (value) ToggleState.On else ToggleState.Off
}
