/*
 * Static registry mapping curve names to object identifiers, and identifiers back to names and to
 * an e_2 value. The static block fills all three tables at class load, and getCurveByName reads
 * only the name table.
 */
package app.crypto.ec;

import java.util.Hashtable;

import n93.e_2;
import org.bouncycastle.util.Strings;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public class CurveRegistry
{
    static e_2 sm2Encoding = new e_2()
    {
    };

    static e_2 wapiEncoding = new e_2()
    {
    };

    static final Hashtable curvesByName = new Hashtable();
    static final Hashtable encodingsByCurve = new Hashtable();
    static final Hashtable namesByCurve = new Hashtable();

    static
    {
        register("wapip192v1", ObjectIdentifiers.oid301_101, wapiEncoding);
        register("sm2p256v1", ObjectIdentifiers.oid301, sm2Encoding);
    }

    /**
     * The name key is lowercased while the reverse map keeps the name as given; Hashtable rejects
     * null keys and values, so every argument must be non-null.
     */
    static void register(String name, ASN1ObjectIdentifier oid, e_2 encoding)
    {
        curvesByName.put(Strings.toLowerCase(name), oid);
        namesByCurve.put(oid, name);
        encodingsByCurve.put(oid, encoding);
    }

    /**
     * Name keys pass through Strings.toLowerCase the same way as in register, so lookup matches stored keys;
     * unknown names give null.
     */
    public static ASN1ObjectIdentifier getCurveByName(String name)
    {
        return (ASN1ObjectIdentifier)curvesByName.get(Strings.toLowerCase(name));
    }
}
