/*
 * Contract for collecting discovery errors during a run: reset starts a run with a header, the add
 * methods record failures, and dump, entries and sections expose the results.
 */
package app.factory.sync

import discovery.error.DiscoveryInvalidParamsErrorOccurrence

interface ErrorLogger {

    fun reset(key: String, value: String)

    fun dump(): String?

    val entries: List<DiscoveryInvalidParamsErrorOccurrence>?

    val sections: Map<String, List<String>>

    fun addParsingError(id: String?, enumValues: List<String>, unknownValues: List<String>)

    /**
     * Severity defaults to Error when callers omit it.
     */
    fun addSectionError(entryId: String?, throwable: Throwable, level: Severity = Severity.Error)

    /**
     * Card errors also default to Error severity.
     */
    fun addCardError(entryId: String?, cardType: String?, sectionId: String, throwable: Throwable, level: Severity = Severity.Error)

    fun addHeaderError(id: String?, headerType: String?, throwable: Throwable)

    fun addCardFailure(cardContentKey: String, id: String?, throwable: Throwable)

    fun addCardKey(cardContentKey: String, id: String?)

    fun addCardInfo(cardContentKey: String, cardId: String?, info: String?)

    fun addGenericError(id: String?, throwable: Throwable)
}
