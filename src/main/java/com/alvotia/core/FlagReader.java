/*
 * Reads a boolean flag at a given position, possibly failing with IOException.
 */
package com.alvotia.core;

import java.io.IOException;

public interface FlagReader
{

	boolean readFlag(int position)
			throws IOException;

}
