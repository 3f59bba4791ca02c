/*
 * An enabled flag defaulting to true; @JvmOverloads also exposes the constructor overloads to
 * Java.
 */
package br.com.miretec.groceries.configuration.alvivia

import androidx.annotation.Keep

@Keep
class GroceriesHandshakeChatEnabledValue @JvmOverloads constructor(
    val enabled: Boolean = true
)
