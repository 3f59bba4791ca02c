/*
 * Interface that only declares object identifiers as constants. Each one is rootOid, or an
 * identifier derived from an earlier constant by branch with a dotted suffix, which gives a tree
 * of prefixes. Interface fields are implicitly public static final and are initialized in
 * declaration order.
 */
package oid.constants;

import asn1.ObjectIdentifier;

public interface OidConstants {
    /**
     * Root of every chain below; changing it moves each derived identifier with it.
     */
    ObjectIdentifier rootOid = new ObjectIdentifier("0.4.0.127.0.7");

    /**
     * A multi-arc suffix here is passed to branch as one string.
     */
    ObjectIdentifier version2Oid             = rootOid.branch("2.2.1");
    ObjectIdentifier version21Oid      = version2Oid .branch("1");
    ObjectIdentifier version22Oid = version2Oid.branch("2");

    ObjectIdentifier version23Oid             = rootOid.branch("2.2.3");
    ObjectIdentifier version231Oid      = version23Oid .branch("1");
    /**
     * Derived from version231Oid, not from version23Oid, so it sits one level deeper.
     */
    ObjectIdentifier version232Oid      = version231Oid .branch("1");
    ObjectIdentifier version23Oid2 = version23Oid.branch("2");
    /**
     * Derived from version23Oid2, the branch "2" of version23Oid.
     */
    ObjectIdentifier version2311Oid= version23Oid2.branch("1");

    ObjectIdentifier version221Base             = rootOid.branch("2.2.2");
    ObjectIdentifier version222Base      = version221Base .branch("1");
    ObjectIdentifier version2221Oid      = version222Base .branch("1");
    /**
     * Branch "2" of version222Base; version2222Oid2 below is a different branch of version221Base.
     */
    ObjectIdentifier version2222Oid      = version222Base .branch("2");
    ObjectIdentifier version2223Oid      = version222Base .branch("3");
    ObjectIdentifier version2224Oid      = version222Base .branch("4");
    ObjectIdentifier version2225Oid = version222Base.branch("5");
    ObjectIdentifier version2226Oid = version222Base.branch("6");

    /**
     * Declared after its siblings because an interface field may not read a constant declared
     * later in its initializer.
     */
    ObjectIdentifier version2222Oid2 = version221Base.branch("2");
    ObjectIdentifier version2231Oid = version2222Oid2.branch("1");
    ObjectIdentifier version2232Oid = version2222Oid2.branch("2");
    ObjectIdentifier version2233Oid = version2222Oid2.branch("3");
    ObjectIdentifier version2234Oid = version2222Oid2.branch("4");
    ObjectIdentifier version2235Oid = version2222Oid2.branch("5");

    /**
     * Taken directly from rootOid, outside the 2.2.x groups.
     */
    ObjectIdentifier version3121Oid = rootOid.branch("3.1.2.1");
}
