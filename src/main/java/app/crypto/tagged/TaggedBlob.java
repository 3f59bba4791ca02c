/*
 * Attaches a string tag to an AsymmetricKeyParameter and passes the boolean on as that parameter's
 * private-key flag.
 */
package app.crypto.tagged;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

public class TaggedBlob
  extends AsymmetricKeyParameter
{
  private final String tag;
  
  protected TaggedBlob(boolean enabled, String tag)
  {
    super(enabled);
    this.tag = tag;
  }
  
  public String getTag()
  {
    return this.tag;
  }
}
