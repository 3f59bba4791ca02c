/*
 * Immutable bundle of optional process-wide defaults for ImageLoader.init, assembled through the
 * nested Builder. Any field the builder never sets stays null, and init reads null as keeping the
 * current default. The getters are package-private, so only code in this package reads the values
 * back.
 */
package br.com.tortaNor.imageloader;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import okhttp3.OkHttpClient;

/**
 * The ImageLoader options
 */
public final class ImageLoaderOptions {

	private final OkHttpClient okHttpClient;
	private final CacheStrategy cacheStrategy;
	private final Animation animation;
	private final ScaleType scaleType;

	private ImageLoaderOptions(@Nullable OkHttpClient okHttpClient,
							   @Nullable CacheStrategy cacheStrategy,
							   @Nullable Animation animation,
							   @Nullable ScaleType scaleType) {
		this.okHttpClient = okHttpClient;
		this.cacheStrategy = cacheStrategy;
		this.animation = animation;
		this.scaleType = scaleType;
	}

	@Nullable
	OkHttpClient okHttpClient() {
		return okHttpClient;
	}

	@Nullable
	CacheStrategy cacheStrategy() {
		return cacheStrategy;
	}

	@Nullable
	Animation animation() {
		return animation;
	}

	@Nullable
	ScaleType scaleType() {
		return scaleType;
	}

	/**
	 * The builder stays usable after build(): each build copies the current field values into a
	 * new options object, so later setter calls do not change options that were already built.
	 */
	public static class Builder {

		private OkHttpClient okHttpClient;
		private CacheStrategy cacheStrategy;
		private Animation animation;
		private ScaleType scaleType;

		/**
		 * Setters return the builder for chaining, and a repeated call keeps the last value.
		 */
		@NonNull
		public Builder okHttpClient(@NonNull OkHttpClient okHttpClient) {
			//noinspection ConstantConditions
			this.okHttpClient = okHttpClient;
			return this;
		}

		@NonNull
		public Builder cacheStrategy(@NonNull CacheStrategy cacheStrategy) {
			//noinspection ConstantConditions
			this.cacheStrategy = cacheStrategy;
			return this;
		}

		@NonNull
		public Builder animation(@NonNull Animation animation) {
			//noinspection ConstantConditions
			this.animation = animation;
			return this;
		}

		@NonNull
		public Builder scaleType(@NonNull ScaleType scaleType) {
			//noinspection ConstantConditions
			this.scaleType = scaleType;
			return this;
		}

		@NonNull
		public ImageLoaderOptions build() {
			return new ImageLoaderOptions(okHttpClient, cacheStrategy, animation, scaleType);
		}
	}
}
