/*
 * maxUses above one selects secondaryButtonRes; one, zero or negative selects cancelButtonRes.
 */
package app.di.cache

import app.res.ids7.ButtonIds
import office.model.TaldeRixPolicyModel

fun resolveUnitLabelResource(from: TaldeRixPolicyModel): Int {
    return if (from.maxUses > 1L) {
        ButtonIds.secondaryButtonRes
    } else {
        ButtonIds.cancelButtonRes
    }
}
