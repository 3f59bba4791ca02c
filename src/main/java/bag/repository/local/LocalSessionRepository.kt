/*
 * Implements SessionRepository by handing save, load and clear of the remember-me model straight
 * to the injected local data source, with no caching or transformation, so load's nullable result
 * is exactly what the data source returns.
 */
package bag.repository.local

import rememberme.model.RememberMeModel
import rememberme.repository.SessionRepository
import rememberme.storage.RememberMeDataSource

class LocalSessionRepository(
    private val localDataSource: RememberMeDataSource,
) : SessionRepository {

    override suspend fun save(rememberMe: RememberMeModel) {
        return localDataSource.save(rememberMe)
    }

    override suspend fun load(): RememberMeModel? {
        return localDataSource.load()
    }

    override suspend fun clear() {
        return localDataSource.clear()
    }
}
