package br.com.tortaNor.imageloader;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * An interface for Transformations.
 */
public interface Transformation {

  /**
   * A string uniquely identifying this transformation. This is important for caching. Including any
   * arguments to the transformation in the ID is highly recommended.
   */
  @NonNull
  String id();

  /**
   * Returns a transformed bitmap for the input bitmap. The input bitmap should not be recycled
   * using {@link BitmapPool#put(Bitmap)} if it is returned by this method or any of the
   * other {@link BitmapPool} get methods because doing so may prevent Glide from being able to
   * reuse the resource represented by this {@link com.bumptech.glide.load.engine.Resource} later in
   * its lifecycle. If you intend to recycle the input bitmap or create a bitmap the size of
   * toTransform, please use {@link BitmapPool#get(int, int, Bitmap.Config)} to allocate the
   * returned bitmap rather than the constructor.
   *
   * @param pool A {@link BitmapPool} that can be used to obtain and return intermediate bitmaps
   *     used in this transformation.
   * @param toTransform The {@link Bitmap} to transform.
   */
  @NonNull
  Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform);
}
