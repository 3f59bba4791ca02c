/*
 * Supplies the list of card themes from a primary theme source, falling back to a second source
 * when the first returns a parse failure. Each failure is logged to the common error logger as an
 * event matching its kind. The fallback list is returned after logging, so callers get a list and
 * never the error.
 */
package repository

import app.config9.ParseResult as ParseError
import app.dralatec.DralaTecTheme as CardTheme
import app.personalization.logging.PersonalizationLogEvent
import app.provider3.ItemListSource
import app.result2.Result2 as Result
import error.logging.ErrorLogger
import purchasecard.PurchaseCardItemsSource
import purchasecard.PurchaseCardThemeSource

class PurchaseCardPersonalizationRepositoryImpl(
    private val purchaseDralaTecPersonalizationFasterDataSource: PurchaseCardThemeSource,
    private val purchaseDralaTecPersonalizationFallbackDataSource: PurchaseCardItemsSource,
    private val commonErrorLogger: ErrorLogger,
) : ItemListSource {

    override fun items(): List<CardTheme> {
        // The theme property is read again on each call, and its Result decides between the
        // primary list and the fallback.
        return when (val result = purchaseDralaTecPersonalizationFasterDataSource.theme) {
            is Result.Success -> result.value
            is Result.Failure -> {
                logPersonalizationError(result.value)
                purchaseDralaTecPersonalizationFallbackDataSource.items
            }
        }
    }

    private fun logPersonalizationError(error: ParseError) {
        // Invalid configuration and theme parse errors map to separate log events, each carrying
        // the original error.
        when (error) {
            is ParseError.InvalidConfiguration -> {
                commonErrorLogger.log(
                    PersonalizationLogEvent.InvalidThemesConfigError(error)
                )
            }
            is ParseError.ThemeParseError -> {
                commonErrorLogger.log(
                    PersonalizationLogEvent.CustomThemesParseError(error)
                )
            }
        }
    }
}
