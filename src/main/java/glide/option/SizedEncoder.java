/*
 * An Encoder that also reports the encoded size for given options.
 */
package glide.option;

public interface SizedEncoder extends Encoder {
    int getEncodedSize(Options options);
}
