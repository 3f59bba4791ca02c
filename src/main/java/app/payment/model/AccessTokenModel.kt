/*
 * Wraps nullable access and refresh tokens; toMap returns both under their property names, keeping
 * nulls as values.
 */
package app.payment.model

class AccessTokenModel(
        private val aAccessToken: String?,
        private val aRefreshToken: String?) {
    fun toMap(): Map<String, Any?> =
            mapOf(
                    "aAccessToken" to aAccessToken,
                    "aRefreshToken" to aRefreshToken)
}
