/*
 * Holds a non-null id and token string together as one value.
 */
package app.cyvevan

data class MidaTiaRequiredParametersModel(
        val id: String,
        val token: String
)
