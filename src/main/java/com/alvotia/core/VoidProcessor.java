/*
 * Adapts a side-effect-only handler to the throwing function interface by running handle and
 * returning null.
 */
package com.alvotia.core;

public abstract class VoidProcessor<ParameterType>
		implements ThrowingFunction<ParameterType, Void>
{

	@Override
	public Void apply(ParameterType input)
			throws Throwable
	{
		handle(input);
		return null;
	}

	public abstract void handle(ParameterType input)
			throws Throwable;

}
