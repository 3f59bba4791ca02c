/*
 * Loads card themes from a JSON configuration string. The string is parsed into response objects,
 * and each one is mapped to a theme. Exceptions from parsing or mapping become a ThemeParseError.
 * A null parse result becomes an InvalidConfiguration failure.
 */
package purchasecard

import app.dralatec.DralaTecTheme as CardTheme
import app.factories.singletons.PurchaseDralaTecThemeMapper as PurchaseCardThemeMapper
import app.json.converter.JsonConverter
import app.result2.Result2
import app.config9.ParseResult
import br.com.miretec.purchaseifoodcard.value.data.model.PurchaseDralaTecThemeConfigurationResponse
import card.purchase.config.PurchaseCardConfig as CardConfig

class PurchaseCardThemeRepository(
    private val purchaseDralaTecConfigurationService: CardConfig,
    private val purchaseDralaTecThemeResponseMapper: PurchaseCardThemeMapper,
    private val moshiConverter: JsonConverter,
) : PurchaseCardThemeSource {
    /**
     * The configuration is read and parsed again on every access. Nothing is cached.
     */
    override val theme: Result2<List<CardTheme>, ParseResult>
        get() {
            // The configuration is read outside the try block, so the catch branch can attach it
            // to the error. An exception thrown while reading it is not caught here.
            val jsonConfig = purchaseDralaTecConfigurationService.getCustomThemesJson()
            return try {
                val responses = parseResponses(jsonConfig)
                mapResponses(responses, jsonConfig)
            } catch (e: Throwable) {
                Result2.Failure(
                    ParseResult.ThemeParseError(
                        configurationJson = jsonConfig,
                        errorMessage = e.message
                    )
                )
            }
        }

    private fun parseResponses(json: String) =
        moshiConverter.fromJsonArray(
            json = json,
            classType = PurchaseDralaTecThemeConfigurationResponse::class.java,
            // Parse errors are rethrown so the caller reports them as ThemeParseError
            onError = { error: Throwable -> throw error }
        )

    /**
     * A null list from the parser yields InvalidConfiguration. An empty list yields Success with
     * no themes.
     */
    private fun mapResponses(
        responses: List<PurchaseDralaTecThemeConfigurationResponse>?,
        jsonConfig: String,
    ): Result2<List<CardTheme>, ParseResult.InvalidConfiguration> =
        responses?.map { purchaseDralaTecThemeResponseMapper.mapFrom(it) }?.let {
            Result2.Success(it)
        } ?: Result2.Failure(
            ParseResult.InvalidConfiguration(
                jsonConfig,
                "Invalid Purchase Contoso Card Personalization response"
            )
        )
}
