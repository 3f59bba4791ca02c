/*
 * Maps each activity style name to the layout resource that inflates its row; STRIKE_THROUGH
 * reuses the light layout.
 */
package activity.list

import app.elvirel.LayoutRes

enum class ActivityStyle(val itemName: String, val id: Int) {
    LOADING("LOADING", LayoutRes.item_activity_loading),
    GREEN("GREEN", LayoutRes.item_activity_green),
    LIGHT("LIGHT", LayoutRes.item_activity_light),
    NORMAL("NORMAL", LayoutRes.item_activity_normal),
    STRIKE_THROUGH("STRIKE_THROUGH", LayoutRes.item_activity_light)
}
