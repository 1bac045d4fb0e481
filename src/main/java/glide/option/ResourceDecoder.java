package glide.option;

import glide.engine.RequestResult;

import java.io.IOException;

public interface ResourceDecoder {
    /**
     * width and height are the target size the decoded result is requested at.
     */
    RequestResult decode(Object source, int width, int height, Options options) throws IOException;

    boolean canDecode(Object source, Options options) throws IOException;
}
