/*
 * Constant table of ASN.1 object identifiers, all built from one root by appending sub-arcs with
 * ASN1ObjectIdentifier.branch. Fields in an interface are implicitly public static final, so each
 * value is created once, when the interface is first initialized, and shared by every user;
 * CurveRegistry, for one, keys its tables by oid301 and oid301_101. Most constants branch directly
 * from oidRoot, while the 301.3.x entries branch from oid301_3 and oid401_2 branches from oid401,
 * so those parents must stay declared above the entries built from them.
 */
package app.crypto.ec;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

/**
 * Initializers run top to bottom in declaration order, so a constant can be built only from one
 * declared earlier; moving oid301_3 or oid401 below its derived entries would not compile, as an
 * illegal forward reference. The constants fall into groups under arcs 101 to 104, 201, 301, 302,
 * 401 and the 5xx arcs. ASN1ObjectIdentifier equality compares the dotted string, so a value built
 * with a multi-arc branch such as oid301_3.branch("2.1") equals one built arc by arc from the same
 * parent.
 */
public interface ObjectIdentifiers
{
    /**
     * Root of every constant below. branch appends its argument to this dotted string after a dot,
     * so oidRoot.branch("101.1") gives 1.2.156.10197.1.101.1 and oid301_3.branch("2.1") gives
     * 1.2.156.10197.1.301.3.2.1. A branch argument may hold several arcs separated by dots, which
     * is how the two-level entries are produced straight from the root.
     */
    ASN1ObjectIdentifier oidRoot = new ASN1ObjectIdentifier("1.2.156.10197.1");

    /**
     * OID: 1.2.156.10197.1.101.1
     */
    ASN1ObjectIdentifier oid101_1 = oidRoot.branch("101.1");

    /**
     * OID: 1.2.156.10197.1.101.2
     */

    ASN1ObjectIdentifier oid101_2 = oidRoot.branch("101.2");

    /**
     * OID: 1.2.156.10197.1.101.3
     */

    ASN1ObjectIdentifier oid101_3 = oidRoot.branch("101.3");


    /**
     * OID: 1.2.156.10197.1.101.4
     */

    ASN1ObjectIdentifier oid101_4 = oidRoot.branch("101.4");


    /**
     * OID: 1.2.156.10197.1.102.1
     */

    ASN1ObjectIdentifier oid102_1 = oidRoot.branch("102.1");


    /**
     * OID: 1.2.156.10197.1.102.2
     */

    ASN1ObjectIdentifier oid102_2 = oidRoot.branch("102.2");


    /**
     * OID: 1.2.156.10197.1.102.3
     */

    ASN1ObjectIdentifier oid102_3 = oidRoot.branch("102.3");


    /**
     * OID: 1.2.156.10197.1.102.4
     */

    ASN1ObjectIdentifier oid102_4 = oidRoot.branch("102.4");


    /**
     * OID: 1.2.156.10197.1.102.5
     */

    ASN1ObjectIdentifier oid102_5 = oidRoot.branch("102.5");

    /**
     * OID: 1.2.156.10197.1.102.6
     */

    ASN1ObjectIdentifier oid102_6 = oidRoot.branch("102.6");


    /**
     * OID: 1.2.156.10197.1.103.1
     */

    ASN1ObjectIdentifier oid103_1 = oidRoot.branch("103.1");


    /**
     * OID: 1.2.156.10197.1.103.2
     */

    ASN1ObjectIdentifier oid103_2 = oidRoot.branch("103.2");


    /**
     * OID: 1.2.156.10197.1.103.3
     */

    ASN1ObjectIdentifier oid103_3 = oidRoot.branch("103.3");


    /**
     * OID: 1.2.156.10197.1.103.4
     */

    ASN1ObjectIdentifier oid103_4 = oidRoot.branch("103.4");


    /**
     * OID: 1.2.156.10197.1.103.5
     */

    ASN1ObjectIdentifier oid103_5 = oidRoot.branch("103.5");

    /**
     * OID: 1.2.156.10197.1.103.6
     */

    ASN1ObjectIdentifier oid103_6 = oidRoot.branch("103.6");


    /**
     * OID: 1.2.156.10197.1.104.1
     */

    ASN1ObjectIdentifier oid104_1 = oidRoot.branch("104.1");

    /**
     * OID: 1.2.156.10197.1.104.2
     */

    ASN1ObjectIdentifier oid104_2 = oidRoot.branch("104.2");


    /**
     * OID: 1.2.156.10197.1.104.3
     */

    ASN1ObjectIdentifier oid104_3 = oidRoot.branch("104.3");


    /**
     * OID: 1.2.156.10197.1.104.4
     */

    ASN1ObjectIdentifier oid104_4 = oidRoot.branch("104.4");

    /**
     * OID: 1.2.156.10197.1.104.5
     */

    ASN1ObjectIdentifier oid104_5 = oidRoot.branch("104.5");


    /**
     * OID: 1.2.156.10197.1.104.6
     */

    ASN1ObjectIdentifier oid104_6 = oidRoot.branch("104.6");


    /**
     * OID: 1.2.156.10197.1.104.7
     */

    ASN1ObjectIdentifier oid104_7 = oidRoot.branch("104.7");


    /**
     * OID: 1.2.156.10197.1.104.8
     */

    ASN1ObjectIdentifier oid104_8 = oidRoot.branch("104.8");


    /**
     * OID: 1.2.156.10197.1.104.9
     */

    ASN1ObjectIdentifier oid104_9 = oidRoot.branch("104.9");


    /**
     * OID: 1.2.156.10197.1.104.10
     */

    ASN1ObjectIdentifier oid104_10 = oidRoot.branch("104.10");


    /**
     * OID: 1.2.156.10197.1.104.11
     */

    ASN1ObjectIdentifier oid104_11 = oidRoot.branch("104.11");


    /**
     * OID: 1.2.156.10197.1.104.12
     */

    ASN1ObjectIdentifier oid104_12 = oidRoot.branch("104.12");


    /**
     * OID: 1.2.156.10197.1.104.100
     */

    ASN1ObjectIdentifier oid104_100 = oidRoot.branch("104.100");


    /**
     * OID: 1.2.156.10197.1.201
     */

    ASN1ObjectIdentifier oid201 = oidRoot.branch("201");


    /**
     * OID: 1.2.156.10197.1.301
     */

    ASN1ObjectIdentifier oid301 = oidRoot.branch("301");


    /**
     * OID: 1.2.156.10197.1.301.1
     */

    ASN1ObjectIdentifier oid301_1 = oidRoot.branch("301.1");


    /**
     * OID: 1.2.156.10197.1.301.2
     */

    ASN1ObjectIdentifier oid301_2 = oidRoot.branch("301.2");

    /**
     * OID: 1.2.156.10197.1.301.3
     */

    ASN1ObjectIdentifier oid301_3 = oidRoot.branch("301.3");


    /**
     * OID: 1.2.156.10197.1.301.101
     */

    ASN1ObjectIdentifier oid301_101 = oidRoot.branch("301.101");

    /**
     * OID: 1.2.156.10197.1.301.3.1
     */

    ASN1ObjectIdentifier oid301_3_1 = oid301_3.branch("1");


    /**
     * OID: 1.2.156.10197.1.301.3.2
     */

    ASN1ObjectIdentifier oid301_3_2 = oid301_3.branch("2");

    /**
     * OID: 1.2.156.10197.1.301.3.2.1
     */

    ASN1ObjectIdentifier oid301_3_2_1 = oid301_3.branch("2.1");


    /**
     * OID: 1.2.156.10197.1.301.3.2.2
     */

    ASN1ObjectIdentifier oid301_3_2_2 = oid301_3.branch("2.2");

    /**
     * OID: 1.2.156.10197.1.301.3.2.3
     */

    ASN1ObjectIdentifier oid301_3_2_3 = oid301_3.branch("2.3");

    /**
     * OID: 1.2.156.10197.1.301.3.2.4
     */

    ASN1ObjectIdentifier oid301_3_2_4 = oid301_3.branch("2.4");

    /**
     * OID: 1.2.156.10197.1.301.3.2.5
     */

    ASN1ObjectIdentifier oid301_3_2_5 = oid301_3.branch("2.5");

    /**
     * OID: 1.2.156.10197.1.301.3.2.6
     */

    ASN1ObjectIdentifier oid301_3_2_6 = oid301_3.branch("2.6");

    /**
     * OID: 1.2.156.10197.1.301.3.2.7
     */

    ASN1ObjectIdentifier oid301_3_2_7 = oid301_3.branch("2.7");


    /**
     * OID: 1.2.156.10197.1.301.3.2.8
     */

    ASN1ObjectIdentifier oid301_3_2_8 = oid301_3.branch("2.8");

    /**
     * OID: 1.2.156.10197.1.301.3.2.9
     */

    ASN1ObjectIdentifier oid301_3_2_9 = oid301_3.branch("2.9");


    /**
     * OID: 1.2.156.10197.1.301.3.2.10
     */

    ASN1ObjectIdentifier oid301_3_2_10 = oid301_3.branch("2.10");


    /**
     * OID: 1.2.156.10197.1.301.3.2.11
     */

    ASN1ObjectIdentifier oid301_3_2_11 = oid301_3.branch("2.11");


    /**
     * OID: 1.2.156.10197.1.302
     */

    ASN1ObjectIdentifier oid302 = oidRoot.branch("302");


    /**
     * OID: 1.2.156.10197.1.302.1
     */

    ASN1ObjectIdentifier oid302_1 = oidRoot.branch("302.1");


    /**
     * OID: 1.2.156.10197.1.302.2
     */

    ASN1ObjectIdentifier oid302_2 = oidRoot.branch("302.2");


    /**
     * OID: 1.2.156.10197.1.302.3
     */

    ASN1ObjectIdentifier oid302_3 = oidRoot.branch("302.3");


    /**
     * OID: 1.2.156.10197.1.401
     */

    ASN1ObjectIdentifier oid401 = oidRoot.branch("401");


    /**
     * OID: 1.2.156.10197.1.401.2
     */

    ASN1ObjectIdentifier oid401_2 = oid401.branch("2");


    /**
     * OID: 1.2.156.10197.1.501
     */

    ASN1ObjectIdentifier oid501 = oidRoot.branch("501");


    /**
     * OID: 1.2.156.10197.1.502
     */

    ASN1ObjectIdentifier oid502 = oidRoot.branch("502");


    /**
     * OID: 1.2.156.10197.1.503
     */

    ASN1ObjectIdentifier oid503 = oidRoot.branch("503");


    /**
     * OID: 1.2.156.10197.1.504
     */

    ASN1ObjectIdentifier oid504 = oidRoot.branch("504");


    /**
     * OID: 1.2.156.10197.1.505
     */

    ASN1ObjectIdentifier oid505 = oidRoot.branch("505");


    /**
     * OID: 1.2.156.10197.1.506
     */

    ASN1ObjectIdentifier oid506 = oidRoot.branch("506");


    /**
     * OID: 1.2.156.10197.1.507
     */

    ASN1ObjectIdentifier oid507 = oidRoot.branch("507");


    /**
     * OID: 1.2.156.10197.1.520
     */

    ASN1ObjectIdentifier oid520 = oidRoot.branch("520");


    /**
     * OID: 1.2.156.10197.1.521
     */

    ASN1ObjectIdentifier oid521 = oidRoot.branch("521");

    /**
     * OID: 1.2.156.10197.1.522
     */

    ASN1ObjectIdentifier oid522 = oidRoot.branch("522");
}
