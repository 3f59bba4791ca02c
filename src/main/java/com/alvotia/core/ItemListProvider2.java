/*
 * Supplies a list of ScanRequirement items to whoever holds an implementation.
 */
package com.alvotia.core;

import java.util.List;

public interface ItemListProvider2 {
	List<ScanRequirement> getItems();
}
