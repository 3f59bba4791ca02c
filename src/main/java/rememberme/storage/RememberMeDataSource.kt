/*
 * Declares suspending save, load and clear operations for one stored remember-me model.
 */
package rememberme.storage

import rememberme.model.RememberMeModel

interface RememberMeDataSource {

    suspend fun save(model: RememberMeModel)

    suspend fun load(): RememberMeModel?

    suspend fun clear()
}
