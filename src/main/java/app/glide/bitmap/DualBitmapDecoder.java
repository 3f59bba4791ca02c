/*
 * Turns a decoder that yields Bitmap resources into one that yields BitmapDrawable resources for
 * the same source type. a forwards the source and options unchanged to the wrapped bitmapDecoder.
 * b decodes at the requested width and height through it, then hands the Resources and the
 * resulting resource to w_2.e.
 */
package app.glide.bitmap;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import app.glide.bitmap.w_2;

import java.io.IOException;

public class DualBitmapDecoder<DataType> implements wy2.k_2<DataType, BitmapDrawable> {
    private final Resources resources;
    private final wy2.k_2<DataType, Bitmap> bitmapDecoder;

    public DualBitmapDecoder(
            Resources resources, wy2.k_2<DataType, Bitmap> bitmapDecoder) {
        this.resources = sz2.j_2.d(resources);
        this.bitmapDecoder = sz2.j_2.d(bitmapDecoder);
    }

    @Override
    public boolean a(DataType source, wy2.i_2 options) throws IOException {
        return bitmapDecoder.a(source, options);
    }

    @Override
    public yy2.v_2<BitmapDrawable> b(DataType source, int width, int height, wy2.i_2 options)
            throws IOException {
        yy2.v_2<Bitmap> bitmapResource = bitmapDecoder.b(source, width, height, options);
        return w_2.e(resources, bitmapResource);
    }
}
