/*
 * Gson model whose smartMessage field is read from the JSON key "smart_message".
 */
package com.evvedex.movilepaysdk.domain

import com.google.gson.annotations.SerializedName

data class SmartMessage(
        @SerializedName("smart_message") val smartMessage: WalletSmartError
)
