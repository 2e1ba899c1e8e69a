// Calls a library's compiled function by its JVM name: the hand-ons use it for composables whose
// JVM names Kotlin gives a hash suffix (value-class parameters), which no Java or Kotlin source can
// name, with the composer and the $changed/$default masks passed on as the compiled code made them.
package compiled;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.concurrent.ConcurrentHashMap;

public final class Compiled {
    private static final ConcurrentHashMap<String, Method> METHODS = new ConcurrentHashMap<>();

    private Compiled() {
    }

    public static Object call(Class<?> owner, String jvmName, Object... args) {
        Method method = find(owner, jvmName, args);
        try {
            return method.invoke(null, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The overload of that name whose parameters take the arguments (Text has a String and an AnnotatedString one). */
    private static Method find(Class<?> owner, String jvmName, Object[] args) {
        StringBuilder key = new StringBuilder(owner.getName()).append('#').append(jvmName);
        for (Object arg : args) key.append('#').append(arg == null ? "null" : arg.getClass().getName());
        return METHODS.computeIfAbsent(key.toString(), k -> {
            for (Method method : owner.getDeclaredMethods()) {
                if (method.getName().equals(jvmName) && Modifier.isStatic(method.getModifiers()) && accepts(method.getParameterTypes(), args)) {
                    method.setAccessible(true);
                    return method;
                }
            }
            throw new IllegalArgumentException("no " + jvmName + " taking these arguments in " + owner.getName());
        });
    }

    private static boolean accepts(Class<?>[] types, Object[] args) {
        if (types.length != args.length) return false;
        for (int i = 0; i < types.length; i++) {
            Class<?> type = types[i];
            if (args[i] == null) {
                if (type.isPrimitive()) return false;
            } else if (type.isPrimitive()) {
                if (!BOXES.get(type).isInstance(args[i])) return false;
            } else if (!type.isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }

    private static final java.util.Map<Class<?>, Class<?>> BOXES = java.util.Map.of(
            int.class, Integer.class, long.class, Long.class, float.class, Float.class, double.class, Double.class,
            boolean.class, Boolean.class, byte.class, Byte.class, short.class, Short.class, char.class, Character.class);
}
