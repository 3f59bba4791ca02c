/*
 * Serializable news entry whose action title and action URL may be absent.
 */
package br.com.miretec.core.model

import java.io.Serializable

data class News(
    val title: String,
    val body: String,
    val actionTitle: String?,
    val imageUrl: String,
    val actionContentUrl: String?
) : Serializable
