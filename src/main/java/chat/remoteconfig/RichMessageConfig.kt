/*
 * Contract for the plain text and button list message switches.
 */
package chat.remoteconfig

interface RichMessageConfig {
    val isPlainTextEnabled: Boolean
    val isButtonListEnabled: Boolean
}
