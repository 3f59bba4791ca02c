/*
 * Holds a switch, off by default, plus a phone-number regex, a warning message and a redirect
 * link. The message contains a bracketed colour-tagged span. The regex is nullable while the other
 * fields are not.
 */
package br.com.miretec.chat.config.alvivia

import androidx.annotation.Keep

@Keep
class ChatSafetyAwarenessMessageValue(
    val isEnabled: Boolean = false,
    val phoneNumberRegex: String? = "(\\(?\\d{2}\\)?\\s?)?(9\\s?\\d{4,5}\\s?\\-?\\s?\\d{4,6})\\b",
    val message: String = "Para sua segurança, sua mensagem não foi enviada. Evite " +
        "golpes, não compartilhe seu telefone ou dados pessoais pelo chat.  " +
        "[#B71420: Saiba mais sobre o golpe da maquininha]",
    val redirectLink: String = "https://news.example/cuidados-para-nao-cair-no-golpe-da-maquininha/"
)
