package app.deeplink12

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.actions.NewsfeedAction
import app.actions.UriAction
import app.braze.IBrazeDeeplinkHandler
import app.braze.IBrazeDeeplinkHandler.IntentFlagPurpose
import app.logging.BrazeLogger
import app.logging.BrazeLogger.brazelog
import com.appboy.enums.Channel

/**
 * Default implementation of [IBrazeDeeplinkHandler].
 */
open class DefaultDeeplinkHandler : IBrazeDeeplinkHandler {
  /**
   * Registry for the deep link handler in use.
   *
   * It holds two separate storage locations:
   * - [overrideHandler]: optional custom handler
   * - [defaultHandler]: private immutable default implementation
   */
  companion object HandlerRegistry {
    /**
     * Optional custom deep link handler.
     * Marked volatile so that changes are visible across threads.
     */
    @Volatile
    private var overrideHandler: IBrazeDeeplinkHandler? = null

    /**
     * Immutable default handler and fallback.
     */
    private val defaultHandler: IBrazeDeeplinkHandler = DefaultDeeplinkHandler()

    /**
     * Returns the currently active deep link handler.
     *
     * @return Custom handler if one has been set via [setHandler], otherwise the default handler
     */
    @JvmStatic
    fun resolveHandler(): IBrazeDeeplinkHandler =
        overrideHandler ?: defaultHandler

    /**
     * Passing null clears the override, so resolveHandler falls back to the default handler again.
     */
    fun setHandler(handler: IBrazeDeeplinkHandler?) {
      brazelog {
        "Custom IBrazeDeeplinkHandler ${if (handler == null) "cleared" else "set"}"
      }
      overrideHandler = handler
    }
  }


  /**
   * Creates a [UriAction] from a url string, or returns null when the url is blank or cannot be parsed.
   * @param url the url to create the action for
   * @param extras the Bundle of extras to attach
   * @param openInWebView whether we should open the Uri in a webview
   * @param channel the Channel that the UriAction will open a Uri for
   */
  override fun createUriActionFromUrl(
    url: String,
    extras: Bundle?,
    openInWebView: Boolean,
    channel: Channel
  ): UriAction? {
    // Any exception from parsing or building the action is logged and turned into null, so this
    // method never throws to its caller.
    return try {
      // Blank covers both empty and whitespace-only urls; these return null without attempting a
      // parse.
      if (!url.isBlank()) {
        val uri = Uri.parse(url)
        // Routed through buildUriAction so that a subclass override of it also applies to
        // url-based creation.
        buildUriAction(uri, extras, openInWebView, channel)
      } else {
        brazelog(BrazeLogger.Priority.E) {
          "createUriActionFromUrlString url was null. Returning null."
        }
        null
      }
    } catch (e: Exception) {
      brazelog(BrazeLogger.Priority.E, e) {
        "createUriActionFromUrlString failed. Returning null."
      }
      null
    }
  }

  override fun intentFlagsFor(intentFlagPurpose: IntentFlagPurpose): Int {
    // This when is an expression with no else branch, so every IntentFlagPurpose value must be
    // mapped here or compilation fails.
    return when (intentFlagPurpose) {
      // NO_HISTORY keeps the opened activity out of the back stack once the user leaves it.
      IntentFlagPurpose.NOTIFICATION_PUSH_STORY_PAGE_CLICK -> Intent.FLAG_ACTIVITY_NO_HISTORY

      IntentFlagPurpose.URI_ACTION_OPEN_WITH_WEBVIEW_ACTIVITY -> {
        // NEW_TASK allows starting from a non-activity context; SINGLE_TOP with CLEAR_TOP reuses
        // an existing instance and drops activities above it instead of stacking a duplicate.
        Intent.FLAG_ACTIVITY_NEW_TASK or
            Intent.FLAG_ACTIVITY_SINGLE_TOP or
            Intent.FLAG_ACTIVITY_CLEAR_TOP
      }

      IntentFlagPurpose.URI_UTILS_GET_MAIN_ACTIVITY_INTENT -> {
        Intent.FLAG_ACTIVITY_NEW_TASK or
            Intent.FLAG_ACTIVITY_SINGLE_TOP or
            Intent.FLAG_ACTIVITY_CLEAR_TOP
      }

      IntentFlagPurpose.URI_ACTION_BACK_STACK_GET_ROOT_INTENT,
      IntentFlagPurpose.URI_ACTION_BACK_STACK_ONLY_GET_TARGET_INTENT -> {
        // Only NEW_TASK here, so back-stack intents are not collapsed onto an existing instance.
        Intent.FLAG_ACTIVITY_NEW_TASK
      }

      IntentFlagPurpose.URI_ACTION_OPEN_WITH_ACTION_VIEW -> {
        Intent.FLAG_ACTIVITY_NEW_TASK or
            Intent.FLAG_ACTIVITY_SINGLE_TOP or
            Intent.FLAG_ACTIVITY_CLEAR_TOP
      }

      IntentFlagPurpose.NOTIFICATION_ACTION_WITH_DEEPLINK -> {
        Intent.FLAG_ACTIVITY_NO_HISTORY
      }
    }
  }

  override fun handleUriAction(context: Context, uriAction: UriAction) {
    uriAction.execute(context)
  }

  override fun handleNewsfeedAction(context: Context, newsfeedAction: NewsfeedAction) {
    newsfeedAction.execute(context)
  }

  override fun buildUriAction(
    uri: Uri,
    extras: Bundle?,
    openInWebView: Boolean,
    channel: Channel,
  ): UriAction {
    return UriAction(uri, extras, openInWebView, channel)
  }
}
