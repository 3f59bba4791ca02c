package app.analytics.events6

// Exibida a tela de criação de PIN após a validação do número de celular.
class ViewPhoneValidationPinCreationDialog : TrackingEvent {
    /**
     * Carries no data: the id alone records that the dialog was shown.
     */
    override val id = "view_phone_validation_pin_creation_dialog"
    override val version = 0

    /**
     * Always an empty map, never null.
     */
    override val params: Map<String, Any>
        get() = emptyMap()
}
