// Stand-in for org.bouncycastle.util.encoders.Base64 under the minified name qb3.a_2 that the code imports.
package qb3;

import org.bouncycastle.util.encoders.Base64;

public final class a_2 {
  private a_2() {}

  /** {@code Base64.decode(String)}. */
  public static byte[] a(String data) {
    return Base64.decode(data);
  }

  /** {@code Base64.toBase64String(byte[])}. */
  public static String c(byte[] data) {
    return Base64.toBase64String(data);
  }
}
