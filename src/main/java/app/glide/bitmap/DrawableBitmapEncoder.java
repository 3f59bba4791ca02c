/*
 * Adapts an encoder of Bitmap to BitmapDrawable resources, with both overridden methods delegating
 * to the wrapped bitmapEncoder. b takes the drawable's Bitmap and rewraps it, together with
 * bitmapPool, in an e_2 before delegating, while a passes the options straight through.
 */
package app.glide.bitmap;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import app.glide.bitmap.e_2;

import java.io.File;

public class DrawableBitmapEncoder implements wy2.l_2<BitmapDrawable> {
    private final zy2.d_2 bitmapPool;
    private final wy2.l_2<Bitmap> bitmapEncoder;

    public DrawableBitmapEncoder(zy2.d_2 bitmapPool, wy2.l_2<Bitmap> bitmapEncoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapEncoder = bitmapEncoder;
    }

    @Override
    public wy2.c_2 a(wy2.i_2 options) {
        return bitmapEncoder.a(options);
    }

    @Override
    public boolean b(yy2.v_2<BitmapDrawable> resource, File file, wy2.i_2 options) {
        BitmapDrawable drawable = resource.get();
        Bitmap bitmap = drawable.getBitmap();
        return bitmapEncoder.b(new e_2(bitmap, bitmapPool), file, options);
    }
}
