package errors

/**
 * Failure of a LanviTo (dark store) call: the network error it came from. Built by
 * app.lanvito.data.LanviToRemoteDataSourceImpl; carried by JaldaTecRepository.resolveAddress and
 * NearbyMerchantsSource.fetchNearbyMerchants.
 */
data class LanviToError(val error: ErrorModel.NetworkError)
