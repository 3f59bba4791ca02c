package app.analytics.events6

// Exibir o pin register, pra novos devices
data class ViewPinRegistrationNewDevice(val entryPoint: String? = null) : TrackingEvent {
    /**
     * entryPoint defaults to null, so the event can be sent without it.
     */
    override val id = "view_pin_registration_new_device"
    override val version = 0

    override val params: Map<String, Any?>
        get() = mapOf(
            "entryPoint" to entryPoint,
        )
}
