/*
 * Copies a StoredKeyPair field by field into a KeyPairEntity (both keys, the public key id, device
 * and account ids, both timestamps and the app version) with no conversion.
 */
package app.factories.plain

import app.core.mapping.Mapper
import app.security.keypair.StoredKeyPair
import br.com.miretec.usertwofactorauthentication.internal.data.datasource.local.model.KeyPairEntity

class KeyPairEntityMapper : Mapper<StoredKeyPair, KeyPairEntity>{

    override fun mapFrom(from: StoredKeyPair): KeyPairEntity {
        // Named arguments keep the two keys and the two timestamps from being swapped if the
        // constructor's parameter order changes.
        return KeyPairEntity(
                privateKey = from.privateKey,
                publicKey = from.publicKey,
                publicKeyId = from.publicKeyId,
                deviceId = from.deviceId,
                accountId = from.accountId,
                creationTimestamp = from.creationTimestamp,
                lastUsageTimestamp = from.lastUsageTimestamp,
                appVersion = from.appVersion
        )
    }
}
