/*
 * Contract for the redirect support action switch.
 */
package chat.remoteconfig

interface RedirectSupportConfig {
    val isEnabled: Boolean
}
