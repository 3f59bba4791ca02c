/*
 * Interaction event that holds a CardAdsAnalyticsModel as start; only this module constructs it.
 */
package app.interaction

class DragStartInteraction internal constructor(val start: CardAdsAnalyticsModel) : AuthOtpType
