/*
 * A single-method callback that takes one value of any type and returns nothing.
 */
package app.util;

public interface Consumer {
    void accept(Object obj);
}
