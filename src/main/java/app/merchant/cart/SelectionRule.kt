/*
 * Marks a selection rule as either mandatory or optional.
 */
package app.merchant.cart

enum class SelectionRule { MANDATORY, OPTIONAL }
