/*
 * Holds the single News item for the news screen in LiveData, so each observer receives the latest
 * value set through setNews.
 */
package br.com.miretec.waiting.viewmodel

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import br.com.miretec.core.model.News
import javax.inject.Inject

class NewsViewModel @Inject constructor(): ViewModel() {
    private val news = MutableLiveData<News>()

    fun setNews(news: News) {
        this.news.value = news
    }

    fun news() = news
}
