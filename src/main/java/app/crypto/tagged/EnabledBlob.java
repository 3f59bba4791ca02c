/*
 * Tagged byte data whose private-key flag is true. Copies made on construction and on every read
 * keep callers from sharing the internal array.
 */
package app.crypto.tagged;

import org.bouncycastle.util.Arrays;

public class EnabledBlob
  extends TaggedBlob
{
  private final byte[] data;
  
  public EnabledBlob(byte[] data, String tag)
  {
    super(true, tag);
    this.data = Arrays.clone(data);
  }
  
  public byte[] getData()
  {
    return Arrays.clone(this.data);
  }
}
