package app.crypto.tagged;

import util.ByteArrays;

/**
 * Tagged blob always constructed as enabled; stored bytes are defensive copies.
 */
public class EnabledBlob
  extends TaggedBlob
{
  private final byte[] data;
  
  public EnabledBlob(byte[] data, String tag)
  {
    super(true, tag);
    // Copying means later edits to the caller's array do not change this blob.
    this.data = ByteArrays.copy(data);
  }
  
  public byte[] getData()
  {
    return ByteArrays.copy(this.data);
  }
}
