/*
 * Wraps a map from class objects to ActionHandler values, with no other members.
 */
package app.action.handler

class ActionHandlerRegistry(private val actionHandlerProvider: Map<Class<*>, @JvmSuppressWildcards ActionHandler>)
