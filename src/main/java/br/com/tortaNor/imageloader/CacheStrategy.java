package br.com.tortaNor.imageloader;

/**
 * Set what the disk cache keeps: nothing, everything, the original data (SOURCE) or the
 * transformed result (RESULT).
 */
public enum CacheStrategy {
	NONE,
	ALL,
	SOURCE,
	RESULT,
}
