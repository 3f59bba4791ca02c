/*
 * Holds two flags and a web view address; restrictToFoodLovers alone defaults to true.
 */
package br.com.miretec.me.remoteconfig.alvivia

import androidx.annotation.Keep

@Keep
class AccountShouldShowMenuIfoodStoreValue(
    val restrictToFoodLovers: Boolean = true,
    val enabled: Boolean = false,
    val webviewUrl: String = "https://shop.example/password",
)
