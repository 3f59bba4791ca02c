/*
 * Declares callbacks for SendBird initialization success, failure with an exception, and the start
 * of a migration.
 */
package chat.callbacks

import com.sendbird.android.SendBirdException

interface SendbirdInitCallback {
    fun onInitSucceed()
    fun onInitFailed(exception: SendBirdException)
    fun onMigrationStarted()
}
