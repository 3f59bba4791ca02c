package br.com.tortaNor.imageloader;

/**
 * Set the method for image scaling
 */
public enum ScaleType {
	/**
	 * NONE applies no scaling option and leaves the image's own size.
	 */
	CENTER_CROP,
	FIT_XY,
	NONE,
}
