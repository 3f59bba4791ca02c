package br.com.miretec.toolkit.security;

import android.support.annotation.NonNull;
import ifood.com.br.security.fix.old.InsecureSHA1PRNGKeyDerivator;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

/**
 * Cryptography utils.
 *
 */
public class SecurityUtils {

  /** Class related constants */
  private static final String ENCODING_UTF8 = "UTF8";
  private static final String ALGORITHM_AES = "AES";

  private static final String ALGORITHM_RSA = "RSA/ECB/PKCS1Padding";


  /**
   * Encrypts a string using AES algorithm.
   *
   * @param key Key used to encrypt
   * @param content String to be encrypted
   * @return Encrypted string as byte[]
   */
  public static byte[] encryptAES(@NonNull String key, @NonNull String content)
          throws SecurityUtilsException {

    try {
      byte[] byteKey = key.getBytes(Charset.forName(ENCODING_UTF8));

      // Derive a 16 byte AES key from the raw key bytes
      byteKey = InsecureSHA1PRNGKeyDerivator.deriveInsecureKey(byteKey, 16);

      SecretKeySpec private_key_spec = new SecretKeySpec(byteKey, ALGORITHM_AES);

      Cipher cipher = Cipher.getInstance(ALGORITHM_AES);
      cipher.init(Cipher.ENCRYPT_MODE, private_key_spec);

      return cipher.doFinal(content.getBytes(ENCODING_UTF8));

    } catch (NoSuchPaddingException | NoSuchAlgorithmException | InvalidKeyException |
            UnsupportedEncodingException | IllegalBlockSizeException | BadPaddingException e) {
      throw new SecurityUtilsException();
    }
  }

  /**
   * Decrypts a byte array content using AES algorithm.
   *
   * @param key Key used to encrypt the message content
   * @param content Encrypted content
   * @return Decrypted content as byte[]
   */
  public static byte[] decryptAES(@NonNull String key, @NonNull byte[] content) throws
          SecurityUtilsException {

    try {
      byte[] byteKey = key.getBytes(Charset.forName(ENCODING_UTF8));

      // Derive a 16 byte AES key from the raw key bytes
      byteKey = InsecureSHA1PRNGKeyDerivator.deriveInsecureKey(byteKey, 16);

      SecretKeySpec private_key_spec = new SecretKeySpec(byteKey, ALGORITHM_AES);

      Cipher cipher = Cipher.getInstance(ALGORITHM_AES);
      cipher.init(Cipher.DECRYPT_MODE, private_key_spec);

      return cipher.doFinal(content);

    } catch (NoSuchAlgorithmException | InvalidKeyException | BadPaddingException |
            IllegalBlockSizeException | NoSuchPaddingException e) {
      throw new SecurityUtilsException();
    }
  }

  /**
   * Encrypt a string using a public Key.
   *
   * @param publicKey the public Key in byte[]
   * @param content String to encrypt
   * @return the encrypted String in byte[]
   */
  public static byte[] encryptRSA(@NonNull byte[] publicKey, @NonNull String content)
          throws SecurityUtilsException {
    try {
      X509EncodedKeySpec pubKeySpec = new X509EncodedKeySpec(publicKey);

      Cipher cipher = Cipher.getInstance(ALGORITHM_RSA);
      cipher.init(Cipher.ENCRYPT_MODE,  KeyFactory.getInstance("RSA").generatePublic(pubKeySpec));

      return cipher.doFinal(content.getBytes(ENCODING_UTF8));

    } catch (NoSuchPaddingException | NoSuchAlgorithmException | InvalidKeyException |
            UnsupportedEncodingException | IllegalBlockSizeException | BadPaddingException |
            InvalidKeySpecException e) {
      throw new SecurityUtilsException();
    }
  }

  public static class SecurityUtilsException extends Exception {

    public SecurityUtilsException() {
    }
  }
}
