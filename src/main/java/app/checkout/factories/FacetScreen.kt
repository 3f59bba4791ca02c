/*
 * Screens that facet loading can target. Restaurant is the only one.
 */
package app.checkout.factories

enum class FacetScreen {
    Restaurant
}
