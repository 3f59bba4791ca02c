/*
 * Turns a DeepLink into an observable navigation action wrapped in Resource. It also exposes
 * mutable primary and secondary text that implementations and observers share.
 */
package app.deeplink6

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.deeplink.model.DeepLink
import app.navigation9.NavigationAction2
import br.com.miretec.core.resource.Resource

interface DeepLinkResolver {

    val primaryText: MutableLiveData<String>
    val secondaryText: MutableLiveData<String>

    fun resolveDeepLink(deepLink: DeepLink): LiveData<Resource<NavigationAction2>>
}
