package app.crypto;

import java.security.Key;
import java.security.PublicKey;

/**
 * A public key that can also be iterated.
 */
public interface ExtendedPublicKey extends Key, PublicKey, Iterable {
	
}
