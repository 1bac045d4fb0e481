/*
 * Converts a loaded image resource: mode 0, as in IDENTITY, returns it untouched, while any other
 * mode treats it as an animated GIF drawable and returns its encoded bytes as a byte resource.
 */
package app.buffer;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.ByteBufferUtil;

import java.nio.ByteBuffer;

public final class BufferCopy implements BufferTransform {
	public final int mode;


	public static final BufferCopy IDENTITY = new BufferCopy(0);

	public BufferCopy(int mode) {
		this.mode = mode;
	}

	@Override
	public Resource transform(Resource requestResult, Options options) {
		switch (mode) {
			case 0:
				return requestResult;
			default:
				// Any non-zero mode casts without a check, so a resource whose content is not a
				// GifDrawable fails here with a ClassCastException.
				ByteBuffer byteBuffer1 = ((GifDrawable) requestResult.get()).getBuffer();
				// Reuses the backing array only when it exactly covers the data, otherwise copies it.
				byte[] bytes = ByteBufferUtil.toBytes(byteBuffer1);
				return new BytesResource(bytes);
		}
	}
}
