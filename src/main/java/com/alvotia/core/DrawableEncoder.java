/*
 * Converts a drawable into a base64 string of a square, scaled copy of its bitmap. Drawables that
 * are not backed by a non-null bitmap yield null.
 */
package com.alvotia.core;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableEncoder
{

	private DrawableEncoder()
	{
	}

	private static Bitmap scaleDrawable(final Drawable src, int size)
	{
		Bitmap bitmap = null;

		if (src instanceof BitmapDrawable && ((BitmapDrawable) src).getBitmap() != null) {
			BitmapDrawable drawable = (BitmapDrawable) src;
			// Scales to size by size without filtering, so non-square sources are stretched.
			bitmap = Bitmap.createScaledBitmap(drawable.getBitmap(), size, size, false);
		}

		return bitmap;
	}

	public static String drawableToBase64(final Drawable src, int size)
	{
		String base64string = null;
		Bitmap bitmap = scaleDrawable(src, size);

		if (bitmap != null) {
			base64string = Base64Encoder.encode(bitmap);
		}

		return base64string;
	}

}
