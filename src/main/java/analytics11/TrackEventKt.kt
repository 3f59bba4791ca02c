package analytics11

/**
 * Collects an event's parameters written as `"Key" to value` lines inside a trackEvent block.
 */
class EventParamsBuilder(revision: Int) {
    val params = EventParams(revision = revision)

    infix fun String.to(value: Any?) {
        params.putParam(this, value)
    }
}

/**
 * Tracks eventId with the parameters the block puts, sent only to the providers in onlyTo.
 */
fun AnalyticsTracker.trackEvent(
    eventId: String,
    revision: Int = 0,
    onlyTo: List<ProviderType>,
    block: EventParamsBuilder.() -> Unit
) {
    trackEvent(eventId = eventId, params = EventParamsBuilder(revision).apply(block).params, providers = onlyTo)
}
