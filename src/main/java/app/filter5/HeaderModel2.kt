/*
 * Closed root of the header models, so a `when` over them can be exhaustive.
 */
package app.filter5

sealed class HeaderModel2
