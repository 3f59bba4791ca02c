/*
 * Supplies a list of ProviderType values to callers in this module.
 */
package tracking2

import analytics11.ProviderType

internal interface ItemProvider {

    fun getItems(): List<ProviderType>
}
