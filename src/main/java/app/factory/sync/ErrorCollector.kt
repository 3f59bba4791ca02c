/*
 * Collects discovery parsing and rendering failures between resets. It groups failing ids under a
 * DiscoveryError key and records which entry ids belong to each section. Callers start a run with
 * reset and a header pair, feed failures through the add methods, then read dump for one printable
 * map or entries for one occurrence per distinct key and id. Severity filtering applies only to
 * section and card errors: Info-level ones are not stored as errors, but they still register the
 * section or card id.
 */
package app.factory.sync

import app.ui.asExhaustive
import discovery.error.DiscoveryError
import discovery.error.DiscoveryInvalidParamsErrorOccurrence

class ErrorCollector : ErrorLogger {

    /**
     * Maps each error key to the ids reported with it, in arrival order; duplicates stay here and
     * are removed only in entries.
     */
    private val entriesByKey = mutableMapOf<DiscoveryError, List<String>>()
    /**
     * Maps a section id to the card ids reported inside it; a section maps to an empty list when
     * only the section itself was seen.
     */
    private val sectionEntries = mutableMapOf<String, List<String>>()
    override val sections: Map<String, List<String>> get() = sectionEntries
    /**
     * Written first in dump; it stays "id" to "-1" until the first reset replaces it.
     */
    private var header: Pair<String, String> = "id" to "-1"

    private fun addSectionItem(sectionId: String, item: String) {
        // Builds a new list on each append, so a list already read through sections keeps its old
        // contents.
        sectionEntries[sectionId] = sectionEntries[sectionId].orEmpty() + item
    }

    private fun addEntry(key: DiscoveryError, value: String) {
        entriesByKey[key] = entriesByKey[key].orEmpty() + value
    }

    private fun addCardEntry(key: DiscoveryError, value: String, cardId: String) {
        // Appends two values at once, the value and then a "CardId:" line, keeping them adjacent in
        // the list.
        entriesByKey[key] = entriesByKey[key].orEmpty() + listOf(value, "CardId: $cardId")
    }

    /**
     * Builds the readable key used by dump and as extraString in entries; a null type becomes a
     * placeholder, e.g. a CardError with null type and message "x" gives "UnknownCardType - x".
     */
    private fun describeKey(key: DiscoveryError) = when (key) {
        is DiscoveryError.SectionError -> "Section - ${key.throwableMessage}"
        is DiscoveryError.SectionHeaderError -> "${key.type ?: "UnknownHeaderType"} - ${key.throwableMessage}"
        is DiscoveryError.CardError -> "${key.type ?: "UnknownCardType"} - ${key.throwableMessage}"
        is DiscoveryError.CardContentError -> "${key.cardContentKey} - ${key.throwableMessage}"
        is DiscoveryError.CardContentActionError -> "${key.cardContentKey} - Invalid action"
        is DiscoveryError.OperationError -> "${key.type ?: "UnknownOperationType"} - ${key.throwableMessage}"
    }.asExhaustive()

    /**
     * Clears both maps before setting the header, so nothing from the previous run reaches the
     * next dump.
     */
    override fun reset(key: String, value: String) {
        entriesByKey.clear()
        sectionEntries.clear()
        header = key to value
    }

    /**
     * Returns null when no error entries exist, even if sections were recorded; keys whose
     * descriptions coincide overwrite each other. Example: header "screen" to "home" plus a
     * CardError of type "Banner", message "boom", for id "c1" gives {screen=[home], Banner -
     * boom=[c1]}.
     */
    override fun dump() = if (entriesByKey.isEmpty()) {
        null
    } else {
        val result = mutableMapOf<String, Any>(header.first to listOf(header.second))
        entriesByKey.forEach { (key, value) ->
            result[describeKey(key)] = value
        }
        result.toString()
    }

    /**
     * Expands every stored id into its own occurrence, drops repeats with distinct, and returns
     * null rather than an empty list.
     */
    override val entries: List<DiscoveryInvalidParamsErrorOccurrence>?
        get() = entriesByKey.flatMap { (key, value) ->
            value.map { error ->
                DiscoveryInvalidParamsErrorOccurrence(
                    error = key,
                    extraString = describeKey(key),
                    targetId = error
                )
            }
        }.distinct().takeIf { it.isNotEmpty() }

    /**
     * Stored under the fixed id "NoId"; the message lists expected and received values, e.g.
     * "Expected one of [A, B] but was [C]".
     */
    override fun addParsingError(id: String?, enumValues: List<String>, unknownValues: List<String>) {
        addEntry(
            DiscoveryError.OperationError(
                throwableClassSimpleName = "ParsingError",
                throwableMessage = "Expected one of %s but was %s".format(
                    enumValues.toString(),
                    unknownValues.toString()
                ),
                type = id
            ),
            "NoId"
        )
    }

    override fun addSectionError(entryId: String?, throwable: Throwable, level: Severity) {
        // Severity is declared Error, Warning, Info, so only Error and Warning reach the error
        // map.
        if (level <= Severity.Warning) {
            addEntry(
                DiscoveryError.SectionError(throwable::class.simpleName, throwable.message),
                entryId ?: "UnknownId"
            )
        }
        // Registers the section with an empty card list without overwriting cards already recorded
        // for it.
        if (entryId != null && !sectionEntries.containsKey(entryId)) {
            sectionEntries[entryId] = listOf()
        }
    }

    override fun addCardError(
        entryId: String?,
        cardType: String?,
        sectionId: String,
        throwable: Throwable,
        level: Severity
    ) {
        if (level <= Severity.Warning) {
            addEntry(
                DiscoveryError.CardError(throwable::class.simpleName, throwable.message, cardType),
                entryId ?: "UnknownId"
            )
        }
        // The card is listed under its section at any severity, and a null id is recorded as
        // "UnknownId".
        addSectionItem(sectionId, entryId ?: "UnknownId")
    }

    override fun addHeaderError(id: String?, headerType: String?, throwable: Throwable) {
        addEntry(
            DiscoveryError.SectionHeaderError(throwable::class.simpleName, throwable.message, headerType),
            id ?: "UnknownId"
        )
    }

    override fun addCardFailure(cardContentKey: String, id: String?, throwable: Throwable) {
        addEntry(
            DiscoveryError.CardContentError(throwable::class.simpleName, throwable.message, cardContentKey),
            id ?: "UnknownId"
        )
    }

    override fun addCardKey(cardContentKey: String, id: String?) {
        addEntry(DiscoveryError.CardContentActionError(cardContentKey), id ?: "UnknownId")
    }

    override fun addCardInfo(cardContentKey: String, cardId: String?, info: String?) {
        // info is stored as the value and cardId as the CardId line.
        addCardEntry(DiscoveryError.CardContentActionError(cardContentKey), info ?: "UnknownId", cardId ?: "UnknownId")
    }

    /**
     * As in addParsingError, the entry is recorded under "NoId", and the given id becomes the
     * error's type rather than the reported id.
     */
    override fun addGenericError(id: String?, throwable: Throwable) {
        addEntry(
            DiscoveryError.OperationError(
                throwableClassSimpleName = throwable::class.simpleName,
                throwableMessage = throwable.message,
                type = id
            ),
            "NoId"
        )
    }
}
