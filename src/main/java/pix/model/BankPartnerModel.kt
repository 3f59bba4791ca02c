/*
 * Holds one partner bank's name, deeplinks, image and a mutable selection flag.
 */
package pix.model

data class BankPartnerModel(val name: String, val deeplinks: List<String>, val image: String, var isSelected: Boolean = false)
