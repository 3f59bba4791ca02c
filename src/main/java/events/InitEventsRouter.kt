package events

/**
 * Routes the app's start events: the launch source and referrer when the app opens, and the
 * start-up analytics events.
 */
interface InitEventsRouter {
    fun route(source: String?, referrer: String?)

    fun trackEvent(category: String?, action: String?, skipBi: Boolean, label: String?)
}
