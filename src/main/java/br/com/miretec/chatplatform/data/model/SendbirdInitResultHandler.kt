/*
 * Adapts SendbirdInitCallback to a single lambda that receives only failures, as the exception
 * message; success and migration start do nothing.
 */
package br.com.miretec.chatplatform.data.model

import chat.callbacks.SendbirdInitCallback
import com.sendbird.android.SendBirdException

class SendbirdInitResultHandler(
    private val onInitFailed: (String?) -> Unit
) : SendbirdInitCallback {
    override fun onInitSucceed() {
        // no-op
    }

    override fun onInitFailed(e: SendBirdException) {
        // The exception message may be null, which is why the lambda takes String?.
        onInitFailed.invoke(e.message)
    }

    override fun onMigrationStarted() {
        // no-op
    }
}
