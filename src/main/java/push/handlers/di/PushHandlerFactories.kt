/*
 * Builds the push notification handlers from their dependencies, with one factory function per
 * handler. Each function passes its arguments straight to the handler's constructor in the same
 * order. The functions sit in the interface's companion object, so callers reach them through the
 * interface name without needing an instance.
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

interface PushHandlerFactories {

    companion object {
        fun createClearImageCacheHandler(
            clearImageCacheUseCase: ImageLoaderComponentApi,
            dispatchers: DispatcherProvider,
            pushEventsRouter: PushTracker2
        ): ClearImageCacheHandler = ClearImageCacheHandler(
            clearImageCacheUseCase, dispatchers, pushEventsRouter
        )

        /**
         * Unlike the other factories, this one takes no tracker; the listener is its only
         * dependency.
         */
        fun createFasterPushHandler(
            fasterPushHandledListener: FasterPushHandledListener
        ): PushNotificationManager = PushNotificationManager(
            fasterPushHandledListener
        )

        fun createUserDataHandler(
            userDataProvider: UserDataRepository,
            pushEventsRouter: PushTracker2
        ): InvalidateMeCachesHandler = InvalidateMeCachesHandler(userDataProvider, pushEventsRouter)

        /**
         * The session repository and the auth event listener are both handed to LogoutHandler
         * together with the tracker.
         */
        fun createSessionHandler(
            sessionRepository: SessionRepository2,
            pushEventsRouter: PushTracker2,
            meEventsUseCases: AuthEventListener
        ): LogoutHandler = LogoutHandler(
            sessionRepository,
            pushEventsRouter,
            meEventsUseCases
        )
    }
}
