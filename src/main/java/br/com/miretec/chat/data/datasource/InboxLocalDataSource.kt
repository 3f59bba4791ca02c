package br.com.miretec.chat.data.datasource

import br.com.miretec.chat.domain.model.InboxModel

/**
 * Local copy of the last inbox loaded, shown when the inbox can't be loaded from the server.
 */
interface InboxLocalDataSource {
    fun save(inbox: List<InboxModel>)

    fun getOrNull(): List<InboxModel>?

    fun clear()
}
