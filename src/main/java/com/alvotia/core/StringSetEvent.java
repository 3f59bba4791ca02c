/*
 * Bus event carrying a set of strings; the set is stored and returned as the same reference, not
 * copied.
 */
package com.alvotia.core;

import java.util.Set;

public class StringSetEvent implements Marker3 {
	private Set<String> values;

	public StringSetEvent(Set<String> values) {
		this.values = values;
	}

	public Set<String> getValues() {
		return this.values;
	}
}
