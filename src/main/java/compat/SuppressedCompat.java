/*
 * Finds Throwable's public addSuppressed(Throwable) method by reflection once, when the class is
 * initialized, and publishes it in addSuppressedMethod for callers to invoke.
 */
package compat;

import app.util.kotlin.Intrinsics;

import java.lang.reflect.Method;

public abstract class SuppressedCompat {
    /**
     * Null when no matching method was found, so callers must check it before invoking.
     */
    public static final Method addSuppressedMethod;

    static {
        Method[] methods = Throwable.class.getMethods();
        Intrinsics.checkNotNull(methods);
        // First addSuppressed(Throwable) overload, or null when there is none
        Method found = null;
        for (Method method : methods) {
            if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = method.getParameterTypes();
                Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
                // Overloads with zero or several parameters get null here instead of a type, so
                // they are skipped and only a single-parameter overload can match.
                Class<?> singleType = parameterTypes.length == 1 ? parameterTypes[0] : null;
                if (Intrinsics.areEqual(singleType, Throwable.class)) {
                    found = method;
                    break;
                }
            }
        }
        addSuppressedMethod = found;
        // Also searches for getSuppressed; the result is not kept
        int index = 0;
        while (index < methods.length && !Intrinsics.areEqual(methods[index].getName(), "getSuppressed")) {
            index++;
        }
    }
}
