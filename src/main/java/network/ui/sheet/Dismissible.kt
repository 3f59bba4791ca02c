/*
 * Contract a sheet offers so helpers can dismiss it and check that it is still added.
 */
package network.ui.sheet

interface Dismissible {
    fun dismiss(timeoutValue: Long? = null, scrollThreshold: Int? = null)

    fun isAdded(): Boolean
}
