// Hand-on for the shrunk build's outlined "set composite key hash" step of a layout node (the
// shrinker put it in this class; it has nothing to do with bouncycastle's crypto). Hosts that load
// org.bouncycastle.* apart from the app's classes (Robolectric does) could not link Composer here, so
// the step runs in runtime.KeyHashStep, found through the composer's own class loader.
package org.bouncycastle.jcajce.provider.asymmetric.mldsa;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.WeakHashMap;

public final class a {
    private static final Map<ClassLoader, Method> STEPS = new WeakHashMap<>();

    private a() {
    }

    public static void u(int hash, Object composer, int value, Object setter) {
        Method step;
        ClassLoader loader = composer.getClass().getClassLoader();
        synchronized (STEPS) {
            step = STEPS.get(loader);
            if (step == null) {
                try {
                    for (Method m : Class.forName("runtime.KeyHashStep", true, loader).getMethods()) {
                        if (m.getName().equals("set")) step = m;
                    }
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                STEPS.put(loader, step);
            }
        }
        try {
            step.invoke(null, composer, hash, value, setter);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
