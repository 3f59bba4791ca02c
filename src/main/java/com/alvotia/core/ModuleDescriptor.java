/*
 * Describes a pluggable module by name, description, required components, database names and
 * starting initializer.
 */
package com.alvotia.core;

import java.util.List;

public interface ModuleDescriptor {

  String getName();

  String getDescription();

  List<String> getRequiredComponents();

  List<String> getDatabaseNames();

  SdkInitializer getInitializer();
}
