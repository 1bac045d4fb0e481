package app.photos;

/**
 * A background photo chosen for the current weather: UnsplashPic, UnsplashManualPic, PexelsPic,
 * PixabayPic, or EmptyPic when no source gave one. Callers tell them apart by type.
 */
public abstract class PhotoItem {
}
