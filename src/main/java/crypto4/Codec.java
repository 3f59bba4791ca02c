/*
 * Contract for keyed byte transforms, done whole-array or opened as a Sink.
 */
package crypto4;

import java.io.IOException;

import keys.Key;

public interface Codec {
    byte[] transform(Key key, byte[] data) throws IOException;

    Sink open(Key key) throws IOException;
}
