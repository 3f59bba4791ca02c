/*
 * Callback that receives the button message the user tapped.
 */
package app.chat.ui2

import br.com.miretec.chat.domain.model.message.button.ButtonMessage

interface ButtonMessageListener {
    fun onButtonClick(buttonMessage: ButtonMessage)
}
