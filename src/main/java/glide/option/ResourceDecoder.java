/*
 * Decodes a source into a Resource at a target width and height. canDecode checks a source under
 * the same options.
 */
package glide.option;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

public interface ResourceDecoder {
    Resource decode(Object source, int width, int height, Options options) throws IOException;

    boolean canDecode(Object source, Options options) throws IOException;
}
