/*
 * Tracking event for the result of updating personal details, carrying the result text and three
 * nullable PIN flags.
 */
package app.analytics.events6

// Disparado no callback da atualização de dados cadastrais do usuário.
data class CallbackEditPersonalInfo(
    val result: String,
    val createdPin: Boolean?,
    val usedPin: Boolean?,
    val pinRegistrationNewDevice: Boolean?,
) : TrackingEvent {
    override val id = "callback_edit_personal_info"
    override val version = 3
    /**
     * Null PIN flags are kept as keys with null values, not dropped.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "result" to result,
            "createdPin" to createdPin,
            "usedPin" to usedPin,
            "pinRegistrationNewDevice" to pinRegistrationNewDevice,
        )
}
