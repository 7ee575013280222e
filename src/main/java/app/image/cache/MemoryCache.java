/*
 * Declares a memory cache with a nested listener type for removed resources.
 */
package app.image.cache;

public interface MemoryCache {
    public interface ResourceRemovedListener {
    }
}
