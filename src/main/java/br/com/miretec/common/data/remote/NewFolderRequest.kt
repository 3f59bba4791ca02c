package br.com.miretec.common.data.remote

import com.squareup.moshi.JsonClass

/**
 * Body of the request that creates a favourites folder with the given name.
 */
@JsonClass(generateAdapter = true)
data class NewFolderRequest(
    val folderName: String
)
