/*
 * Glide ImageHeaderParser that never detects an image type and reads orientation from EXIF data
 * with ExifInterface. The ByteBuffer overload turns the buffer into a stream and delegates to the
 * InputStream overload, and neither overload uses the array pool.
 */
package image.codec;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import androidx.exifinterface.media.ExifInterface;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.ByteBufferUtil;

public final class u_2 implements ImageHeaderParser {
    @Override
    public final ImageHeaderParser.ImageType getType(InputStream inputStream) {
        // Answering UNKNOWN leaves the type decision to the other image header parsers registered
        // with Glide.
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @Override
    public final int getOrientation(final InputStream inputStream, ArrayPool pool) throws IOException {
        // Parses EXIF straight from the stream; an IOException from the constructor propagates to
        // the caller.
        ExifInterface reader = new ExifInterface(inputStream);
        // A missing or non-numeric Orientation value falls back to 1.
        int orientation = reader.getAttributeInt("Orientation", 1);
        // An orientation value of 0 is reported as -1
        return orientation != 0 ? orientation : -1;
    }

    @Override
    public final int getOrientation(final ByteBuffer byteBuffer, ArrayPool pool) throws IOException {
        // Converts the buffer to a stream so both overloads share one EXIF reading path.
        return getOrientation(ByteBufferUtil.toStream(byteBuffer), pool);
    }

    @Override
    public final ImageHeaderParser.ImageType getType(ByteBuffer byteBuffer) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
