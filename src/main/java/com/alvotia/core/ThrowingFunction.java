package com.alvotia.core;

/**
 * A functional interface that represents a function that accepts an argument of type
 * {@code ParameterType} and produces a result of type {@code ReturnType}.
 *
 * @param <ParameterType> the type of the input to the function
 * @param <ReturnType>    the type of the result of the function
 */
public interface ThrowingFunction<ParameterType, ReturnType> {

    /**
     * Applies this function to the given argument.
     *
     * @param parameter the function argument
     * @return the function result
     * @throws Throwable if an error occurs during function application
     */
    ReturnType apply(ParameterType parameter) throws Throwable;
}
