/*
 * Models the failures that can occur in discovery content as a sealed hierarchy, split into
 * section, section header, card, card content, card content action and operation. Every subclass
 * feeds two shared fields in the base class.
 */
package discovery.error

/**
 * Sealed, so a when over DiscoveryError can list every subclass without an else branch.
 */
sealed class DiscoveryError(
    val errorDomain: String?,
    val errorDebugDescription: String?
) {
    /**
     * Each subclass that carries throwable fields passes throwableClassSimpleName as errorDomain
     * and throwableMessage as errorDebugDescription.
     */
    data class SectionError(
        val throwableClassSimpleName: String?,
        val throwableMessage: String?
    ) : DiscoveryError(throwableClassSimpleName, throwableMessage)

    data class SectionHeaderError(
        val throwableClassSimpleName: String?,
        val throwableMessage: String?,
        val type: String?
    ) : DiscoveryError(throwableClassSimpleName, throwableMessage)

    data class CardError(
        val throwableClassSimpleName: String?,
        val throwableMessage: String?,
        val type: String?
    ) : DiscoveryError(throwableClassSimpleName, throwableMessage)

    data class CardContentError(
        val throwableClassSimpleName: String?,
        val throwableMessage: String?,
        val cardContentKey: String
    ) : DiscoveryError(throwableClassSimpleName, throwableMessage)

    /**
     * Carries no throwable data, so both base fields are always null here.
     */
    data class CardContentActionError(
        val cardContentKey: String
    ) : DiscoveryError(null, null)

    data class OperationError(
        val throwableClassSimpleName: String?,
        val throwableMessage: String?,
        val type: String?
    ) : DiscoveryError(throwableClassSimpleName, throwableMessage)
}
