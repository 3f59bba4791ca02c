/*
 * Callback pair that receives an action string when it is selected or dismissed.
 */
package app.analytics9

interface ActionListener {
    fun onActionSelected(action: String)
    fun onActionDismissed(action: String)
}
