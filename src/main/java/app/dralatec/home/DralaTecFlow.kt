/*
 * Lists the two flow kinds, purchase and redeem, carried by choice items and type actions.
 */
package app.dralatec.home

enum class DralaTecFlow {
    PURCHASE,
    REDEEM
}
