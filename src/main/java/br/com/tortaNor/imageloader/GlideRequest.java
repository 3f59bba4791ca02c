package br.com.tortaNor.imageloader;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * Request builder that GlideRequests hands out; it adds no options of its own to Glide's.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> {

	GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
				 @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
		super(glide, requestManager, transcodeClass, context);
	}
}
