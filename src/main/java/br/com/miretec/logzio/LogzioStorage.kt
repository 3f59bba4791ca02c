/*
 * Keeps a log buffer in one app-private file named logzio_data, encoded as UTF-8. Each write
 * appends a single line, a read returns the whole file as a string, and clearing truncates it.
 * Every call opens and closes its own stream, so no state is held between calls.
 */
package br.com.miretec.logzio

import android.app.Application
import android.content.Context

import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStreamReader

import kotlin.io.use
import kotlin.text.Charsets

class LogzioStorage(private val application: Application) {

    fun readFile(): String {
        // A file that has never been written throws FileNotFoundException, so a missing buffer
        // reads as an empty string rather than failing.
        return try {
            val fileReader = openFileToRead()
            fileReader.use { it.readContent() }
        } catch (exception: FileNotFoundException) {
            ""
        }
    }

    fun writeInFile(content: String) {
        val outputStream = openFileToWrite(true)
        // The newline is added here, so each call stores exactly one line; writing "a" and then
        // "b" leaves "a\nb\n".
        outputStream.use { it.write("$content\n".toByteArray(Charsets.UTF_8)) }
    }

    fun clearFileContent() {
        // MODE_PRIVATE opens the file without append, which truncates it. Writing zero bytes just
        // leaves it existing and empty.
        val outputStream = openFileToWrite(false)
        outputStream.use { it.write("".toByteArray(Charsets.UTF_8)) }
    }

    private fun openFileToWrite(append: Boolean): FileOutputStream {
        return application.openFileOutput(
            LOGZIO_FILE_NAME,
            if (append) {
                Context.MODE_APPEND
            } else {
                Context.MODE_PRIVATE
            }
        )
    }

    private fun openFileToRead(): InputStreamReader {
        return InputStreamReader(application.openFileInput(LOGZIO_FILE_NAME), Charsets.UTF_8)
    }

    companion object {
        private const val LOGZIO_FILE_NAME = "logzio_data"
    }
}
