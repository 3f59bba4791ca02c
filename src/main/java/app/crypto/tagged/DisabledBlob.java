/*
 * Tagged byte data whose private-key flag is false. Its bytes are copied both on construction and
 * on each read.
 */
package app.crypto.tagged;

import org.bouncycastle.util.Arrays;

public class DisabledBlob
  extends TaggedBlob
{
  private final byte[] data;
  
  public DisabledBlob(byte[] data, String tag)
  {
    super(false, tag);
    this.data = Arrays.clone(data);
  }
  
  public byte[] getData()
  {
    return Arrays.clone(this.data);
  }
}
