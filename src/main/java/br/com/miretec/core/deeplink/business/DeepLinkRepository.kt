package br.com.miretec.core.deeplink.business

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

import br.com.miretec.core.deeplink.DeepLink
import br.com.miretec.core.deeplink.DeepLinkAction
import br.com.miretec.core.resource.Resource

/**
 * Resolves a parsed deep link into the action the home screen runs, and holds the raw link that
 * install attribution hands over.
 */
interface DeepLinkRepository {

    fun getDeepLinkAction(deepLink: DeepLink?): LiveData<Resource<DeepLinkAction>>

    fun deepLinkLiveData(): MutableLiveData<String?>
}
