package api.request

/**
 * Marker interface.
 */
interface ChildService : ViewActionDelegateFactory
