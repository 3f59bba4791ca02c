package br.com.miretec.webservice.toolkit

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.nio.charset.Charset

/**
 * Helper class to read files from resources.
 * @param file resource file
 */
class ResourceFile(private val file: File) {

    /**
     * A resource that cannot be found gives a null path, which the File constructor rejects before
     * any read is tried.
     */
    constructor(any: Any, fileName: String) : this(File(any.javaClass.classLoader?.getResource(fileName)?.path))

    private var fileContent: String? = null

    /**
     * Returns file content if it exists
     * @return file content. [null] if file doesn't exists
     */
    fun content() = fileContent.let {
        if (it == null) {
            // Null content is never cached, so a missing file is read again on each call.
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
            // Maps the unread or missing case to "", so callers never see null here.
            this.fileContent ?: ""
        }

    private fun read() = try {
        FileInputStream(file).let { stream ->
            val buffer = ByteArray(stream.available())
            stream.read(buffer)
            stream.close()
            String(buffer, Charset.forName("UTF-8"))
        }
    } catch (e: IOException) {
        // Only IOException is turned into null; other failures propagate to the caller.
        null
    }

}
