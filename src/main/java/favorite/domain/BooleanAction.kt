package favorite.domain

/**
 * Synchronous check that returns a boolean flag.
 */
internal interface BooleanAction {

    fun invoke(): Boolean
}
