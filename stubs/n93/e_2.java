// Stand-in for org.bouncycastle.asn1.x9.X9ECParametersHolder under the minified name n93.e_2 that the code imports.
package n93;

/** The code only subclasses it, with no members of its own. */
public abstract class e_2 {
}
