package app.analytics.events6

// Evento para capturar instalações do app
class Install : TrackingEvent {
    /**
     * A stateless event: every instance sends the same id and no parameters.
     */
    override val id = "install"
    override val version = 0

    override val params: Map<String, Any>
        get() = emptyMap()
}
