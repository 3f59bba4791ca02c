package app.merchant

/**
 * The quantities picked for a dish and its complements, under the name the menu callers use.
 */
typealias ItemQuantities = Quantities
