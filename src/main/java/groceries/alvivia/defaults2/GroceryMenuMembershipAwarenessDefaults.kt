/*
 * Declares the fallback config entry for grocery_menu_membership_awareness, pairing the key with a
 * FALLBACK condition, its id and a timestamp.
 */
package groceries.alvivia.defaults2

import br.com.miretec.groceries.configuration.alvivia.GroceryMenuMembershipAwarenessValue
import app.config13.TypedConfig

internal class GroceryMenuMembershipAwarenessDefaults : TypedConfig<GroceryMenuMembershipAwarenessValue> {
    override val key: String = "grocery_menu_membership_awareness"
    override val defaultConditionId: String = "7cd39c53-5c0d-4b6a-a86e-b7374b65ec76"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2020-12-02T17:39:30.197Z"
    /**
     * Each instance builds its own value with the no-argument constructor.
     */
    override val defaultValue: GroceryMenuMembershipAwarenessValue = GroceryMenuMembershipAwarenessValue()
}
