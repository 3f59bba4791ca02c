/*
 * Translates each EvaluationAccessPoint value one-to-one into an EvaluateEntryPoint. The two
 * waiting values map to NEW_-prefixed entries, and the rest keep their names.
 */
package app.misc.di

import app.feature.factory3.EvaluationAccessPoint
import app.di.model.EvaluateEntryPoint
import app.core.mapping.Mapper

class OrderStatusMapper : Mapper<EvaluationAccessPoint, EvaluateEntryPoint> {

    /**
     * The when has no else branch, so adding an EvaluationAccessPoint case without a mapping here
     * stops compilation.
     */
    override fun mapFrom(from: EvaluationAccessPoint): EvaluateEntryPoint = when (from) {
        EvaluationAccessPoint.WAITING -> EvaluateEntryPoint.NEW_WAITING
        EvaluationAccessPoint.WAITING_CURRENT -> EvaluateEntryPoint.NEW_WAITING_CURRENT
        EvaluationAccessPoint.ORDER_DETAILS -> EvaluateEntryPoint.ORDER_DETAILS
        EvaluationAccessPoint.DEEP_LINK -> EvaluateEntryPoint.DEEP_LINK
        EvaluationAccessPoint.ORDER_LIST -> EvaluateEntryPoint.ORDER_LIST
        EvaluationAccessPoint.TIP_DRIVER -> EvaluateEntryPoint.TIP_DRIVER
    }
}
