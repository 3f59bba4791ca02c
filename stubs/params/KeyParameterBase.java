// Stand-in for org.bouncycastle.crypto.params.AsymmetricKeyParameter under the name params.KeyParameterBase that the code imports.
package params;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

public class KeyParameterBase extends AsymmetricKeyParameter {
  public KeyParameterBase(boolean privateKey) {
    super(privateKey);
  }
}
