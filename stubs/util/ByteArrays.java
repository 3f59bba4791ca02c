// Stand-in for org.bouncycastle.util.Arrays under the name util.ByteArrays that the code imports.
package util;

import org.bouncycastle.util.Arrays;

public final class ByteArrays {
  private ByteArrays() {}

  /** {@code Arrays.clone}: a copy, null for null. */
  public static byte[] clone(byte[] data) {
    return Arrays.clone(data);
  }

  /** {@code Arrays.clone}, under the name the tagged blobs call. */
  public static byte[] copy(byte[] data) {
    return Arrays.clone(data);
  }

  /** {@code Arrays.areEqual}. */
  public static boolean areEqual(byte[] a, byte[] b) {
    return Arrays.areEqual(a, b);
  }

  /** {@code Arrays.hashCode}. */
  public static int hashCode(byte[] data) {
    return Arrays.hashCode(data);
  }
}
