/*
 * A single-method callback that takes one value of type R and returns nothing.
 */
package app.window;

@FunctionalInterface
public interface ValueCallback<R> {
    void accept(R t);
}
