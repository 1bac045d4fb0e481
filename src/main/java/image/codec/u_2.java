package image.codec;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Never identifies an image type, from a stream or a buffer; only the EXIF Orientation tag is
 * read.
 */
public final class u_2 implements P0.e_2 {
    @Override
    public final ImageHeaderParser$ImageType c(InputStream inputStream) {
        return ImageHeaderParser$ImageType.UNKNOWN;
    }

    @Override
    public final int b(final InputStream inputStream, S0.g pool) throws IOException {
        int orientation;
        e0.g reader = new e0.g(inputStream);
        e0.c attribute = reader.c("Orientation");
        if (attribute != null) {
            try {
                orientation = attribute.e(reader.f);
            } catch (NumberFormatException unused) {
                // A non-numeric Orientation value falls back to 1, the same as a missing tag.
                orientation = 1;
            }
        } else {
            orientation = 1;
        }
        // An orientation value of 0 is reported as -1
        return orientation != 0 ? orientation : -1;
    }

    @Override
    public final int d(final ByteBuffer byteBuffer, S0.g pool) throws IOException {
        AtomicReference atomicReference = k1.b_2.a;
        // The buffer is wrapped as a stream so both overloads share one parsing path.
        return b(new k1.a_2(byteBuffer), pool);
    }

    @Override
    public final ImageHeaderParser$ImageType a(ByteBuffer byteBuffer) {
        return ImageHeaderParser$ImageType.UNKNOWN;
    }
}
