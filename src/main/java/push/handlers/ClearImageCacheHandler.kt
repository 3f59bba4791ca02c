/*
 * Push action handler for the "purge_image_cache" action that also serves as its own coroutine
 * scope.
 */
package push.handlers

import app.imageloader.ImageLoaderComponentApi
import dispatchers.DispatcherProvider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import push.notification.PushTracker2

class ClearImageCacheHandler(
    private val clearImageCacheUseCase: ImageLoaderComponentApi,
    private val dispatchers: DispatcherProvider,
    pushEventsRouter: PushTracker2
) : PushActionHandler(pushEventsRouter), CoroutineScope {

    /**
     * The scope runs on the IO dispatcher with a SupervisorJob, so one failing child coroutine
     * does not cancel its siblings.
     */
    private val scope = CoroutineScope(dispatchers.ioDispatcher + SupervisorJob())
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override val actionName: String = "purge_image_cache"

}
