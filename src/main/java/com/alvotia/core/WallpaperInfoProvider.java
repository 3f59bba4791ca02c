/*
 * Contract for supplying a hash, a name and a GeneralInfo source.
 */
package com.alvotia.core;

public interface WallpaperInfoProvider
{
	String getHash();
	GeneralInfo getSource();
	String getName();
}
