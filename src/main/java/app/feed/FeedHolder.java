/*
 * Wraps a single FeedItem in a public final field, fixed once the constructor has run.
 */
package app.feed;

import feed.FeedItem;

public class FeedHolder {
    public final FeedItem item;

    public FeedHolder(FeedItem item) {
        this.item = item;
    }
}
