/*
 * A complement counts as a flavor group only when its code exactly matches a listed code, case
 * included.
 */
package app.catalog3

private val flavorCodes = arrayOf("SABOR", "SABOR2", "SABOR3", "SABOR4", "SBR", "SBR2", "SBR3", "SBR4")

fun CatalogItemComplementModel.isFlavorComplement() = flavorCodes.contains(this.code)
