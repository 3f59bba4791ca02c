/*
 * Looks up reputation cache-first: the local source is read, and only a null result there triggers
 * a remote request for the given period. A successful remote result is saved locally under the
 * merchant id before being mapped, so later calls can be served from the local source. Remote
 * failures become reputation errors, while a local hit never produces one. The local read ignores
 * the period, so a saved entry is returned for whatever period is asked.
 */
package di.merchant

import app.di.providers7.ReputationMapper
import app.result2.Result2
import merchant.reputation.factory.ReputationDataSource
import reputation.ReputationResult
import app.reputation3.LocalReputationDataSource
import reputation.model.ReputationError
import reputation.model.ReputationSummary

class ReputationDefaultRepository(
    private val localReputationDataSource: LocalReputationDataSource,
    private val reputationRemoteDataSource: ReputationDataSource,
    private val reputationDataToReputationModelMapper: ReputationMapper
): ReputationRepository {

    /**
     * NotFound maps to UnknownError, which GetProfileReputation turns into an empty reputation.
     * Network errors keep their HTTP code and message.
     */
    private fun mapDataError(reputationDataError: ReputationResult): ReputationError {
        return when(reputationDataError) {
            is ReputationResult.NetworkError -> ReputationError.NetworkError(
                reputationDataError.httpCode, reputationDataError.httpMessage)
            is ReputationResult.NotFound -> ReputationError.UnknownError
        }
    }

    override suspend fun getReputation(
        merchantId: String,
        period: String
    ): Result2<ReputationSummary, ReputationError> {
        return localReputationDataSource.fetchReputation(merchantId)?.let { localReputationModel ->
            Result2.Success(reputationDataToReputationModelMapper.mapReputation(localReputationModel))
        } ?: run { // Local check failed, request remote.
            reputationRemoteDataSource.getReputation(merchantId = merchantId, period = period)
                .let { remoteResult ->
                    when (remoteResult) {
                        is Result2.Success -> {
                            // The raw remote data is saved, not the mapped summary, so both local
                            // and remote hits go through the same mapper.
                            remoteResult.value.let { remoteReputation ->
                                localReputationDataSource.saveReputation(merchantId, remoteReputation)
                                Result2.Success(
                                    reputationDataToReputationModelMapper.mapReputation(remoteReputation)
                                )
                            }
                        }
                        is Result2.Failure -> Result2.Failure(mapDataError(remoteResult.value))
                    }
                }
        }
    }
}
