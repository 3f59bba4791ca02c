/*
 * Save prompt choices, each carrying the string sent as the analytics option.
 */
package saveprompt

enum class SavePromptOption(val value: String) {
    REMEMBER("remember"),
    FORGET("forget"),
    DISMISS("dismiss")
}
