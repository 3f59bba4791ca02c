package crypto3

import android.util.Base64
import java.security.KeyFactory
import java.security.SecureRandom
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.IvParameterSpec

/**
 * A class for encrypting plain text using AES and RSA/ECB/PKCS1Padding
 */
class RsaAesEncryptor(private val base64PublicKey: String) {

    /**
     * Decodes a Base64 encoded public key string into a byte array.
     *
     * @param base64PublicKey The Base64 encoded public key string.
     * @return The decoded public key as a byte array.
     * @throws IllegalArgumentException if the input is invalid.
     */
    fun decodePublicKey(base64PublicKey: String): ByteArray {
        // The input is Base64 of a whole PEM text, so it is decoded twice: once to get the PEM
        // string, then again for the DER body.
        val rsaPublicKeyPem = Base64.decode(base64PublicKey, Base64.NO_WRAP).toString(Charsets.UTF_8)
        // Strips the armor lines made of dashes and capitals (BEGIN and END markers) plus every
        // line break, leaving only the Base64 key body.
        val pattern = "([-]+[A-Z ]+[-]+)|\n|\r"
        val regex = Regex(pattern)
        val rsaPublicKeyDer = regex.replace(rsaPublicKeyPem, "")
        // The result must be an X.509 SubjectPublicKeyInfo encoding, since encrypt feeds it to
        // X509EncodedKeySpec.
        return Base64.decode(rsaPublicKeyDer, Base64.NO_WRAP)
    }

    /**
     * Encrypts the given plain text using a combination of AES/CBC/PKCS5Padding symmetric encryption and RSA/ECB/PKCS1Padding asymmetric encryption.
     *
     * The plain text is first encrypted using AES. The encryption key is generated randomly and then encrypted using RSA.
     * The resulting encrypted AES key and encrypted data are then combined and encoded in Base64 format.
     *
     * @param plainText The text to be encrypted.
     * @return A string containing the encrypted AES key and data, separated by a pipe character (|). Both parts are Base64 encoded.
     *
     * @throws NoSuchAlgorithmException If the AES/CBC/PKCS5Padding or RSA/ECB/PKCS1Padding algorithm is not available in the current environment.
     * @throws BadPaddingException If the provided padding is incorrect.
     * @throws IllegalBlockSizeException If the data chunk is not the expected size before padding.
     * @throws InvalidKeyException If the provided RSA public key is invalid.
     * @throws NoSuchPaddingException If the padding scheme is not available in the current environment.
     */
    fun encrypt(plainText: String): String {
        // Generate AES key
        val aesKeyGenerator = KeyGenerator.getInstance("AES")
        // The 32-byte key encrypts under RSA PKCS#1 v1.5 with any RSA key of 512 bits or more.
        aesKeyGenerator.init(256) // AES-256
        val aesKey = aesKeyGenerator.generateKey()

        // Initialize Initialization Vector (IV)
        val iv = ByteArray(16) // AES block size
        // A fresh random IV per call keeps identical plain texts from producing identical cipher
        // texts under CBC.
        SecureRandom().nextBytes(iv)
        val ivParameterSpec = IvParameterSpec(iv)

        // Encrypt with AES/CBC/PKCS5Padding
        val aesCipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        aesCipher.init(Cipher.ENCRYPT_MODE, aesKey, ivParameterSpec)
        // toByteArray uses UTF-8 in Kotlin; output length is the input rounded up to the next
        // 16-byte multiple, e.g. 5 bytes gives 16 and 16 bytes gives 32.
        val encryptedText = aesCipher.doFinal(plainText.toByteArray())

        // Combine IV and encrypted text
        val ivAndEncryptedText = ByteArray(iv.size + encryptedText.size)
        // The receiver must read the first 16 bytes as the IV and the rest as cipher text.
        System.arraycopy(iv, 0, ivAndEncryptedText, 0, iv.size)
        System.arraycopy(encryptedText, 0, ivAndEncryptedText, iv.size, encryptedText.size)

        // Encrypt AES key with RSA/ECB/PKCS1Padding
        val keyFactory = KeyFactory.getInstance("RSA")
        // The key is decoded and parsed on every call, so a malformed key only fails when encrypt
        // runs.
        val publicKeySpec = X509EncodedKeySpec(decodePublicKey(base64PublicKey))
        val rsaPublicKey = keyFactory.generatePublic(publicKeySpec)
        val rsaCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        rsaCipher.init(Cipher.ENCRYPT_MODE, rsaPublicKey)
        val encryptedAesKey = rsaCipher.doFinal(aesKey.encoded)

        // Standard Base64 never contains a pipe, so splitting on the first "|" separates the two
        // parts.
        return Base64.encodeToString(encryptedAesKey, Base64.NO_WRAP) + "|" +
            Base64.encodeToString(ivAndEncryptedText, Base64.NO_WRAP)
    }
}
