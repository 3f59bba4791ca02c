/*
 * Keeps a raw Hashtable and Vector: the public constructor starts both empty, and the
 * package-private one takes existing instances.
 */
package crypto.encoding;

import java.util.Hashtable;
import java.util.Vector;

public class EncodedTable {
    private Hashtable table;
    private Vector entries;

    public EncodedTable() {
        this(new Hashtable(), new Vector());
    }

    EncodedTable(Hashtable table, Vector entries) {
        this.table = table;
        this.entries = entries;
    }
}
