package events

/**
 * Routes the app's start events: the launch source and referrer when the app opens, and the
 * start-up analytics events.
 */
interface InitEventsRouter {
    fun trackOpenApp(domain: String?, finalUri: String?)

    fun trackAppInit(ipv4: String?, packageName: String?, fromPush: Boolean, deeplinkUrl: String?)
}
