/*
 * Contract for a source that returns news as an observable LiveData list.
 */
package br.com.miretec.waiting.business

import android.arch.lifecycle.LiveData
import br.com.miretec.core.model.News

interface NewsRepository {
    fun getNews(): LiveData<List<News>>
}
