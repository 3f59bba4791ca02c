/*
 * Implements ServerToServerRepository by forwarding each posted subject action to
 * CustomerEventTracker.
 */
package app.di.storage3

import app.customer.CustomerEventTracker

class ServerToServerRepositoryImpl(
    private val serverToServerRemoteDataSource: CustomerEventTracker
) : ServerToServerRepository {

    override suspend fun postSubjectAction(
        subjectId: String,
        action: String,
        custom: Map<String, Any?>
    ) {
        // Passes the subject id, action and custom map through in the same order, without changes
        // in this class.
        serverToServerRemoteDataSource.trackCustomerEvent(subjectId, action, custom)
    }
}
