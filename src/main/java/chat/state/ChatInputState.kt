/*
 * Holds chat input in LiveData that starts as empty strings. canSend follows messageContent and is
 * true only when the text has non-whitespace characters. messageDraft is held separately.
 */
package chat.state

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

class ChatInputState {

    val messageContent = MutableLiveData<String>().apply { value = "" }

    val canSend = Transformations.map(messageContent) {
        isContentValid(it)
    }

    val messageDraft = MutableLiveData<String>().apply { value = "" }

    private fun isContentValid(content: String?): Boolean {
        // Null gives false, and "  " trims to empty and gives false.
        return content?.trim()?.isNotBlank() ?: false
    }
}
