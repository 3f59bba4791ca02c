/*
 * Declares a suspending merge that returns an updated user patch order.
 */
package app.mellara.domain

import app.cart.model.UserPatchOrder

interface UpdatedPatchesMerger {
    suspend fun mergeUpdatedPatches(userPatchOrder: UserPatchOrder): UserPatchOrder
}
