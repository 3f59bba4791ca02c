/*
 * Parameterless tracking event: params is always an empty map, so only the fixed id and version
 * distinguish it.
 */
package app.analytics.events6

class ViewMgmRewardFriendInapp() : TrackingEvent {

    // BASIC CONTRACT
    override val id = "view_mgm_reward_friend_inapp"
    override val version: Int = 0

    // PARAMS PRODUCER
    override val params get() = emptyMap<String, Any?>()
}
