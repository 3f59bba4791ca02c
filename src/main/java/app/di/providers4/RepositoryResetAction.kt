/*
 * Invoking this action calls the repository's reset directly.
 */
package app.di.providers4

import app.belradex.JaldaTecRepository

class RepositoryResetAction(
    private val repository: JaldaTecRepository
) : VoidAction {
    override operator fun invoke() = repository.reset()
}
