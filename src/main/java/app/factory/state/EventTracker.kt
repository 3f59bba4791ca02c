/*
 * Defines the analytics calls made for driver evaluation, the tips flow and order access, each
 * taking the order, driver and frn ids it reports. An implementation decides how each call becomes
 * an event and which providers receive it.
 */
package app.factory.state

import java.math.BigDecimal

interface EventTracker {
    fun trackEvaluation(
        frnUuid: String?,
        driverUuid: String?,
        orderUuid: String?,
        evaluation: Evaluation,
        driverType: String
    )

    fun trackAccessPoint(
        accessPoint: AccessPoint2,
        orderUuid: String?,
        driverUuid: String?,
        frnUuid: String?,
        driverType: String
    )

    /**
     * The tip arrives here as a nullable BigDecimal, unlike trackResult, which takes a non-null
     * Double.
     */
    fun trackTips(
        tipsValue: BigDecimal?,
        customValue: Boolean?,
        paymentBrand: String?,
        paymentMethod: String?,
        orderUuid: String?,
        driverUuid: String?,
        frnUuid: String?
    )

    fun trackResult(
        tipsValue: Double,
        result: TrackingResult,
        paymentBrand: String?,
        paymentMethod: String?,
        orderUuid: String?,
        driverUuid: String?,
        frnUuid: String?,
        driverModal: String?,
        expectedAction: String?,
        triggerFrom: String?
    )

    /**
     * accessPointName is nullable, so callers may leave the label to the implementation, which
     * falls back on the access point.
     */
    fun trackAccessPointAction(
        accessPoint: AccessPoint2,
        paymentBrand: String?,
        paymentMethod: String?,
        driverModal: String?,
        accessPointName: String?
    )

    /**
     * orderUuid is the only non-null id parameter in this interface.
     */
    fun trackOrderAccess(
        orderStatus: String?,
        orderUuid: String,
        driverUuid: String?,
        accessPoint: AccessPoint2
    )
}
