package app.merchant

/**
 * The options picked per complement, under the name the complement list uses.
 */
typealias SelectedQuantities = Quantities
