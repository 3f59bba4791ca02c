package br.com.tortaNor.imageloader;

import com.bumptech.glide.request.RequestOptions;

/**
 * Request options that GlideRequests applies; it adds no options of its own to Glide's.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
