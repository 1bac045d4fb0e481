package glide.option;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import glide.pool.BytePool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface ImageHeaderParser {
    /**
     * The stream and buffer overloads mirror each other, so a caller can parse whichever source it
     * holds.
     */
    int getOrientation(InputStream is, BytePool pool) throws IOException;

    int getOrientation(ByteBuffer buffer, BytePool pool) throws IOException;

    ImageHeaderParser$ImageType getType(InputStream is) throws IOException;

    ImageHeaderParser$ImageType getType(ByteBuffer buffer) throws IOException;
}
