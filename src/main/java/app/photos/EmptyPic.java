/*
 * Provides one shared PhotoItem instance, sent for failed Pexels or Pixabay results.
 */
package app.photos;

public final class EmptyPic extends PhotoItem {
    public static final EmptyPic instance = new EmptyPic();
}
