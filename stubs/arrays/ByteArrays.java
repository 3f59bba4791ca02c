// Stand-in for org.bouncycastle.util.Arrays under the name arrays.ByteArrays that the code imports.
package arrays;

import org.bouncycastle.util.Arrays;

public final class ByteArrays {
  private ByteArrays() {}

  /** {@code Arrays.clone(byte[])}: a copy, null for null. */
  public static byte[] cloneByteArray(byte[] data) {
    return Arrays.clone(data);
  }

  /** {@code Arrays.clone(short[])}: a copy, null for null. */
  public static short[] cloneShortArray(short[] data) {
    return Arrays.clone(data);
  }
}
