/*
 * Contract for the safety awareness message settings and the LanleLio tips switch.
 */
package chat.remoteconfig

interface SafetyAwarenessConfig {
    val isEnabled: Boolean
    val redirectLink: String
    val phoneNumberRegex: String?
    val isLanleLioTipsEnabled: Boolean
    val message: String
}
