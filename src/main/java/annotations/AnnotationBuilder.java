/*
 * Converts a compiler-side annotation mirror into an object implementing a given annotation
 * interface. collectMemberValues gathers default and explicit member values. Each value is
 * converted by a fresh ValueVisitor to the return type of the matching interface method, and the
 * resulting name-to-value map is handed to AnnotationParser.annotationForMap to build the proxy.
 * Values that cannot be converted stay in the map as ExceptionProxy objects, while members without
 * a matching method are dropped.
 */
package annotations;

import code.AnnotationValue;
import code.ClassReader;
import code.ElementKind2;
import code.Scope;
import code.Symbol;

import app.model.text.Describable;

import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

import bits.EntryPair;
import bits.List2;
import bits.ListBuffer;
import bits.TypeTag;

import sun.reflect.annotation.AnnotationParser;
import sun.reflect.annotation.AnnotationType;
import sun.reflect.annotation.EnumConstantNotPresentExceptionProxy;
import sun.reflect.annotation.ExceptionProxy;

public class AnnotationBuilder {
    private final AnnotationValue.AnnotationMirror mirror;
    private final Class<? extends Annotation> annotationType;

    private AnnotationBuilder(AnnotationValue.AnnotationMirror mirror, Class<? extends Annotation> annotationType) {
        this.mirror = mirror;
        this.annotationType = annotationType;
    }

    private Annotation buildAnnotation() {
        return AnnotationParser.annotationForMap(annotationType, buildValueMap());
    }

    public static <A extends Annotation> A create(AnnotationValue.AnnotationMirror mirror, Class<A> annotationType) {
        return (A) annotationType.cast(new AnnotationBuilder(mirror, annotationType).buildAnnotation());
    }

    private Object resolveValue(Symbol.MethodSymbol member, AnnotationValue value) {
        return new ValueVisitor(member).getValue(value);
    }

    /**
     * Only a null from resolveValue drops a member. That happens when the annotation interface has
     * no method of that name, because getValue turns every other null into an error proxy.
     */
    private Map<String, Object> buildValueMap() {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<Symbol.MethodSymbol, AnnotationValue> entry : collectMemberValues().entrySet()) {
            Symbol.MethodSymbol key = entry.getKey();
            Object resolved = resolveValue(key, entry.getValue());
            if (resolved != null) {
                map.put(key.name.toString(), resolved);
            }
        }
        return map;
    }

    /**
     * Defaults from the annotation type's own members go in first, and the mirror's explicit pairs
     * are put over them, so an explicit value wins for the same key. A replaced key keeps its
     * first position in the LinkedHashMap.
     */
    private Map<Symbol.MethodSymbol, AnnotationValue> collectMemberValues() {
        Map values = new LinkedHashMap<Symbol.MethodSymbol, AnnotationValue>();
        for (Symbol symbol : ((Symbol.ClassSymbol) mirror.type.symbol).members().getSymbols(Scope.LookupMode.NON_RECURSIVE)) {
            if (symbol.kind == ElementKind2.Kind.MTH) {
                Symbol.MethodSymbol method = (Symbol.MethodSymbol) symbol;
                AnnotationValue value = method.getDefaultValue();
                if (value != null)
                    values.put(method, value);
            }
        }
        for (EntryPair entry : mirror.values)
            values.put(entry.first, entry.second);
        return values;
    }

    private class ValueVisitor implements AnnotationValue.AnnotationValueVisitor {
        private Symbol.MethodSymbol member;
        private Class<?> currentType;
        private Object value;

        ValueVisitor(Symbol.MethodSymbol member) {
            this.member = member;
        }

        @Override
        public void visitConstant(AnnotationValue.ConstantValue value) {
            this.value = new TypeErrorProxy(value.classType);
        }

        @Override
        public void visitPrimitive(AnnotationValue.PrimitiveValue value) {
            this.value = value.getValue();
        }

        @Override
        public void visitArray(AnnotationValue.ArrayValue value) {
            TypeTag type = ((ClassReader.ClassReference) value.type).elementType.symbol.getTag();
            // If the element type did not resolve, the elements are not converted. Instead their
            // class types are gathered into an ErrorListProxy, and each element must be a
            // ConstantValue or the cast fails.
            if (type.equals(type.table.tags.error)) {
                ListBuffer values = new ListBuffer<>();
                for (AnnotationValue av : value.elements) {
                    AnnotationValue.ConstantValue cv = (AnnotationValue.ConstantValue) av;
                    values.append(cv.classType);
                }
                this.value = new ErrorListProxy(values.toList());
                return;
            }

            int length = value.elements.length;
            // currentType is narrowed to the component type and restored in finally, so after
            // early returns or nested arrays getValue still sees the member's own type. For an
            // int[] member holding 1 and 2, an int[2] is created and filled from the two Integer
            // results by Array.set.
            Class<?> saved = currentType;
            currentType = currentType.getComponentType();
            try {
                Object newArray = Array.newInstance(currentType, length);
                for (int i = 0; i < length; i++) {
                    value.elements[i].accept(this);
                    Object elm = this.value;
                    // an unusable element leaves its own result as the array's value
                    if (elm == null || elm instanceof ExceptionProxy) return;
                    try {
                        Array.set(newArray, i, elm);
                    }
                    catch (IllegalArgumentException e) {
                        this.value = null;
                        return;
                    }
                }
                this.value = newArray;
            } finally {
                currentType = saved;
            }
        }

        @Override
        public void visitMirror(AnnotationValue.AnnotationMirror value) {
            try {
                // Nested annotations are built recursively. If the expected type is not an
                // annotation interface, asSubclass throws and the result is null.
                this.value = AnnotationBuilder.create(value, currentType.asSubclass(Annotation.class));
            }
            catch (ClassCastException e) {
                this.value = null;
            }
        }

        @Override
        public void visitEnum(AnnotationValue.EnumValue value) {
            if (currentType.isEnum()) {
                String id = value.constant.toString();
                try {
                    // A name missing from the enum gives an EnumConstantNotPresentExceptionProxy
                    // rather than a value.
                    this.value = Enum.valueOf((Class) currentType, id);
                }
                catch (IllegalArgumentException e) {
                    this.value = new EnumConstantNotPresentExceptionProxy((Class)currentType, id);
                }
            }
            else
                this.value = null;
        }

        @Override
        public void visitValueNode(AnnotationValue.ValueNode v) {
            if (v instanceof AnnotationValue.ClassValue) {
                this.value = new TypeErrorProxy(((AnnotationValue.ClassValue) v).unresolvedType);
            }
            else
                this.value = null;
        }

        /**
         * Returns null when the annotation interface has no method with the member's name.
         * Otherwise the result is kept only if it is an ExceptionProxy or an instance of the
         * method's return type, with primitives mapped to wrappers by invocationHandlerReturnType.
         * For an int member an Integer passes, while null or a String is replaced by an error
         * proxy.
         */
        Object getValue(AnnotationValue value) {
            Method m;
            try {
                m = annotationType.getMethod(member.name.toString());
            } catch (NoSuchMethodException e) {
                return null;
            }
            this.currentType = m.getReturnType();
            value.accept(this);
            if (!((this.value instanceof ExceptionProxy) ||
                    AnnotationType.invocationHandlerReturnType(currentType).isInstance(this.value)))
            {
                makeErrorProxy(m, value);
            }
            return this.value;
        }

        private void makeErrorProxy(Method m, AnnotationValue value) {
            this.value = new ExceptionProxy() {
                final transient Method method = m;
            };
        }
    }

    /**
     * The message text is built from the pending types at construction, and the list is transient,
     * so Java serialization of the proxy carries only the message.
     */
    private static final class ErrorListProxy extends ExceptionProxy {
        private final String message;
        private transient List2<Describable> pending;
        ErrorListProxy(List2<Describable> pending) {
            this.pending = pending;
            this.message = pending.toString();
        }
    }

    private static final class TypeErrorProxy extends ExceptionProxy {
        private final String message;
        private transient Describable type;
        TypeErrorProxy(Describable type) {
            this.type = type;
            this.message = type.toString();
        }
    }
}
