package media;

/**
 * The format of a media stream, handed to listeners when it changes.
 */
public final class Format {
}
