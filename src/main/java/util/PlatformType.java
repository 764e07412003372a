package util;

/**
 * Which libraries the search offers, and in which order.
 */
public enum PlatformType {
    BOOK, COMIC, BOOK_COMIC, COMIC_BOOK
}
