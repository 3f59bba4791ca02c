package androidx.databinding;

import java.util.List;

/**
 * Adds a module's dependency mapper by class name, the way DataBinderMapperImpl (the root mapper) adds
 * the module mappers through MergedDataBinderMapper.addMapper(String): a mapper whose module is not
 * built is skipped, and its layouts are left to the other mappers.
 */
public final class DependencyMappers {
  private DependencyMappers() {}

  public static void add(List<DataBinderMapper> result, String className) {
    try {
      result.add((DataBinderMapper) Class.forName(className).getDeclaredConstructor().newInstance());
    } catch (ReflectiveOperationException | ClassCastException | LinkageError ignored) {
      // module not built
    }
  }
}
