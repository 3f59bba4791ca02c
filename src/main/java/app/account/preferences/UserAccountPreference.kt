/*
 * Holds one account preference as a string key paired with an on/off value.
 */
package app.account.preferences

data class UserAccountPreference(val key: String, val value: Boolean)
