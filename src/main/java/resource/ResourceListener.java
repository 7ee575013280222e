package resource;

/**
 * Hears about resources that leave the memory cache.
 */
public interface ResourceListener {
    void onResourceRemoved(SizedResource resource);
}
