// Calls a library's compiled function by its JVM name: the hand-ons use it for composables whose
// JVM names Kotlin gives a hash suffix (value-class parameters), which no Java or Kotlin source can
// name, with the composer and the $changed/$default masks passed on as the compiled code made them.
package compiled;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class Compiled {
    private static final ConcurrentHashMap<String, List<Method>> METHODS = new ConcurrentHashMap<>();

    private Compiled() {
    }

    /** Calls the static function jvmName of owner. */
    public static Object call(Class<?> owner, String jvmName, Object... args) {
        return invoke(find(owner, jvmName, args, true), null, args);
    }

    /** Calls the member function jvmName on receiver (e.g. a Defaults object's INSTANCE). */
    public static Object callOn(Object receiver, String jvmName, Object... args) {
        return invoke(find(receiver.getClass(), jvmName, args, false), receiver, args);
    }

    private static Object invoke(Method method, Object receiver, Object[] args) {
        try {
            return method.invoke(receiver, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    // Overloads with the same JVM name and arity (Text--4IGK_g takes a String or an AnnotatedString)
    // are told apart by the arguments' classes.
    private static Method find(Class<?> owner, String jvmName, Object[] args, boolean isStatic) {
        List<Method> candidates = METHODS.computeIfAbsent(owner.getName() + '#' + jvmName + '#' + args.length + '#' + isStatic, key -> {
            List<Method> found = new ArrayList<>();
            for (Method method : owner.getDeclaredMethods()) {
                if (method.getName().equals(jvmName) && method.getParameterCount() == args.length
                        && Modifier.isStatic(method.getModifiers()) == isStatic) {
                    method.setAccessible(true);
                    found.add(method);
                }
            }
            return found;
        });
        for (Method method : candidates) {
            if (candidates.size() == 1 || accepts(method.getParameterTypes(), args)) {
                return method;
            }
        }
        throw new IllegalArgumentException("no " + jvmName + " with " + args.length + " parameters in " + owner.getName());
    }

    private static boolean accepts(Class<?>[] types, Object[] args) {
        for (int i = 0; i < types.length; i++) {
            if (args[i] == null) {
                if (types[i].isPrimitive()) return false;
            } else if (!wrap(types[i]).isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }

    private static Class<?> wrap(Class<?> type) {
        if (!type.isPrimitive()) return type;
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == float.class) return Float.class;
        if (type == boolean.class) return Boolean.class;
        if (type == double.class) return Double.class;
        if (type == char.class) return Character.class;
        if (type == byte.class) return Byte.class;
        return Short.class;
    }
}
