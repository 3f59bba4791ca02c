package app.interaction

/**
 * A drag started on the component; [DragStartInteraction] and [DragEndInteraction] refer back to it.
 */
class CardAdsAnalyticsModel : AuthOtpType
