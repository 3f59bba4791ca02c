package app.analytics.events6

// Disparado no callback da edição do e-mail de contato do usuário.
class CallbackEditEmailContact(private val didSucceed: String) : TrackingEvent {
    /**
     * didSucceed is a String, not a Boolean, so any text value is sent as given.
     */
    override val id = "callback_edit_email_contact"
    override val version = 0

    override val params: Map<String, Any>
        get() = mapOf(
            Pair("didSucceed", didSucceed),
        )
}
