package app.router

import listeners.PushHandledListener
import push.notification.PushTracker2

/**
 * The app's listener handed to the push manager, told when the push library has handled a push;
 * built from the push tracker.
 */
class FasterPushHandledListener(private val pushEventsRouter: PushTracker2) : PushHandledListener
