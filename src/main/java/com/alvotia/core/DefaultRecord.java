package com.alvotia.core;

/**
 * A subclass of AlvotiaException that adds no members of its own.
 */
public class DefaultRecord extends AlvotiaException {
}
