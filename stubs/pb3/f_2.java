// Stand-in for org.bouncycastle.util.Integers under the minified name pb3.f_2 that the code uses.
package pb3;

import org.bouncycastle.util.Integers;

public final class f_2 {
  private f_2() {}

  /** {@code Integers.rotateLeft}. */
  public static int b(int i, int distance) {
    return Integers.rotateLeft(i, distance);
  }
}
