/*
 * Pairs a wallpaper hash with a numeric id, and objects are compared by value. Either field may be
 * null: equals treats two nulls as equal, hashCode uses 0 for a null field, and toString labels
 * the fields wallpaperHash and wallpaperId.
 */
package com.alvotia.core;

public class WallpaperInfo
{
	private final String hash;
	private final Integer id;

	public WallpaperInfo(String hash, Integer id) {
		this.hash = hash;
		this.id = id;
	}

	@Override
	public boolean equals(Object o)
	{
		if(this == o) return true;
		if(o == null || getClass() != o.getClass()) return false;

		WallpaperInfo that = (WallpaperInfo) o;

		if(hash != null ? !hash.equals(that.hash) : that.hash != null)
			return false;
		return id != null ? id.equals(that.id) : that.id == null;

	}

	@Override
	public int hashCode()
	{
		int result = hash != null ? hash.hashCode() : 0;
		result = 31 * result + (id != null ? id.hashCode() : 0);
		return result;
	}

	public String getHash()
	{
		return hash;
	}

	public Integer getId()
	{
		return id;
	}

	@Override
	public String toString() {
		return "WallpaperInfo{" +
				"wallpaperHash='" + hash + '\'' +
				", wallpaperId=" + id +
				'}';
	}
}
