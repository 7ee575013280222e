/*
 * Keeps up to 20 released objects in a queue for reuse; subclasses poll it and call create when it
 * is empty.
 */
package app.image.pool;

import util.BitmapPoolUtils;

import java.util.Queue;

public abstract class ObjectPool<T extends Poolable> {

    private static final int MAX_SIZE = 20;
    public final Queue<T> queue = BitmapPoolUtils.createQueue(MAX_SIZE);

    public void release(T poolable) {
        if (queue.size() < MAX_SIZE) {
            queue.offer(poolable);
        }
    }

    public abstract T create();

}
