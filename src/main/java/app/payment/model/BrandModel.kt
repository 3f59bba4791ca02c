/*
 * Describes a brand by id and name, with an optional description.
 */
package app.payment.model

data class BrandModel(val id: String, val name: String, val description: String?)
