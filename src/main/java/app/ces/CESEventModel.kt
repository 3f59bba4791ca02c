package app.ces

/**
 * Only chatId and contactReason are required; the other fields may be null.
 */
data class CESEventModel(
    /** An external ID */
    val externalId: String?,

    /** The chat ID */
    val chatId: String,

    /** The contact reason */
    val contactReason: String,

    /** The order UUID, optional */
    val orderUuid: String?
)
