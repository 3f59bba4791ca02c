package app.crypto.tagged;

import util.ByteArrays;

/**
 * Tagged blob always constructed as disabled; bytes are copied on both entry and exit.
 */
public class DisabledBlob
  extends TaggedBlob
{
  private final byte[] data;
  
  public DisabledBlob(byte[] data, String tag)
  {
    super(false, tag);
    this.data = ByteArrays.copy(data);
  }
  
  public byte[] getData()
  {
    // Returns a copy so callers cannot mutate the stored data.
    return ByteArrays.copy(this.data);
  }
}
