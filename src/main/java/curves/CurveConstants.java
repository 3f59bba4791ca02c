package curves;

import oid.ObjectIdentifier;

/**
 * Object identifiers of the supported named curves.
 */
public interface CurveConstants {
    /**
     * Dotted OID string for FRP256v1, which is registered by name in CurveRegistry.
     */
    ObjectIdentifier FRP256v1Oid = new ObjectIdentifier("1.2.250.1.223.101.256.1");
}
