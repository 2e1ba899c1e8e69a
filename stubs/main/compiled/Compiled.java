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
        Method method = METHODS.computeIfAbsent(owner.getName() + '#' + jvmName + '#' + args.length, key -> find(owner, jvmName, args.length));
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

    private static Method find(Class<?> owner, String jvmName, int arity) {
        for (Method method : owner.getDeclaredMethods()) {
            if (method.getName().equals(jvmName) && method.getParameterCount() == arity && Modifier.isStatic(method.getModifiers())) {
                method.setAccessible(true);
                return method;
            }
        }
        throw new IllegalArgumentException("no " + jvmName + " with " + arity + " parameters in " + owner.getName());
    }
}
