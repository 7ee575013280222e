/*
 * Keeps values in lists grouped by equal keys, with the groups in a circular doubly linked list
 * around a sentinel head. put appends to a group and adds new groups at the tail. get moves its
 * group to the front and pops that group's newest value. removeLast walks back from the tail,
 * dropping empty groups until one yields a value. A key that finds an existing group is recycled;
 * a key that starts a group stays with it until removeLast drops that group.
 */
package app.image.pool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Groups values by key; entries form a doubly linked list ordered by last access. */
public class GroupedLinkedMap<K extends Poolable, V> {

    /**
     * A sentinel with a null key: head.next is the front and head.prev is the tail, and an empty
     * map has both pointing at head.
     */
    public final LinkedEntry<K, V> head = new LinkedEntry<>();
    public final Map<K, LinkedEntry<K, V>> keyToEntry = new HashMap<>();

    public void put(K key, V value) {
        LinkedEntry<K, V> entry = keyToEntry.get(key);

        if (entry == null) {
            entry = new LinkedEntry<>(key);
            makeTail(entry);
            keyToEntry.put(key, entry);
        } else {
            // The existing group already owns an equal key, so the caller's key goes back to its
            // pool.
            key.recycle();
        }

        entry.add(value);
    }

    public V get(K key) {
        LinkedEntry<K, V> entry = keyToEntry.get(key);
        if (entry == null) {
            entry = new LinkedEntry<>(key);

            // A miss still records an empty group, so the key is kept and the call returns null;
            // removeLast later drops such empty groups.
            keyToEntry.put(key, entry);
        } else {
            key.recycle();
        }

        makeHead(entry);

        return entry.removeLast();
    }

    public V removeLast() {
        // removeEntry leaves last.prev intact, so the walk can continue from a group it has just
        // unlinked.
        for (LinkedEntry<K, V> last = head.prev; !last.equals(head); last = last.prev) {
            V removed = last.removeLast();
            if (removed != null) {
                return removed;
            } else {
                // We will clean up empty lists.

                // Remove the entry itself from the doubly linked list.
                removeEntry(last);
                // Remove the entry from our map.
                keyToEntry.remove(last.key);

                last.key.recycle();
            }
        }

        return null;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
        boolean hadAtLeastOneItem = false;
        for (LinkedEntry<K, V> current = head.next; !current.equals(head); current = current.next) {
            hadAtLeastOneItem = true;
            sb.append('{').append(current.key).append(':').append(current.size())
                    .append("}, ");
        }
        if (hadAtLeastOneItem) {
            // Trims the trailing ", " after the last group, giving for example "GroupedLinkedMap(
            // {k:2} )".
            sb.delete(sb.length() - 2, sb.length());
        }
        return sb.append(" )").toString();
    }

    private static class LinkedEntry<K, V> {
        public final K key;
        public LinkedEntry<K, V> next;
        public LinkedEntry<K, V> prev;
        public List<V> values;

        public LinkedEntry() {
            this(null);
        }

        public LinkedEntry(K key) {
            // A fresh entry links to itself, so removeEntry on it before insertion changes
            // nothing.
            next = prev = this;
            this.key = key;
        }

        public V removeLast() {
            final int valueSize = size();
            // Values leave in last-in, first-out order within a group.
            return valueSize > 0 ? values.remove(valueSize - 1) : null;
        }

        public int size() {
            return values != null ? values.size() : 0;
        }

        public void add(V value) {
            if (values == null) {
                values = new ArrayList<>();
            }
            values.add(value);
        }
    }

    private static <K, V> void removeEntry(LinkedEntry<K, V> entry) {
        entry.prev.next = entry.next;
        entry.next.prev = entry.prev;
    }

    private void makeHead(LinkedEntry<K, V> entry) {
        removeEntry(entry);
        entry.prev = head;
        entry.next = head.next;
        updateEntry(entry);
    }

    private void makeTail(LinkedEntry<K, V> entry) {
        removeEntry(entry);
        entry.prev = head.prev;
        entry.next = head;
        updateEntry(entry);
    }

    public static <K, V> void updateEntry(LinkedEntry<K, V> entry) {
        entry.next.prev = entry;
        entry.prev.next = entry;
    }
}
