/*
 * Exposes news as LiveData that starts with no value and is filled once, on the network executor,
 * with whatever ConfigurationRepository.fetchNews returns.
 */
package br.com.miretec.waiting.business

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import br.com.miretec.core.executors.AppExecutors
import br.com.miretec.core.model.News
import br.com.miretec.splash.business.ConfigurationRepository
import javax.inject.Inject

class AppNewsRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val configurationRepository: ConfigurationRepository
) : NewsRepository {

    override fun getNews(): LiveData<List<News>> {
        val news = MutableLiveData<List<News>>()
        appExecutors.networkIO {
            val data = configurationRepository.fetchNews()
            // postValue is needed here because this block runs off the main thread.
            news.postValue(data)
        }
        return news
    }
}
