/*
 * An inline wrapper that gives a string its own type. VoucherConfigTextProvider uses it for config
 * text.
 */
package app.feature.ep2

inline class WellaRiaAlias(val id: String)
