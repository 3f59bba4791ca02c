/*
 * Closed set of actions: Init carries DeliveryMethodsArgs, five objects carry nothing, and the
 * rest carry a date id, a method id with an optional slot id, or a method id.
 */
package action2

import delivery.methods.args.DeliveryMethodsArgs

sealed class Action2 {
    data class Init(val args: DeliveryMethodsArgs) : Action2()
    object Back : Action2()
    object Reset : Action2()
    object Cancel : Action2()
    object Confirm : Action2()
    object Close : Action2()
    data class SelectDate(val dateId: String) : Action2()
    data class SelectTime(val methodId: String, val slotId: String?) : Action2()
    data class OpenHelpDialog(val methodId: String) : Action2()
}
