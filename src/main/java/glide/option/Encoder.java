/*
 * Writes data to a file under the given options and returns a boolean result.
 */
package glide.option;

import java.io.File;

public interface Encoder {
    boolean encode(Object data, File file, Options options);
}
