/*
 * Exposes the same four handler factories as a singleton object whose functions forward unchanged
 * to the companion of PushHandlerFactories, so both entry points build identical handlers.
 * @JvmStatic makes each one a static method for Java callers, who could otherwise reach them only
 * through the INSTANCE field.
 */
package push.handlers.di

import app.imageloader.ImageLoaderComponentApi
import app.push2.PushNotificationManager
import app.router.FasterPushHandledListener
import app.userdata.UserDataRepository
import dispatchers.DispatcherProvider
import login.AuthEventListener
import address3.SessionRepository2
import push.handlers.ClearImageCacheHandler
import push.handlers.InvalidateMeCachesHandler
import push.handlers.LogoutHandler
import push.notification.PushTracker2

object PushHandlersFactory {

    /**
     * Changes to a handler's constructor arguments belong in PushHandlerFactories; this wrapper
     * only mirrors its signature.
     */
    @JvmStatic
    fun createClearImageCacheHandler(
        clearImageCacheUseCase: ImageLoaderComponentApi,
        dispatchers: DispatcherProvider,
        pushEventsRouter: PushTracker2
    ): ClearImageCacheHandler = PushHandlerFactories.createClearImageCacheHandler(
        clearImageCacheUseCase, dispatchers, pushEventsRouter
    )

    @JvmStatic
    fun createFasterPushHandler(
        fasterPushHandledListener: FasterPushHandledListener
    ): PushNotificationManager = PushHandlerFactories.createFasterPushHandler(fasterPushHandledListener)

    @JvmStatic
    fun createUserDataHandler(
        userDataProvider: UserDataRepository,
        pushEventsRouter: PushTracker2
    ): InvalidateMeCachesHandler = PushHandlerFactories.createUserDataHandler(userDataProvider, pushEventsRouter)

    /**
     * Arguments are passed by position, so their order must match the delegate's parameters.
     */
    @JvmStatic
    fun createSessionHandler(
        sessionRepository: SessionRepository2,
        pushEventsRouter: PushTracker2,
        meEventsUseCases: AuthEventListener
    ): LogoutHandler = PushHandlerFactories.createSessionHandler(
        sessionRepository,
        pushEventsRouter,
        meEventsUseCases
    )
}
