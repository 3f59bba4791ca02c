/*
 * Contract that turns a VisitEvent response into a Marker3 result.
 */
package com.alvotia.core;

public interface ResultFactory {
	Marker3 create( VisitEvent response);
}
