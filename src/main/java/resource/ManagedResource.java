/*
 * Closeable whose close() has an empty body, so closing an instance releases nothing.
 */
package resource;

import java.io.Closeable;

public class ManagedResource implements Closeable {

    @Override
    public void close() {
    }
}
