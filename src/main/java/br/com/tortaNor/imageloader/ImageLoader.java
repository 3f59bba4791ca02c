/*
 * Provides a fluent, one-shot image loader over Glide. with() captures a Context and an optional
 * ImageView, chained setters record animation, disk cache, scale, placeholder, error and
 * transformation choices, and a load() call stores the source and runs the request. Process-wide
 * defaults live in static fields that init() overwrites; each instance copies them in its
 * constructor, so init only affects loaders created afterwards. execute() drops the load when the
 * context is no longer usable, prepareExecute() turns the recorded choices into Glide options, and
 * the result goes to the ImageView, a callback, or both.
 */
package br.com.tortaNor.imageloader;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import br.com.miretec.imageloader.glide.ImageLoaderGlideModule;
import br.com.tortaNor.imageloader.callback.BitmapCallback;
import br.com.tortaNor.imageloader.callback.DrawableCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;

import java.util.concurrent.ExecutionException;

import okhttp3.OkHttpClient;

/**
 * Loads images into an ImageView or a callback, built on top of Glide.
 */
public final class ImageLoader {
	/**
	 * Defaults are a 400 cross-fade (passed to Glide's crossFade as milliseconds), RESULT caching
	 * (mapped to Glide's DATA strategy) and no scaling.
	 */
	private static Animation defaultAnimation = new Animation(Animation.Type.CROSS_FADE, 400);
	private static CacheStrategy defaultCacheStrategy = CacheStrategy.RESULT;
	private static ScaleType defaultScaleType = ScaleType.NONE;

	/**
	 * Used both for Glide.with and for the validity check that runs before each load.
	 */
	private final Context context;
	private Animation animation;
	private CacheStrategy cacheStrategy;
	private ScaleType scaleType;
	private Drawable placeholderDrawable;
	private Drawable errorDrawable;
	/**
	 * Zero means unset; a nonzero id takes priority over the matching Drawable in prepareExecute.
	 */
	@DrawableRes
	private int placeholderResId;
	@DrawableRes
	private int errorResId;
	/**
	 * Glide's own Transformation type, written in full because this package also declares an
	 * interface called Transformation.
	 */
	private com.bumptech.glide.load.Transformation transformation;

	/**
	 * Null fields in the options leave the current default in place, so init can be called again
	 * to change only some of the defaults.
	 */
	public static void init(@NonNull ImageLoaderOptions options) {
		OkHttpClient okHttpClient = options.okHttpClient();
		if (okHttpClient != null) {
			ImageLoaderGlideModule.Companion.installHttpClient(okHttpClient);
		}

		CacheStrategy diskCacheStrategy = options.cacheStrategy();
		if (diskCacheStrategy != null) {
			defaultCacheStrategy = diskCacheStrategy;
		}

		Animation imageAnimation = options.animation();
		if (imageAnimation != null) {
			defaultAnimation = imageAnimation;
		}

		ScaleType imageScaleType = options.scaleType();
		if (imageScaleType != null) {
			defaultScaleType = imageScaleType;
		}
	}

	/**
	 * Zero means no resource; any nonzero value makes prepareExecute load this id instead of
	 * imageUrl.
	 */
	@DrawableRes
	private int drawableResource;
	private String imageUrl;
	private ImageView imageView;
	private BitmapCallback bitmapCallback;
	private DrawableCallback drawableCallback;

	/**
	 * This loader has no ImageView, so a load on it must supply a callback or execute throws.
	 */
	@NonNull
	public static ImageLoader with(@NonNull Context context) {
		//noinspection ConstantConditions
		return new ImageLoader(context, null);
	}

	/**
	 * Uses the view's own context, which ViewContext checks before each load.
	 */
	@NonNull
	public static ImageLoader with(@NonNull ImageView imageView) {
		//noinspection ConstantConditions
		return new ImageLoader(imageView.getContext(), imageView);
	}

	/**
	 * Snapshots the static defaults at this point; later init calls do not change this instance.
	 */
	private ImageLoader(@NonNull Context context, @Nullable ImageView imageView) {
		this.context = context;
		this.drawableResource = 0;
		this.imageView = imageView;
		this.placeholderDrawable = null;
		this.placeholderResId = 0;
		this.errorResId = 0;
		this.animation = defaultAnimation;
		this.cacheStrategy = defaultCacheStrategy;
		this.scaleType = defaultScaleType;
		this.bitmapCallback = null;
		this.drawableCallback = null;
	}

	private void execute() {
		// Returns quietly, without any callback, when the underlying activity is finishing or
		// destroyed, so loads issued after a screen closes are dropped.
		if (!ViewContext.newInstance(context).isContextValid()) {
			return;
		}

		// Example: with(context).load(url) has neither a view nor a callback and throws here.
		if (imageView == null && bitmapCallback == null && drawableCallback == null) {
			throw new IllegalStateException("An ImageView or a Callback must be set to load an image.");
		}

		RequestBuilder<Drawable> builder = prepareExecute();

		// A bitmap callback takes precedence; a drawable callback alone, or just a view, goes
		// through the drawable path.
		if (bitmapCallback != null) {
			executeAsBitmap(builder);
		} else {
			executeAsDrawable(builder);
		}
	}

	@SuppressLint("CheckResult")
	@NonNull
	private RequestBuilder<Drawable> prepareExecute() {
		RequestManager requestManager = Glide.with(context);

		RequestBuilder<Drawable> requestBuilder;
		// A nonzero resource id wins over imageUrl.
		if (drawableResource != 0) {
			requestBuilder = requestManager.load(drawableResource);
		} else {
			requestBuilder = requestManager.load(imageUrl);
		}

		RequestOptions options = new RequestOptions();

		// Maps this library's names onto Glide's: NONE and ALL keep their meaning, SOURCE becomes
		// RESOURCE, RESULT becomes DATA, and any other value falls back to ALL.
		switch (cacheStrategy) {
			case NONE:
				options.diskCacheStrategy(DiskCacheStrategy.NONE);;
				break;
			case ALL:
				options.diskCacheStrategy(DiskCacheStrategy.ALL);;
				break;
			case SOURCE:
				options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);;
				break;
			case RESULT:
				options.diskCacheStrategy(DiskCacheStrategy.DATA);;
				break;
			default:
				options.diskCacheStrategy(DiskCacheStrategy.ALL);;
				break;
		}

		DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions();

		// Only CROSS_FADE animates; every other animation type turns the transition off.
		switch (animation.type()) {
			case CROSS_FADE:
				transitionOptions.crossFade(animation.duration());
				break;
			default:
				transitionOptions.dontTransition();
				break;
		}

		// the signature changes once a week, so cached images are refreshed weekly
		options.signature(new ObjectKey(String.valueOf(System.currentTimeMillis()/1000/60/60/24/7)));

		// Placeholder precedence is resource id, then drawable, then the ImageView's current
		// background, so with no placeholder set the view keeps showing its background while the
		// image loads.
		if (placeholderResId != 0) {
			options.placeholder(placeholderResId);
		} else if (placeholderDrawable != null) {
			options.placeholder(placeholderDrawable);
		} else if (imageView != null && imageView.getBackground()!= null){
			options.placeholder(imageView.getBackground());
		}

		// The error image follows the same precedence as the placeholder.
		if (errorResId != 0) {
			options.error(errorResId);
		} else if (errorDrawable != null) {
			options.error(errorDrawable);
		} else if (imageView != null && imageView.getBackground()!= null){
			options.error(imageView.getBackground());
		}

		// FIT_XY is applied as Glide's fitCenter; NONE adds no scaling option.
		switch (scaleType) {
			case CENTER_CROP:
				options.centerCrop();
				break;
			case FIT_XY:
				options.fitCenter();
				break;
			case NONE:
				break;
		}

		if (transformation != null) {
			options.transform(transformation);
		}

		return requestBuilder.apply(options)
				.transition(transitionOptions);
	}

	private void executeAsDrawable(@NonNull RequestBuilder<Drawable> builder) {
		if (imageView != null) {
			// With a view, super sets the image on the view first, and only then is the optional
			// drawable callback told.
			builder.into(new DrawableImageViewTarget(imageView) {
				@Override
				public void onResourceReady(Drawable resource, @Nullable Transition<? super Drawable> transition) {
					super.onResourceReady(resource, transition);
					if (drawableCallback != null) {
						drawableCallback.onSuccess(resource);
					}
				}

				@Override
				public void onLoadFailed(@Nullable Drawable errorDrawable) {
					super.onLoadFailed(errorDrawable);
					if (drawableCallback != null) {
						drawableCallback.onError();
					}
				}
			});
		} else {
			// Without a view, the result reaches only the drawable callback; execute has already
			// made sure that it is non-null on this path.
			builder.into(new SimpleTarget<Drawable>() {
				@Override
				public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
					if (drawableCallback != null) {
						drawableCallback.onSuccess(resource);
					}
				}

				@Override
				public void onLoadFailed(@Nullable Drawable errorDrawable) {
					super.onLoadFailed(errorDrawable);
					if (drawableCallback != null) {
						drawableCallback.onError();
					}
				}
			});
		}
	}

	private void executeAsBitmap(@NonNull RequestBuilder<Drawable> builder) {
		final RequestBuilder<Bitmap> bitmapRequestBuilder = Glide.with(context).asBitmap();
		// As in the drawable path, the view target shows the bitmap before the bitmap callback
		// runs.
		if (imageView != null) {
			bitmapRequestBuilder.into(new BitmapImageViewTarget(imageView) {
				@Override
				public void onResourceReady(Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
					super.onResourceReady(resource, transition);
					if (bitmapCallback != null) {
						bitmapCallback.onSuccess(resource);
					}
				}

				@Override
				public void onLoadFailed(@Nullable Drawable errorDrawable) {
					super.onLoadFailed(errorDrawable);
					if (bitmapCallback != null) {
						bitmapCallback.onError();
					}
				}
			});
		} else {
			bitmapRequestBuilder.into(new SimpleTarget<Bitmap>() {
				@Override
				public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
					if (bitmapCallback != null) {
						bitmapCallback.onSuccess(resource);
					}
				}
			});
		}
	}

	/**
	 * Blocks the calling thread until Glide delivers the bitmap at full size (SIZE_ORIGINAL asks
	 * for no downscaling); an interrupt or a failed load returns null instead of throwing.
	 */
	@Nullable
	private Bitmap executeDownloadSync() {
		Bitmap bitmap;
		try {
        bitmap = Glide.with(context).asBitmap().load(imageUrl).submit(
            Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
      } catch (InterruptedException | ExecutionException e) {
        bitmap = null;
      }
		return bitmap;
	}

	// resource
	public void load(@DrawableRes int drawableResource) {
		// This overload sets no callback, so a fresh loader needs an ImageView here, otherwise
		// execute throws.
		this.drawableResource = drawableResource;
		execute();
	}

	// images
	public void load(@Nullable String imageUrl) {
		// Same requirement as load(int); the URL is passed to Glide as given.
		this.imageUrl = imageUrl;
		execute();
	}

	// images as bitmap
	public void load(@Nullable String imageUrl, @Nullable BitmapCallback bitmapCallback) {
		this.imageUrl = imageUrl;
		// A bitmap callback switches execute to the bitmap path even when an ImageView is also
		// set.
		this.bitmapCallback = bitmapCallback;
		execute();
	}

	// images as drawable
	public void load(@Nullable String imageUrl, @Nullable DrawableCallback drawableCallback) {
		this.imageUrl = imageUrl;
		// With an ImageView the callback fires after the view is updated; without one, it is the
		// only receiver.
		this.drawableCallback = drawableCallback;
		execute();
	}

	@Nullable
	public Bitmap download(@Nullable String imageUrl) {
    // Only imageUrl is used here; this synchronous download applies no animation, cache,
    // placeholder or transformation setting and does not run the context check.
    this.imageUrl = imageUrl;
    return executeDownloadSync();
  }

	// prepare image loader
	// with custom animation
	@NonNull
	public ImageLoader animation(@NonNull Animation animation) {
		this.animation = animation;
		return this;
	}

	// with custom cache
	@NonNull
	public ImageLoader cacheStrategy(@NonNull CacheStrategy cacheStrategy) {
		this.cacheStrategy = cacheStrategy;
		return this;
	}

	// `with placeholder drawable`
	@NonNull
	public ImageLoader placeholder(@NonNull Drawable drawable) {
		//noinspection ConstantConditions
		this.placeholderDrawable = drawable;
		// Clearing the resource id leaves one placeholder source set, so the last placeholder call
		// wins.
		this.placeholderResId = 0;
		return this;
	}

	// `with placeholder resource id`
	@NonNull
	public ImageLoader placeholder(@DrawableRes int resId) {
		this.placeholderDrawable = null;
		this.placeholderResId = resId;
		return this;
	}

	// with error drawable
	@NonNull
	public ImageLoader error(@NonNull Drawable drawable) {
		//noinspection ConstantConditions
		this.errorDrawable = drawable;
		// Same last-call-wins rule as placeholder.
		this.errorResId = 0;
		return this;
	}

	// with error resource id
	@NonNull
	public ImageLoader error(@DrawableRes int resId) {
		this.errorDrawable = null;
		this.errorResId = resId;
		return this;
	}

	@NonNull
	public ImageLoader scaleType(@NonNull ScaleType scaleType) {
		//noinspection ConstantConditions
		this.scaleType = scaleType;
		return this;
	}

	/**
	 * Holds a single Glide transformation; a second call replaces the first.
	 */
	@NonNull
	public ImageLoader transform(@NonNull com.bumptech.glide.load.Transformation transformation) {
    //noinspection ConstantConditions
		this.transformation = transformation;
		return this;
	}
}
