/*
 * Lets a pooled object, such as Key, hand itself back to its pool.
 */
package app.image.pool;

public interface Poolable {
    void recycle();
}
