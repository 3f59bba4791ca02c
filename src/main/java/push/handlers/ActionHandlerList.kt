/*
 * Supplies a fixed, ordered list of three push action handlers: the me-cache invalidation handler,
 * the logout handler and the image-cache clearing handler.
 */
package push.handlers

class ActionHandlerList(
    invalidateMeCachesSilentActionHandler: InvalidateMeCachesHandler,
    logoutSilentActionHandler: LogoutHandler,
    clearImageCacheSilentActionHandler: ClearImageCacheHandler
) : ActionHandlerProvider {

    override val handlers: List<PushActionHandler> =
        listOf(
            invalidateMeCachesSilentActionHandler,
            logoutSilentActionHandler,
            clearImageCacheSilentActionHandler
        )
}
