/*
 * Answers the suspending boolean query with the repository's getExpressEnabled value.
 */
package app.di.providers4

import app.belradex.JaldaTecRepository

class RepositoryBooleanQuery(
    private val repository: JaldaTecRepository
) : SuspendBooleanQuery {
    override suspend operator fun invoke(): Boolean = repository.getExpressEnabled()
}
