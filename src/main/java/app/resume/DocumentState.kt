package app.resume

/**
 * The payer document cell: the document (null when none is known), its header and text, and
 * whether checkout may start with it.
 */
data class DocumentState(
    val document: String?,
    val header: String,
    val content: String,
    val showCheckout: Boolean
)
