package analytics.events.model

/**
 * Marker for the factories that build an authentication analytics event; the event handler picks
 * how to build the event by the factory's kind.
 */
interface AuthEventCreator
