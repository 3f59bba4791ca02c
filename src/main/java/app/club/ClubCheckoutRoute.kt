/*
 * Navigation route naming a club and group for checkout, with optional query parameters; equality
 * and hashing are written out by hand over all three fields.
 */
package app.club

import app.navigation7.NavigationRoute

class ClubCheckoutRoute(
    val clubId: String,
    val groupId: String,
    val params: Map<String, String>?
) : NavigationRoute {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClubCheckoutRoute) return false

        if (clubId != other.clubId) return false
        if (groupId != other.groupId) return false
        if (params != other.params) return false

        return true
    }

    override fun hashCode(): Int {
        var result = clubId.hashCode()
        result = 31 * result + groupId.hashCode()
        // A null params map hashes as 0, which keeps hashCode consistent with equals when both
        // maps are null.
        result = 31 * result + (params?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GarroRexAlteVioRoute(" +
                "clubId=$clubId, " +
                "groupId=$groupId, " +
                "params=$params)"
    }
}
