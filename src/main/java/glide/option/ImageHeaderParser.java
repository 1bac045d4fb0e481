/*
 * Reads an image header for its orientation or its image type. Each query comes in an InputStream
 * form and a ByteBuffer form. The orientation queries also take an ArrayPool.
 */
package glide.option;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface ImageHeaderParser {
    int getOrientation(InputStream is, ArrayPool pool) throws IOException;

    int getOrientation(ByteBuffer buffer, ArrayPool pool) throws IOException;

    ImageType getType(InputStream is) throws IOException;

    ImageType getType(ByteBuffer buffer) throws IOException;
}
