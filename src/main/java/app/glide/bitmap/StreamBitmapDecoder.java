/*
 * Decodes an InputStream into a Bitmap resource by delegating to the downsampler n_2. b makes sure
 * the source is a y_2, wrapping it with byteArrayPool only when needed. It then layers an sz2.d_2
 * and an sz2.h_2 over the stream and passes them, plus a DecodeCallbacks, to downsampler.g. The
 * callbacks share the same y_2 and sz2.d_2 with b, which releases them in a finally block after
 * decoding.
 */
package app.glide.bitmap;

import android.graphics.Bitmap;

import app.glide.bitmap.n_2;
import app.glide.bitmap.y_2;

import java.io.IOException;
import java.io.InputStream;

public class StreamBitmapDecoder implements wy2.k_2<InputStream, Bitmap> {
    private final n_2 downsampler;
    private final zy2.b_2 byteArrayPool;

    public StreamBitmapDecoder(n_2 downsampler, zy2.b_2 byteArrayPool) {
        this.downsampler = downsampler;
        this.byteArrayPool = byteArrayPool;
    }

    @Override
    public boolean a(InputStream source, wy2.i_2 options) {
        return downsampler.p(source);
    }

    @Override
    public yy2.v_2<Bitmap> b(
            InputStream source, int width, int height, wy2.i_2 options) throws IOException {
        y_2 bufferedStream;
        // Records whether this call created the y_2, so that the finally block releases only a
        // wrapper it made and never releases a y_2 the caller passed in.
        boolean ownsBufferedStream;
        if (source instanceof y_2) {
            bufferedStream = (y_2) source;
            ownsBufferedStream = false;
        } else {
            bufferedStream = new y_2(source, byteArrayPool);
            ownsBufferedStream = true;
        }

        sz2.d_2 exceptionRecorder = sz2.d_2.d(bufferedStream);
        sz2.h_2 invalidatingInputStream = new sz2.h_2(exceptionRecorder);
        DecodeCallbacks callbacks = new DecodeCallbacks(bufferedStream, exceptionRecorder);
        try {
            return downsampler.g(invalidatingInputStream, width, height, options, callbacks);
        } finally {
            exceptionRecorder.release();
            if (ownsBufferedStream) {
                bufferedStream.release();
            }
        }
    }

    /**
     * Decode callbacks that return the decoded bitmap to the pool and rethrow an
     * {@link IOException} recorded while decoding.
     */
    static class DecodeCallbacks implements n_2.b_2 {
        private final y_2 stream;
        private final sz2.d_2 exceptionRecorder;

        DecodeCallbacks(y_2 stream, sz2.d_2 exceptionRecorder) {
            this.stream = stream;
            this.exceptionRecorder = exceptionRecorder;
        }

        @Override
        public void b() {
            stream.d();
        }

        @Override
        public void a(zy2.d_2 bitmapPool, Bitmap downsampled) throws IOException {
            // The bitmap goes back to the pool only when an exception was recorded; on a clean
            // decode this method does nothing.
            IOException exception = exceptionRecorder.a();
            if (exception != null) {
                if (downsampled != null) {
                    bitmapPool.c(downsampled);
                }
                throw exception;
            }
        }
    }
}
