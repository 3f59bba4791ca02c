package br.com.miretec.webservice.toolkit

import android.content.Context
import android.content.res.AssetManager

import java.io.IOException
import java.nio.charset.Charset

/**
 * Helper class to read files from assets.
 * @param assetManager platform asset manager
 * @param fileName asset file name
 */
class AssetFile(private val assetManager: AssetManager, private val fileName: String) {

    /**
     * Delegates to the primary constructor with the context's asset manager, so both constructors
     * share one cache and one read path.
     */
    constructor(context: Context, fileName: String) : this(context.assets, fileName)

    private var fileContent: String? = null

    /**
     * Returns file content if it exists
     * @return file content. [null] if file doesn't exists
     */
    fun content() = fileContent.let {
        if (it == null) {
            // A failed read leaves the cache null, so every call after a missing file retries the
            // read.
            fileContent = read()
        }
        fileContent
    }

    /**
     * Returns file content if it exists
     * @return file content. Empty string if file doesn't exists
     */
    fun nonNullContent() =
        this.fileContent.let {
            if (it == null) {
                this.fileContent = read()
            }
        }.let {
            this.fileContent ?: ""
        }

    private fun read() = try {
        assetManager.open(fileName).let { stream ->
            val buffer = ByteArray(stream.available())
            // A single read of available() bytes; a stream that reports fewer bytes than the file
            // holds yields truncated content.
            stream.read(buffer)
            stream.close()
            String(buffer, Charset.forName("UTF-8"))
        }
    } catch (e: IOException) {
        // Only IOException is caught, so a missing asset becomes null instead of an exception.
        null
    }

}
