/*
 * Defines a screen state with loading and error flags read as LiveData and set directly, a
 * LiveData Resource of UserAccountPreference lists, empty and refreshing setters, an optional
 * message and clear.
 */
package app.content.state

import androidx.lifecycle.LiveData
import app.account.preferences.UserAccountPreference
import br.com.miretec.core.resource.Resource

interface ContentState {

    fun getLoadingState(): LiveData<Boolean>
    fun setLoadingState(isLoading: Boolean)

    fun setErrorState(isError: Boolean)
    fun getErrorState(): LiveData<Boolean>

    fun setEmptyState(isEmpty: Boolean)
    fun getContentResult(): LiveData<Resource<List<UserAccountPreference>>>

    fun setRefreshing(value: Boolean)
    fun getMessage(): String?

    fun clear()
}
