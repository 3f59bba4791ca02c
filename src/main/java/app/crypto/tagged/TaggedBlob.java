package app.crypto.tagged;

import params.KeyParameterBase;

/**
 * Key parameter carrying a string tag along with its enabled flag.
 */
public class TaggedBlob
  extends KeyParameterBase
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
