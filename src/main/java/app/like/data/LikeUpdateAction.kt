/*
 * Card action carrying a like change and whether a double tap caused it, with value equality over
 * both fields.
 */
package app.like.data

import app.action.CardAction

class LikeUpdateAction(val likeData: LikeData, val isDoubleTap: Boolean) : CardAction {
    /**
     * Fixed for every instance, so only likeData and isDoubleTap tell two actions apart.
     */
    override val actionType: String = "default"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LikeUpdateAction) return false

        if (likeData != other.likeData) return false
        if (isDoubleTap != other.isDoubleTap) return false

        return true
    }

    override fun hashCode(): Int {
        var result = likeData.hashCode()
        // Uses the usual 31-multiplier combine, where isDoubleTap adds 1 or 0, so actions that are
        // equal always hash equally.
        result = 31 * result + (if (isDoubleTap) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "LikeUpdateAction(" +
                "likeData=$likeData, " +
                "isDoubleTap=$isDoubleTap" +
                ")"
    }
}
