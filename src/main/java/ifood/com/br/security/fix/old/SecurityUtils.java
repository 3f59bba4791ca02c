/*
 * Encrypts and decrypts bytes with AES under a key derived from a string, and turns strings into
 * hex MD5 digests. encryptAES and decryptAES derive the key and create the cipher the same way, so
 * output from encryptAES decrypts with decryptAES given the same key string.
 */
package ifood.com.br.security.fix.old;

import ifood.com.br.security.operations.BaseOp;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

/**
 * Class responsible to generate encryption and to decrypt.
 */
public class SecurityUtils {

    private static final String ALGORITHM_AES = "AES";
    private static final String ENCODING_UTF8 = "UTF8";
    private static final String MD5 = "MD5";

    public static byte[] decryptAES(String key, byte[] decodeText) throws SecurityUtilsException {
        try{
            // Asks for 16 derived bytes (an AES-128 key) from the UTF-8 key string; this must stay
            // identical to the derivation in encryptAES for round trips to work.
            byte[] keyBytes = InsecureSHA1PRNGKeyDerivator.deriveInsecureKey(key.getBytes(Charset.forName(ENCODING_UTF8)), 16);
            Key encryptKey = new SecretKeySpec(keyBytes, ALGORITHM_AES);
            // A bare "AES" transformation uses the provider's default mode and padding, which
            // matches encryptAES because it passes the same name.
            Cipher cipher = Cipher.getInstance(ALGORITHM_AES);
            cipher.init(Cipher.DECRYPT_MODE, encryptKey);

            return cipher.doFinal(decodeText);
        }catch (NoSuchAlgorithmException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException | NoSuchPaddingException e) {
            // Every listed crypto failure becomes the same exception with no message.
            throw new SecurityUtilsException();
        }
    }

    public static byte[] encryptAES(String key, String numberCredit) throws SecurityUtilsException {
        try{
            byte[] keyBytes = InsecureSHA1PRNGKeyDerivator.deriveInsecureKey(key.getBytes(Charset.forName(ENCODING_UTF8)), 16);
            Key encryptKey = new SecretKeySpec(keyBytes, ALGORITHM_AES);
            final Cipher cipher = Cipher.getInstance(ALGORITHM_AES);
            cipher.init(Cipher.ENCRYPT_MODE, encryptKey);

            // The input string is encoded as UTF-8, so callers should decode decryptAES output as
            // UTF-8.
            return cipher.doFinal(numberCredit.getBytes(ENCODING_UTF8));
        } catch (NoSuchPaddingException | IllegalBlockSizeException | NoSuchAlgorithmException | UnsupportedEncodingException | InvalidKeyException | BadPaddingException e) {
            throw new SecurityUtilsException();
        }
    }

    public static String md5(String md5){
        try {
            MessageDigest md = MessageDigest.getInstance(MD5);
            md.update(md5.getBytes(BaseOp.CHARSET), 0, md5.length());
            // Signum 1 keeps the digest non-negative, and toString(16) drops leading zeros, so a
            // digest whose first byte is 0x0f gives 31 hex characters, not 32.
            return new BigInteger(1,md.digest()).toString(16);
        }catch(NoSuchAlgorithmException e){
            // If MD5 is unavailable, callers get an empty string instead of an exception.
            return "";
        }
    }

    private static class SecurityUtilsException extends Exception{

    }
}
