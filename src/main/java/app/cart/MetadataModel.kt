/*
 * Response details whose fields all default to null or false, so a no-argument instance is valid.
 */
package app.cart

data class MetadataModel(
    val responseTitle: String? = null,
    val responseMessage: String? = null,
    val responseServerCode: Int? = null,
    val responseHttpCode: Int? = null,
    val isAsyncProcess: Boolean = false,
    val isDuplicatedOrder: Boolean = false
)
