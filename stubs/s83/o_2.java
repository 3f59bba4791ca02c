// Stand-in for org.bouncycastle.asn1.ASN1ObjectIdentifier under the minified name s83.o_2 that the code imports.
package s83;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public class o_2 extends ASN1ObjectIdentifier {
  public o_2(String identifier) {
    super(identifier);
  }

  /** {@code branch}: this identifier extended by the given arcs, checked as BouncyCastle does. */
  public o_2 t(String branchID) {
    return new o_2(branch(branchID).getId());
  }
}
