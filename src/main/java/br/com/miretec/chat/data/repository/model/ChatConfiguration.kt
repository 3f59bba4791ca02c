package br.com.miretec.chat.data.repository.model

/**
 * Model for setting up chat access
 */
data class ChatConfiguration(
        val filterByIds: List<String>? = null,
        val pageSize: Int = DEFAULT_PAGE_SIZE
)
