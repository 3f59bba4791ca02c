/*
 * Exposes an output stream for writing, and a finish call that returns a byte array.
 */
package crypto4;

import java.io.IOException;
import java.io.OutputStream;

public interface Sink {
    OutputStream getOutputStream() throws IOException;

    byte[] finish() throws IOException;
}
