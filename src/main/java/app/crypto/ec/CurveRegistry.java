package app.crypto.ec;

import java.util.Hashtable;

import n93.e_2;
import pb3.j_2;
import s83.o_2;

/**
 * Maps curve names to identifiers, and identifiers back to names and encodings.
 */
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

    /**
     * Registration runs once at class load, so lookups see both curves from first use.
     */
    static
    {
        register("wapip192v1", ObjectIdentifiers.oid301_101, wapiEncoding);
        register("sm2p256v1", ObjectIdentifiers.oid301, sm2Encoding);
    }

    /**
     * Adds to all three tables; registering an existing name or identifier again replaces the
     * earlier entry.
     */
    static void register(String name, o_2 oid, e_2 encoding)
    {
        curvesByName.put(j_2.f(name), oid);
        namesByCurve.put(oid, name);
        encodingsByCurve.put(oid, encoding);
    }

    /**
     * Name keys pass through j_2.f the same way as in register, so lookup matches stored keys;
     * unknown names give null.
     */
    public static o_2 getCurveByName(String name)
    {
        return (o_2)curvesByName.get(j_2.f(name));
    }
}
