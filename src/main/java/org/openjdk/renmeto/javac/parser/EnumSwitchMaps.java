/*
 * Declares a package-private class that has no fields, methods or behavior.
 */
package org.openjdk.renmeto.javac.parser;

class EnumSwitchMaps {
}
