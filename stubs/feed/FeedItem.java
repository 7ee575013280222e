/*
 * Stand-in for the feed item class of an outside library that is not available here. The app only
 * holds references to it (app.feed.FeedHolder), so it has no members.
 */
package feed;

public class FeedItem {
}
