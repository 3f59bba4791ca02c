/*
 * Loads the user's tag list through a cache that is handed getTagsRemoteSource as its loader, and
 * wraps the outcome in a Result2. getUserTags can clear the cache first, then asks it for tags.
 * The loader fetches the tags remotely, maps them, and sets the tags-enabled flag on success. A
 * GenericException raised along the way becomes a UserTagsException failure.
 */
package app.userdata3

import app.handler.UserDataFlags
import app.providers.UserTagsCache
import app.result2.Result2
import app.userdata.error.GenericException
import app.userdata.error.UserTagsException
import app.userdata.remote.TagsRemoteSource
import br.com.miretec.userdata.datasource.model.UserTagsModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import userdata.UserTagsMapper

class AppTagsRepository(
    private val remote: TagsRemoteSource,
    private val cache: UserTagsCache,
    private val mapper: UserTagsMapper,
    private val userDataConfig: UserDataFlags
) : UserTagsRepository {
    override suspend fun getUserTags(
        forceUpdate: Boolean,
    ): Result2<UserTagsModel, UserTagsException> = withContext(Dispatchers.IO) {
        try {
            // Clearing happens before getFromSource, so the lookup below starts from an emptied
            // cache.
            if (forceUpdate) {
                cache.clear()
            }
            val userTags = cache.getFromSource(::getTagsRemoteSource)
            // No tags available yet: report an empty tag list instead of a failure
            if (userTags == null) {
                Result2.Success(UserTagsModel(emptyList()))
            } else {
                Result2.Success(userTags)
            }
        } catch (error: GenericException) {
            Result2.Failure(UserTagsException.create(error))
        }
    }

    internal suspend fun getTagsRemoteSource(): UserTagsModel = withContext(Dispatchers.IO) {
        val remoteUserTags = remote.getUserTags()
        val mappedUserTags = mapper.mapFrom(remoteUserTags)
        return@withContext when (mappedUserTags) {
            is Result2.Success -> {
                // The tags-enabled flag is set only after mapping succeeds. A failed mapping
                // leaves it untouched and throws the mapper's error instead.
                userDataConfig.setTagsEnabled(true)
                mappedUserTags.value
            }
            is Result2.Failure -> {
                throw mappedUserTags.value
            }
        }
    }
}
