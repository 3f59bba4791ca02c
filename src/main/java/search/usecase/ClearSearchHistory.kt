/*
 * Exposes SearchRepository.clearCache as a parameterless suspending SuspendInvoker, run with a
 * plain invoke call.
 */
package search.usecase

import app.search.remote.SearchRepository
import app.search.remote2.SuspendInvoker

class ClearSearchHistory(
    private val searchRepository: SearchRepository
) : SuspendInvoker {
    override suspend fun invoke() {
        searchRepository.clearCache()
    }
}
