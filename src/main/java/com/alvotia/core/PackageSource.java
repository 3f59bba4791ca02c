/*
 * A source of RatEvidence items, each returned in a list by getItems.
 */
package com.alvotia.core;

import java.util.List;

public interface PackageSource
{
	List<RatEvidence> getItems();
}
