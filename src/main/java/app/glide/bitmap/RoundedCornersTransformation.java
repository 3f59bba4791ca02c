/*
 * Bitmap transformation keyed on a single positive rounding radius. b feeds a fixed ID string plus
 * the radius into a MessageDigest, equals compares radii, and hashCode mixes the radius with a
 * constant, so instances with the same radius compare equal and hash alike; c passes pool, bitmap
 * and radius to c0_2.p.
 */
package app.glide.bitmap;

import android.graphics.Bitmap;

import app.glide.bitmap.c0_2;
import app.glide.bitmap.f_2;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class RoundedCornersTransformation extends f_2 {
    private static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.RoundedCorners".getBytes(wy2.f_2.a);

    private final int roundingRadius;

    public RoundedCornersTransformation(int roundingRadius) {
        sz2.j_2.a(roundingRadius > 0, "roundingRadius must be greater than 0.");
        this.roundingRadius = roundingRadius;
    }

    @Override
    public void b(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The radius is written as 4 big-endian bytes, so radius 8 adds 00 00 00 08 and each
        // distinct radius gives a distinct digest input.
        byte[] radiusData = ByteBuffer.allocate(4).putInt(roundingRadius).array();
        messageDigest.update(radiusData);
    }

    @Override
    protected Bitmap c(zy2.d_2 pool, Bitmap toTransform, int outWidth, int outHeight) {
        return c0_2.p(pool, toTransform, roundingRadius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransformation
                && roundingRadius == ((RoundedCornersTransformation) o).roundingRadius;
    }

    @Override
    public int hashCode() {
        return sz2.k_2.o(-569625254, sz2.k_2.n(roundingRadius));
    }
}
