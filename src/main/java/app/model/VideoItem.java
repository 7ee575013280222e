package app.model;

import android.graphics.Bitmap;

import java.io.Serializable;

/**
 * One video: from the web service (title and urls) or from the device (title, path in url and a
 * thumbnail bitmap). Lists of them travel to the watch screen as a Serializable extra.
 */
public class VideoItem implements Serializable {
    public String title;
    public String thumbnailUrl;
    public String url;
    /** Not serialized: only saved videos have one, and they open by title and url alone. */
    public transient Bitmap bitmap;
}
