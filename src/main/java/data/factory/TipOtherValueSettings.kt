/*
 * Declares the limits and enabled flag for a custom tip amount.
 */
package data.factory

interface TipOtherValueSettings {
    val maximumValue: Long
    val minimumValue: Long

    val isEnabled: Boolean
}
