/*
 * A serializable choice between dispatch and pickup, either of which may be scheduled. Dispatch
 * sets requiresDispatch, and neither subtype sets notes or name.
 */
package app.delivery3

import java.io.Serializable

sealed class DeliveryOption(
    val requiresDispatch: Boolean = false,
    val isScheduled: Boolean = false,
    val notes: String? = null,
    val name: String? = null,
) : Serializable {

    class DispatchOption(isScheduled: Boolean = false) :
        DeliveryOption(true, isScheduled)

    class PickupOption(isScheduled: Boolean = false) :
        DeliveryOption(false, isScheduled)
}
