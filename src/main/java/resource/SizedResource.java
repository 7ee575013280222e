package resource;

/**
 * A cached resource that knows how much memory it takes.
 */
public interface SizedResource {
    int getSize();
}
