/*
 * A PublicKey that also exposes a wrapped form as raw bytes through wrappedBytes.
 */
package app.crypto.keys;

import java.security.Key;
import java.security.PublicKey;

public abstract interface WrappedPublicKey
  extends Key, PublicKey
{
  public abstract byte[] wrappedBytes();
}
