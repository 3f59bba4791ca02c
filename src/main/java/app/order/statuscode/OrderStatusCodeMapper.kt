/*
 * Maps an OrderStatus to a nullable Int through two parallel when-expressions, where each status
 * delegates to its own resolver function that receives the DeliveryFlags. Both mappings return
 * null for any status they do not list. The two tables cover nearly the same statuses but call
 * different resolvers, so one status can give one result in the standard mapping and another in
 * the extended one.
 */
package app.order.statuscode

import app.feedback.texts.resolveActionLabelRes
import app.feedback.texts.resolveBadgeRes
import app.feedback.texts.resolveCaptionRes
import app.feedback.texts.resolveCombinedTitleRes
import app.feedback.texts.resolveConfirmLabelRes
import app.feedback.texts.resolveDefaultTitleRes
import app.feedback.texts.resolveDescriptionRes
import app.feedback.texts.resolveDismissLabelRes
import app.feedback.texts.resolveEmptyStateRes
import app.feedback.texts.resolveErrorMessageRes
import app.feedback.texts.resolveFailureRes
import app.feedback.texts.resolveFooterRes
import app.feedback.texts.resolveHeadingRes
import app.feedback.texts.resolveHintRes
import app.feedback.texts.resolveIconDescriptionRes
import app.feedback.texts.resolveIconRes
import app.feedback.texts.resolveLinkLabelRes
import app.feedback.texts.resolveLoadingRes
import app.feedback.texts.resolveNeutralRes
import app.feedback.texts.resolvePlaceholderRes
import app.feedback.texts.resolveRetryLabelRes
import app.feedback.texts.resolveSecondaryMessageRes
import app.feedback.texts.resolveStatusRes
import app.feedback.texts.resolveStyleRes
import app.feedback.texts.resolveSubheadingRes
import app.feedback.texts.resolveSuccessRes
import app.feedback.texts.resolveTintRes
import app.feedback.texts.resolveTooltipRes
import app.feedback.texts.resolveTypeTitleRes
import br.com.miretec.order.delivery.commons.domain.model.OrderStatus
import br.com.miretec.order.delivery.commons.domain.model.OrderStatus.*

fun OrderStatus.toStatusCode(arguments: DeliveryFlags): Int? = when (this) {
    CREATED -> resolveHintRes(arguments)
    DECLINED -> resolveFooterRes(arguments)
    PLACED -> resolveSecondaryMessageRes(arguments)
    CONFIRMED -> resolveDescriptionRes(arguments)
    COLLECTED -> resolveActionLabelRes(arguments)
    // GOING_TO_DESTINATION and DISPATCHED share one resolver, so they always give the same result
    // here.
    GOING_TO_DESTINATION, DISPATCHED -> resolveStatusRes(arguments)
    GOING_TO_ORIGIN -> resolveIconDescriptionRes(arguments)
    ARRIVED_AT_ORIGIN -> resolveCombinedTitleRes(arguments)
    PRE_NCL -> resolveEmptyStateRes(arguments)
    READY_FOR_PICKUP -> resolvePlaceholderRes(arguments)
    // PICKUP_AREA_ASSIGNED appears only in this mapping; toExtendedStatusCode returns null for it.
    PICKUP_AREA_ASSIGNED -> resolveDefaultTitleRes(arguments)
    PLACED_AT_BOX -> resolveErrorMessageRes(arguments)
    ARRIVED -> resolveTypeTitleRes(arguments)
    // PREPARATION_STARTED and START_PICKING share a resolver here, as they do in the extended
    // mapping.
    PREPARATION_STARTED, START_PICKING -> resolveRetryLabelRes(arguments)
    else -> null
}

/**
 * Extended variant with the same shape as toStatusCode. Each status calls a different resolver,
 * and the cancellation statuses are covered as well.
 */
fun OrderStatus.toExtendedStatusCode(arguments: DeliveryFlags): Int? = when (this) {
    CREATED -> resolveIconRes(arguments)
    DECLINED -> resolveBadgeRes(arguments)
    PLACED -> resolveLoadingRes(arguments)
    CONFIRMED -> resolveConfirmLabelRes(arguments)
    COLLECTED -> resolveDismissLabelRes(arguments)
    GOING_TO_DESTINATION, DISPATCHED -> resolveTintRes(arguments)
    GOING_TO_ORIGIN -> resolveStyleRes(arguments)
    ARRIVED_AT_ORIGIN -> resolveHeadingRes(arguments)
    PRE_NCL -> resolveSuccessRes(arguments)
    READY_FOR_PICKUP -> resolveNeutralRes(arguments)
    PLACED_AT_BOX -> resolveTooltipRes(arguments)
    ARRIVED -> resolveSubheadingRes(arguments)
    PREPARATION_STARTED, START_PICKING -> resolveFailureRes(arguments)
    // CANCELLATION_REQUESTED and CANCELLATION_REQUEST_FAILED are mapped only here; toStatusCode
    // returns null for both.
    CANCELLATION_REQUESTED -> resolveLinkLabelRes(arguments)
    CANCELLATION_REQUEST_FAILED -> resolveCaptionRes(arguments)
    else -> null
}
