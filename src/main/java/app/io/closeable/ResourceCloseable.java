package app.io.closeable;

import java.io.Closeable;

/**
 * A {@link Closeable} marker interface
 */
public interface ResourceCloseable extends Closeable {
}
