package androidx.databinding;

import android.view.View;

/**
 * Creates a layout's binding by its class name, for module mappers whose binding classes are built
 * in another module (their constructors take the component and the root view or views).
 */
public final class BindingsByName {
  private BindingsByName() {}

  public static ViewDataBinding create(String className, DataBindingComponent component, View view) {
    try {
      return (ViewDataBinding) Class.forName(className)
          .getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
    } catch (ReflectiveOperationException | LinkageError e) {
      throw new IllegalStateException("Binding class " + className + " is not available", e);
    }
  }

  public static ViewDataBinding create(String className, DataBindingComponent component, View[] views) {
    try {
      return (ViewDataBinding) Class.forName(className)
          .getConstructor(DataBindingComponent.class, View[].class).newInstance(component, views);
    } catch (ReflectiveOperationException | LinkageError e) {
      throw new IllegalStateException("Binding class " + className + " is not available", e);
    }
  }
}
