/*
 * Bitmap decode preferences; DEFAULT selects the 32-bit PREFER_ARGB_8888.
 */
package glide.option;

public enum DecodeFormat {
    PREFER_ARGB_8888,
    PREFER_RGB_565;

    public static final DecodeFormat DEFAULT = DecodeFormat.PREFER_ARGB_8888;
}
