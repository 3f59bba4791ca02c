package app.payment.model

/**
 * The corporate (office) switches that decide which office payment groups a payment list shows:
 * the "activate office" option and the already activated office wallet.
 */
data class OfficeOptions(
    val enableActiveOfficeOption: Boolean = false,
    val isOfficeActivated: Boolean = false
)
