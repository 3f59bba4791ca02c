package app.action.handler

/**
 * Base of every card action handler that the dispatcher keys by action class; the dispatcher
 * tells the kinds apart (ActionHandler2, CardActionHandler, PririMexActionHandler).
 */
interface ActionHandler
