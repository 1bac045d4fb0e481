package app.buffer;

import P0.i_2;

import R0.A_2;

import c1.f;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class BufferCopy implements BufferTransform {
	public final int mode;


	/**
	 * Mode 0 passes results through untouched; any other mode copies the bytes.
	 */
	public static final BufferCopy IDENTITY = new BufferCopy(0);

	public BufferCopy(int mode) {
		this.mode = mode;
	}

	@Override
	public A_2 transform(A_2 requestResult, i_2 options) {
		switch (mode) {
			case 0:
				return requestResult;
			default:
				ByteBuffer byteBuffer = ((f) ((c1.b_2) requestResult.get()).s.b).a.d;
				// Works on a read-only view, so the source buffer's position and contents are
				// never altered.
				ByteBuffer byteBuffer1 = byteBuffer.asReadOnlyBuffer();
				AtomicReference bufferRef = k1.b_2.a;
				// Reuses the backing array only when it exactly covers the data, otherwise copies it.
				P6.A_2 safeArray;
				if (!byteBuffer1.isReadOnly() && byteBuffer1.hasArray()) {
					safeArray = new P6.A_2(byteBuffer1.array(), byteBuffer1.arrayOffset(), byteBuffer1.limit());
				} else {
					safeArray = null;
				}
				byte[] bytes;
				if (safeArray != null && safeArray.s == 0 && safeArray.t == ((byte[]) safeArray.u).length) {
					bytes = byteBuffer1.array();
				} else {
					ByteBuffer copy = byteBuffer1.asReadOnlyBuffer();
					bytes = new byte[copy.limit()];
					((Buffer) copy).position(0);
					copy.get(bytes);
				}
				return new Y0.A_2(bytes);
		}
	}
}
