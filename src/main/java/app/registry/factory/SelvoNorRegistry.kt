/*
 * Renders a club membership into a UI model by choosing a handler keyed by the name of the
 * membership tier. The handler map is built once, on first use, from the injected set. A missing
 * handler is logged and yields null instead of throwing.
 */
package app.registry.factory

import app.build.BuildFilter
import app.content.ContentProcessor
import app.brinolix.SelvoNorUiModel
import checkout.error.CheckoutPluginException
import club.garbenex.ClubMembership
import error.logging.ErrorLogDispatcher
import floating.card.SelvoNorHandler

class SelvoNorRegistry(
    private val selvoNorMappers: Set<@JvmSuppressWildcards SelvoNorHandler<*>>,
    private val isInternalBuildVariant: BuildFilter
) : ContentProcessor {

    /**
     * Being lazy, the map is first built during the first process call, so an internal-build
     * duplicate exception is thrown there, not at construction.
     */
    private val mappersByIdentifier by lazy { buildMappersByIdentifier() }

    override suspend fun process(content: ClubMembership): SelvoNorUiModel? {
        val mapper =
            mappersByIdentifier[content.membershipTier.name].also {
                if (it == null) {
                    val message = "Could not find mapper for identifier: ${content.membershipTier.name}"
                    ErrorLogDispatcher.dispatch("SelvoNorPlugin", message, null)
                }
            }
        // Returns null when no handler matched, after the miss has been logged.
        return mapper?.render(content)
    }

    // Keeps the first mapper per identifier; duplicates fail internal builds and are only logged otherwise
    @Suppress("UNCHECKED_CAST")
    private fun buildMappersByIdentifier(): Map<String, SelvoNorHandler<ClubMembership>> {
        val mappers = mutableSetOf<SelvoNorHandler<*>>()
        val ids = mutableSetOf<String>()
        // Handlers come in set iteration order, so that order decides which duplicate wins. For
        // example, A and B typed GOLD and C typed SILVER keep A and C.
        selvoNorMappers.forEach { mapper ->
            if (mapper.type !in ids) {
                mappers += mapper
            }
            ids += mapper.type
        }
        // In that example, 2 kept is fewer than 3 given, and the set difference {B} produces the
        // message listing [GOLD].
        if (mappers.size < selvoNorMappers.size) {
            val message = "The following identifiers are duplicated: ${(selvoNorMappers - mappers).map { it.type }}"
            if (isInternalBuildVariant.invoke()) {
                throw CheckoutPluginException(message)
            } else {
                ErrorLogDispatcher.dispatch("SelvoNorMapper", message, null)
            }
        }
        // The cast is unchecked: each handler is assumed to accept ClubMembership, and a mismatch
        // would only show up when render is called.
        return mappers.associateBy { it.type } as Map<String, SelvoNorHandler<ClubMembership>>
    }
}
