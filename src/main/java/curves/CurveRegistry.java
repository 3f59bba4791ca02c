package curves;

import java.util.Hashtable;

import oid.ObjectIdentifier;

import params.ParametersHolder;

import text.StringUtil;

/**
 * Maps curve names to OIDs, and OIDs to their original names and to their parameter encodings.
 */
public class CurveRegistry
{
    static ParametersHolder defaultCurveKey;

    static
    {
        defaultCurveKey = new ParametersHolder() {};
    }

    /**
     * Raw Hashtables are synchronized and reject null keys and values, so register() and
     * getCurve() must never receive a null name or OID.
     */
    static final Hashtable curvesByName = new Hashtable();
    static final Hashtable encodingsByCurve = new Hashtable();
    static final Hashtable namesByCurve = new Hashtable();

    static
    {
        // This block must stay after the field initializers: static init runs in text order, so
        // moving it earlier would hit null tables.
        register("FRP256v1", CurveConstants.FRP256v1Oid, defaultCurveKey);
    }

    static void register(
        String              name,
        ObjectIdentifier    oid,
        ParametersHolder    encoding)
    {
        // The name is normalized for lookup, but the unnormalized spelling is what namesByCurve
        // keeps.
        curvesByName.put(StringUtil.normalize(name), oid);
        namesByCurve.put(oid, name);
        encodingsByCurve.put(oid, encoding);
    }

    /**
     * return the object identifier registered for the given curve name.
     * 
     * @param name the name of the curve required.
     * @return the OID associated with the curve, or null if none is registered.
     */
    public static ObjectIdentifier getCurve(String name)
    {
        // Lookups normalize the same way as register(), so lookup by name depends only on the
        // normalized form. A null name fails rather than returning null.
        return (ObjectIdentifier)curvesByName.get(StringUtil.normalize(name));
    }

}
