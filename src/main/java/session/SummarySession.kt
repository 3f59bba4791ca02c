package session

/**
 * The session a summary plugin hands to the checkout when the checkout is created.
 */
interface SummarySession
