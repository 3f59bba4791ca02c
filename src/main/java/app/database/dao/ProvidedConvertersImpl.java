/*
 * Static method hands back an empty, immutable converter-class list.
 */
package app.database.dao;

import java.util.Collections;
import java.util.List;

public final class ProvidedConvertersImpl implements DaoMarker {
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
