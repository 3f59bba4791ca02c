// Stand-in for org.bouncycastle.asn1.x9.X9ECParametersHolder under the renamed name params.ParametersHolder that the code imports.
package params;

/** The code only subclasses it, with no members of its own. */
public abstract class ParametersHolder {
}
