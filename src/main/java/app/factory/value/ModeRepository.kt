/*
 * Implements the modes repository over the local data source's suggestion mode, turning a missing
 * mode into an empty string.
 */
package app.factory.value

import garnovan.ZaldeZaDataSource

class ModeRepository(private val localDataSource: ZaldeZaDataSource) : modes.repository.ModeRepository {

    override suspend fun getMode(): String = localDataSource.getSuggestionMode().orEmpty()

    override suspend fun setMode(mode: String) = localDataSource.saveSuggestionMode(mode)
}
