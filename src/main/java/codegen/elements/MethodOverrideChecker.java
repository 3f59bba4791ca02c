/*
 * Decides whether one method overrides another as seen from a given type, using the Types
 * utilities passed to DefaultOverrideChecker. overrides runs quick tests first (name, declaring
 * type, static, visibility, accessibility), then compares signatures through Types.asMemberOf,
 * falling back to erased parameter types resolved by TypeArgumentCollector, which binds supertype
 * type parameters while walking up from the subclass. For a class subclass it may finish with a
 * superclass-chain search or a breadth-first supertype walk built on findMethod, requiring the
 * first matching declaration found to lie outside the overridden method's declaring type. Apart
 * from the Types instance, no state outlives a single call.
 */
package codegen.elements;

import static codegen.elements.ElementUtils.asTypeElement;
import static codegen.elements.ElementUtils.getPackage;
import static codegen.elements.ElementUtils.isAccessible;
import static codegen.elements.ElementUtils.isClassOrInterface;
import static codegen.elements.TypeMirrorUtils.asDeclaredType;
import static codegen.elements.TypeMirrorUtils.asExecutableType;
import static codegen.elements.Visibility.PRIVATE;
import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Verify.verify;
import static com.google.common.collect.Lists.newArrayList;
import static javax.lang.model.element.Modifier.ABSTRACT;
import static javax.lang.model.element.Modifier.STATIC;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.TypeElement;
import javax.lang.model.element.TypeParameterElement;
import javax.lang.model.element.VariableElement;
import javax.lang.model.type.DeclaredType;
import javax.lang.model.type.ExecutableType;
import javax.lang.model.type.TypeKind;
import javax.lang.model.type.TypeMirror;
import javax.lang.model.type.TypeVariable;
import javax.lang.model.util.ElementFilter;
import javax.lang.model.util.SimpleTypeVisitor8;
import javax.lang.model.util.Types;

/**
 * Decides whether one method overrides another.
 */
abstract class MethodOverrideChecker {

  static class DefaultOverrideChecker extends MethodOverrideChecker {

    private final Types types;

    DefaultOverrideChecker(Types types) {
      this.types = types;
    }

    /*
     * Return true if the overrider's signature is a subsignature of the overridden one's.
     */
    private boolean isSameSignature(
            ExecutableElement overrider,
            ExecutableElement overridden,
            TypeElement subclass) {
      // Viewing both methods as members of subclass substitutes its type arguments: for class S
      // implements Cmp<String>, Cmp.compare(T) is seen as compare(String) before the subsignature
      // test.
      DeclaredType subclassType = asDeclaredType(subclass.asType());
      ExecutableType overriderMethodType;
      ExecutableType overriddenMethodType;
      try {
        overriderMethodType = asExecutableType(types.asMemberOf(subclassType, overrider));
        overriddenMethodType = asExecutableType(types.asMemberOf(subclassType, overridden));
        return types.isSubsignature(overriderMethodType, overriddenMethodType);
      } catch (IllegalArgumentException e) {
        /*
         * asMemberOf rejected one of the methods, so compare the erased parameter types instead.
         */
        if (overrider.getParameters().size() != overridden.getParameters().size()) {
          /* Different number of parameters, can't be a match. */
          return false;
        }
        // Each list holds one erased type per parameter, resolved from subclass's view; return
        // types are never compared on this path.
        List<TypeMirror> overriderParameterTypes = getParameterTypes(overrider, subclass);
        List<TypeMirror> overriddenParameterTypes = getParameterTypes(overridden, subclass);
        if (overriderParameterTypes == null || overriddenParameterTypes == null) {
          /* Parameter types could not be resolved, so can't be a match. */
          return false;
        }

        for (int i = 0; i < overriderParameterTypes.size(); i++) {
          if (!types.isSameType(overriderParameterTypes.get(i), overriddenParameterTypes.get(i))) {
            return false;
          }
        }
        return true;
      }
    }

    /**
     * Resolves methodToFind's parameter types from type's view, then scans only methods declared
     * directly in type for the same name, arity and erased parameter types, returning the first
     * match or null. Example: for interface Foo<T> { void m(T t); } and class Bar implements
     * Foo<String>, the parameter resolves to String, so Bar.m(String) matches while Bar.m(Object)
     * would not.
     */
    private ExecutableElement findMethod(TypeElement type, ExecutableElement methodToFind) {
      int numParams = methodToFind.getParameters().size();
      List<TypeMirror> methodToFindParamTypes = getParameterTypes(methodToFind, type);

      if (methodToFindParamTypes == null) {
        return null;
      }

      methodLoop:
      for (ExecutableElement method : ElementFilter.methodsIn(type.getEnclosedElements())) {
        if (method.getSimpleName().equals(methodToFind.getSimpleName())
                && method.getParameters().size() == numParams) {
          for (int i = 0; i < numParams; i++) {
            TypeMirror erasedMethodParamType =
                    types.erasure(method.getParameters().get(i).asType());
            TypeMirror erasedMethodToFindParamType = methodToFindParamTypes.get(i);
            if (!types.isSameType(erasedMethodToFindParamType, erasedMethodParamType)) {
              // A mismatch at any position moves on to the next candidate; for zero-parameter
              // methods the first one with the same name is returned.
              continue methodLoop;
            }
          }
          return method;
        }
      }

      return null;
    }

    private TypeElement getSuperclassElement(TypeElement type) {
      TypeMirror supertype = type.getSuperclass();
      // Interfaces and java.lang.Object report a superclass of kind NONE, so the null returned
      // here ends upward walks such as findInheritedMethod.
      if (supertype.getKind() == TypeKind.DECLARED) {
        return asTypeElement(types.asElement(supertype));
      }
      return null;
    }

    private ImmutableList<TypeElement> getInterfaceElements(TypeElement type) {
      ImmutableList.Builder<TypeElement> supertypes = ImmutableList.builder();
      for (TypeMirror supertype : type.getInterfaces()) {
        supertypes.add(asTypeElement(types.asElement(supertype)));
      }
      return supertypes.build();
    }

    private class TypeArgumentCollector extends SimpleTypeVisitor8<TypeMirror, Void> {

      /**
       * Bindings accumulate across the whole depth-first search, including branches that end in
       * null, and are never removed; getParameterTypes makes a new collector per call, so they do
       * not carry over to other queries.
       */
      private final Map<TypeParameterElement, TypeMirror> bindings = Maps.newLinkedHashMap();

      @Override
      protected TypeMirror defaultAction(TypeMirror e, Void p) {
        return e;
      }

      @Override
      public TypeMirror visitTypeVariable(TypeVariable t, Void p) {
        // A bound value may be another type variable, so it is visited again: for C extends
        // B<String> and B<U> extends A<U>, parameter T of A resolves T to U to String. Unbound
        // variables become their erased upper bound.
        TypeMirror bound = bindings.get(t.asElement());
        if (bound != null) {
          return visit(bound);
        }
        return visit(types.erasure(t.getUpperBound()));
      }

      ImmutableList<TypeMirror> resolveParameterTypes(
              ExecutableElement enclosedMethod, TypeElement enclosingClass) {
        // Base case at the declaring type: each parameter is rewritten through the bindings and
        // then erased; declared types such as List<T> are not rewritten inside, only erased to
        // List.
        if (enclosedMethod.getEnclosingElement().equals(enclosingClass)) {
          ImmutableList.Builder<TypeMirror> typeMirrorBuilder = ImmutableList.builder();
          for (VariableElement parameter : enclosedMethod.getParameters()) {
            typeMirrorBuilder.add(types.erasure(visit(parameter.asType())));
          }
          return typeMirrorBuilder.build();
        }
        // Otherwise recurse depth first, a declared superclass before interfaces in declaration
        // order, returning the first branch that reaches the declaring type; null means no
        // supertype path leads there.
        List<TypeMirror> superTypes = newArrayList();
        if (enclosingClass.getSuperclass().getKind() == TypeKind.DECLARED) {
          superTypes.add(enclosingClass.getSuperclass());
        }
        superTypes.addAll(enclosingClass.getInterfaces());
        for (TypeMirror type : superTypes) {
          DeclaredType superType = asDeclaredType(type);
          TypeElement superClass = asTypeElement(superType.asElement());
          List<? extends TypeMirror> superTypeArguments = superType.getTypeArguments();
          List<? extends TypeParameterElement> superTypeParams = superClass.getTypeParameters();
          if (superTypeArguments.isEmpty()) {
            // Raw supertype: fall back to the first bound of each type parameter.
            superTypeArguments =
                    superTypeParams
                            .stream()
                            .map(this::getFirstBound)
                            .collect(Collectors.toList());
          }
          verify(superTypeArguments.size() == superTypeParams.size());
          for (int i = 0; i < superTypeArguments.size(); i++) {
            bindings.put(superTypeParams.get(i), superTypeArguments.get(i));
          }
          ImmutableList<TypeMirror> result = resolveParameterTypes(enclosedMethod, superClass);
          if (result != null) {
            return result;
          }
        }
        return null;
      }

      private TypeMirror getFirstBound(TypeParameterElement param) {
          // getBounds yields java.lang.Object when no bound is written, so index 0 exists.
          return param.getBounds().get(0);
      }
    }

    ImmutableList<TypeMirror> getParameterTypes(
            ExecutableElement enclosedMethod, TypeElement enclosingClass) {
      // Zero-parameter methods skip resolution and get an empty list, never null, even when
      // enclosingClass does not reach the declaring type.
      if (enclosedMethod.getParameters().isEmpty()) {
        return ImmutableList.of();
      }

      TypeArgumentCollector typeArgumentCollector = new TypeArgumentCollector();
      return typeArgumentCollector.resolveParameterTypes(enclosedMethod, enclosingClass);
    }

    /**
     * Checks type, then each superclass in turn, returning the first declaration matching name and
     * resolved parameter types; superinterfaces are never searched, and null follows the top of
     * the chain.
     */
    ExecutableElement findInheritedMethod(TypeElement type, ExecutableElement methodToFind) {
      while (type != null) {
        ExecutableElement method = findMethod(type, methodToFind);
        if (method != null) {
          return method;
        }
        type = getSuperclassElement(type);
      }
      return null;
    }

    ExecutableElement findInterfaceMethod(
            TypeElement type, ExecutableElement methodToFind) {
      TypeElement methodEnclosingType =
              asTypeElement(methodToFind.getEnclosingElement());
      checkArgument(methodEnclosingType.getKind().isInterface());
      TypeMirror methodEnclosingTypeErasure = types.erasure(methodEnclosingType.asType());
      // Breadth first by levels: each pass checks the whole current level and builds the next from
      // direct superinterfaces of matching types and superclasses of classes; an empty level ends
      // the loop with null.
      for (ImmutableList<TypeElement> typesToCheck = ImmutableList.of(type);
           !typesToCheck.isEmpty(); ) {
        ImmutableList.Builder<TypeElement> interfaces = ImmutableList.builder();
        for (TypeElement typeToCheck : typesToCheck) {
          TypeMirror erasure = types.erasure(typeToCheck.asType());
          // Types not assignable to the method's erased interface are neither searched nor
          // expanded into their interfaces; classes still queue their superclass below.
          if (types.isAssignable(erasure, methodEnclosingTypeErasure)) {
            ExecutableElement result = findMethod(typeToCheck, methodToFind);
            if (result != null) {
              return result;
            }
            interfaces.addAll(getInterfaceElements(typeToCheck));
          }
          if (typeToCheck.getKind().isClass()) {
            TypeElement supertype = getSuperclassElement(typeToCheck);
            if (supertype != null) {
              interfaces.add(supertype);
            }
          }
        }
        typesToCheck = interfaces.build();
      }
      return null;
    }

    /** Returns true if the overrider method overrides the overridden method as seen from subclass. */
    public boolean overrides(
            ExecutableElement possibleOverrider,
            ExecutableElement overridden,
            TypeElement subclass) {
      if (!possibleOverrider.getSimpleName().equals(overridden.getSimpleName())) {
        return false;
      }
      if (possibleOverrider.getEnclosingElement().equals(overridden.getEnclosingElement())) {
        /*
         * A method is not considered to override itself.
         */
        return false;
      }
      if (overridden.getModifiers().contains(STATIC)) {
        /* Static methods are not overridden ever. */
        return false;
      }
      Visibility overriddenVisibility = Visibility.ofElement(overridden);
      Visibility overriderVisibility = Visibility.ofElement(possibleOverrider);
      if (overriddenVisibility.equals(PRIVATE)) {
        return false;
      }
      if (overriderVisibility.compareTo(overriddenVisibility) < 0) {
        /*
         * Overriding cannot *reduce* visibility. We take advantage of the definition order of
         * Visibility to make this easy.
         */
        return false;
      }
      if (!isSameSignature(possibleOverrider, overridden, subclass)) {
        return false;
      }

      if (!isAccessible(overridden, getPackage(possibleOverrider))) {
        /*
         * If the overridden method is not accessible to the overriding method, then we cannot
         * override it.
         */
        return false;
      }

      if (!isClassOrInterface(overridden.getEnclosingElement())) {
        /*
         * Only methods declared in classes and interfaces are considered.
         */
        return false;
      }
      TypeElement overriddenClass = asTypeElement(overridden.getEnclosingElement());
      // Erasure ignores type arguments, so a subclass declared as implementing Cmp<String> is
      // accepted against an overridden method declared in Cmp<T>.
      if (!types.isSubtype(types.erasure(subclass.asType()), types.erasure(overriddenClass.asType()))) {
        /*
         * The subclass must inherit from the type declaring the overridden method.
         */
        return false;
      }

      if (subclass.getKind().isClass()) {
        if (overriddenClass.getKind().isClass()) {
          // Passes only if the first declaration found walking up from subclass lies outside the
          // overridden method's class. For A.m, B extends A and C extends B declaring m, subclass
          // C finds C.m and returns true; subclass B reaches A.m itself and returns false.
          ExecutableElement inherited = findInheritedMethod(subclass, overridden);
          return inherited != null
                  && !overridden.getEnclosingElement().equals(inherited.getEnclosingElement());
        }
        if (overriddenClass.getKind().isInterface()) {
          // An abstract overrider passes only if the breadth-first search from subclass first
          // finds a declaration outside the overridden method's interface; a concrete overrider is
          // accepted without searching.
          if (possibleOverrider.getModifiers().contains(ABSTRACT)) {
            ExecutableElement inherited = findInterfaceMethod(subclass, overridden);
            return inherited != null
                    && !overridden.getEnclosingElement().equals(inherited.getEnclosingElement());
          }
          return true;
        }
        return false;
      }

      // For an interface subclass, the overrider's type must itself extend the overridden type.
      TypeElement overriderClass = asTypeElement(possibleOverrider.getEnclosingElement());
      return subclass.getKind().isInterface()
              && types.isSubtype(
                      types.erasure(overriderClass.asType()),
                      types.erasure(overriddenClass.asType()));
    }
  }
}
