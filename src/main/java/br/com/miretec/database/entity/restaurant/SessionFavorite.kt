package br.com.miretec.database.entity.restaurant

/**
 * A favorite kept in the session: its local id, uuid and name.
 */
interface SessionFavorite {
    val id: Long
    val uuid: String
    val name: String
}
