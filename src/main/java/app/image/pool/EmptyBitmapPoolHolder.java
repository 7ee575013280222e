/*
 * An empty public class in the pool package, with no members.
 */
package app.image.pool;

public class EmptyBitmapPoolHolder {

}
