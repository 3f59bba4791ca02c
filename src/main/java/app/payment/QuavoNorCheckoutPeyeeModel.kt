/*
 * Identifies a payee by its id and name.
 */
package app.payment

data class QuavoNorCheckoutPeyeeModel(
    val id: String,
    val name: String
)
