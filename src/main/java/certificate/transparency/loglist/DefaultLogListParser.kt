/*
 * Turns a version-2 log list JSON string into a LogListResult. The text is decoded with one shared
 * Json instance. Then every log of every operator that has a usable state becomes a LogEntry
 * holding its decoded public key. Retired and read-only logs also carry their state's timestamp as
 * an end time. A malformed document yields ParseFailure, and the first key that cannot be decoded
 * ends the conversion with InvalidKeyFailure naming that key, so a partial list is never returned.
 */
package certificate.transparency.loglist

import com.appmattus.certificatetransparency.internal.loglist.model.v2.LogListV2
import com.appmattus.certificatetransparency.internal.loglist.model.v2.State
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import app.netutil.Base64Codec
import util.PublicKeyFactory
import loglist.InvalidKeyFailure
import loglist.ParseFailure
import model.LogEntry
import model.LogListResult
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException

internal class DefaultLogListParser : LogListParser {
    companion object {
        /**
         * Built once in the companion, so every parse on every instance reuses the same configured
         * decoder.
         */
        private val json = Json { d(true) }
    }

    override fun parse(logListJson: String): LogListResult {
        return try {
            json.decodeFromString(LogListV2.serializer(), logListJson)
        } catch (e: SerializationException) {
            // Returning from inside the catch skips convertLogList; a successful decode reaches it
            // as the value of the try expression.
            return ParseFailure(e)
        }.convertLogList()
    }

    private fun LogListV2.convertLogList(): LogListResult {
        return operators
                .flatMap { it.logs }
                // Logs without a state, pending or rejected are skipped
                .filter { it.state != null && it.state !is State.Pending && it.state !is State.Rejected }
                .map {
                    // Base64-decodes the log's key field into the bytes handed to decodePublicKey
                    // below.
                    val id = Base64Codec.instance.decode(it.key)
                    // Usable states other than Retired and ReadOnly leave the entry with a null
                    // end timestamp.
                    val endTimestamp = when (it.state) {
                        is State.Retired -> it.state.timestamp
                        is State.ReadOnly -> it.state.timestamp
                        else -> null
                    }

                    val publicKey = try {
                        PublicKeyFactory.decodePublicKey(id)
                    } catch (e: InvalidKeySpecException) {
                        // Because map is inline, this return leaves convertLogList itself and
                        // discards every entry built so far; the two catches below do the same for
                        // their exceptions.
                        return InvalidKeyFailure(e, it.key)
                    } catch (e: NoSuchAlgorithmException) {
                        return InvalidKeyFailure(e, it.key)
                    } catch (e: IllegalArgumentException) {
                        return InvalidKeyFailure(e, it.key)
                    }

                    LogEntry(publicKey, endTimestamp)
                }.let {
                    // Entries keep operator order, then each operator's log order.
                    LogListResult.Success((it))
                }
    }
}
