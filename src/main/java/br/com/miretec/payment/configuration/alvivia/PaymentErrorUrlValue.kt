package br.com.miretec.payment.configuration.alvivia

import androidx.annotation.Keep

/**
 * The default is an app-scheme link, not a web address, so it opens inside the app.
 */
@Keep
class PaymentErrorUrlValue(val url: String = "app://www.store.example/ajuda")
