/*
 * Extends ComponentType with a protected Container that subclasses use as the context for their
 * instance lookups.
 */
package compiler;

import bits.Container;

import taskapi.ComponentType;

public class BaseSession extends ComponentType {
    protected Container context;
}
