/*
 * Gson target for the configuration JSON, where each SerializedName maps a top-level key to a
 * typed section, and every section is nullable so an absent key is left null.
 */
package br.com.miretec.splash.data.jsonconfigattributes

import br.com.miretec.core.model.ConfigNewsFeedList
import br.com.miretec.core.model.ConfigSearchSuggestion
import br.com.miretec.core.model.ConfigWalletContent

import com.google.gson.annotations.SerializedName

data class ConfigurationsMap(
        @SerializedName("InvalidCardReasons")
        val invalidCardReasons: InvalidCardReasons?,
        @SerializedName("CheckCardOwnerSteps")
        val checkCardOwnerSteps: CheckCardOwnerSteps?,
        @SerializedName("CheckCardInputValue")
        val checkCardInputValue: CheckCardInputValue?,
        @SerializedName("WaitingExpFeed")
        val configNewsFeedList: ConfigNewsFeedList?,
        @SerializedName("SearchSuggestions")
        val configSearchSuggestion: ConfigSearchSuggestion?,
        @SerializedName("WalletContent")
        val configWalletContent: ConfigWalletContent?
)
