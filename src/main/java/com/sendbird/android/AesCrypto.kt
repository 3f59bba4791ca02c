/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, and carries the
 * ciphertext as Base64 with no line wraps. Both directions derive a 16-byte key from the key
 * string through buildKey and use the same fixed IV, so output from encrypt is what decrypt
 * accepts. Null or empty text is returned as is, and the cipher is never touched.
 */
package com.sendbird.android

import android.text.TextUtils
import android.util.Base64
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.Key
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

internal object AesCrypto {
  /**
   * IV shared by encrypt and decrypt; its 16 bytes match the AES block size that CBC needs.
   */
  private val iv = byteArrayOf(
    0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, // 128 bit block
    0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0,
  )

  /**
   * Returns null for a null or empty key. Otherwise it takes the UTF-8 bytes, cut to 16 or padded
   * with zeros up to 16: a 5-byte key fills bytes 0 to 4 and leaves 11 zero bytes.
   */
  private fun buildKey(key: String?): Key? {
    if (key == null || TextUtils.isEmpty(key)) return null

    val sKeySpec = ByteArray(16)
    val temporalKey = key.toByteArray()

    System.arraycopy(temporalKey, 0, sKeySpec, 0, 16.coerceAtMost(temporalKey.size))
    return SecretKeySpec(sKeySpec, "AES")
  }

  @Throws(
    InvalidAlgorithmParameterException::class,
    InvalidKeyException::class,
    NoSuchAlgorithmException::class,
    BadPaddingException::class,
    IllegalBlockSizeException::class,
    NoSuchPaddingException::class,
  )
  fun decrypt(key: String?, encodedStr: String?): String? {
    if (encodedStr == null || TextUtils.isEmpty(encodedStr)) return encodedStr

    val aesKey = buildKey(key)
    val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
    cipher.init(Cipher.DECRYPT_MODE, aesKey, IvParameterSpec(iv))
    // The Base64 text is decoded before the cipher runs, and doFinal removes the PKCS5 padding.
    val decodedBytes = cipher.doFinal(Base64.decode(encodedStr, Base64.NO_WRAP))

    // Kotlin's String(ByteArray) decodes as UTF-8, which matches str.toByteArray() in encrypt.
    return String(decodedBytes)
  }

  @Throws(
    InvalidAlgorithmParameterException::class,
    InvalidKeyException::class,
    NoSuchAlgorithmException::class,
    BadPaddingException::class,
    IllegalBlockSizeException::class,
    NoSuchPaddingException::class,
  )
  fun encrypt(key: String, str: String?): String? {
    if (str == null || TextUtils.isEmpty(str)) return str

    val aesKey = buildKey(key)
    val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
    cipher.init(Cipher.ENCRYPT_MODE, aesKey, IvParameterSpec(iv))
    return Base64.encodeToString(cipher.doFinal(str.toByteArray()), Base64.NO_WRAP)
  }
}
