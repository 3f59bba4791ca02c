// Stand-in for org.bouncycastle.asn1.ASN1ObjectIdentifier under the renamed name oid.ObjectIdentifier that the code imports.
package oid;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public class ObjectIdentifier extends ASN1ObjectIdentifier {
  public ObjectIdentifier(String identifier) {
    super(identifier);
  }
}
