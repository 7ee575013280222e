package app.feed;

import Fc.mf;

/**
 * Holds one feed item. The reference is fixed once the holder is constructed.
 */
public class FeedHolder {
    public final mf item;

    public FeedHolder(mf item) {
        this.item = item;
    }
}
