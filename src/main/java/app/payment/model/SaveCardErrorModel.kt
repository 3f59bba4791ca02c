/*
 * Gathers optional error details, from messages and HTTP or server codes to resMessage and an
 * ActionModel; every field defaults to null.
 */
package app.payment.model

data class SaveCardErrorModel(
        val message: String? = null,
        val localizedMessage: String? = null,
        val httpCode: Int? = null,
        val serverCode: String? = null,
        val exceptionMessage: String? = null,
        val resMessage: Int? = null,
        val expectedAction: ActionModel? = null
)
