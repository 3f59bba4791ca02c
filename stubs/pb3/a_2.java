// Stand-in for org.bouncycastle.util.Arrays under the minified name pb3.a_2 that the code imports.
package pb3;

import org.bouncycastle.util.Arrays;

public final class a_2 {
  private a_2() {}

  /** {@code Arrays.clone}: a copy of the array, null for null. */
  public static int[] i(int[] data) {
    return Arrays.clone(data);
  }

  /** {@code Arrays.areEqual}. */
  public static boolean f(int[] a, int[] b) {
    return Arrays.areEqual(a, b);
  }

  /** {@code Arrays.hashCode}. */
  public static int B(int[] data) {
    return Arrays.hashCode(data);
  }
}
