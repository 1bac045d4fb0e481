/*
 * IOException for a coded output stream that ran out of room in a flat byte array. Further
 * constructors add a status code to the message or carry a bare message.
 */
package glide.option;

import java.io.IOException;

public final class OutOfSpaceException extends IOException {
    public OutOfSpaceException(IndexOutOfBoundsException cause) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.", cause);
    }

    /**
     * Example: message "failed" with status 404 yields "failed, status code: 404".
     */
    public OutOfSpaceException(String message, int statusCode, IOException cause) {
        super(message + ", status code: " + statusCode, cause);
    }

    // Every kind builds the same message.
    public OutOfSpaceException(String message, IndexOutOfBoundsException cause, int kind) {
        // The given message is appended after a colon and a space to the fixed text.
        super("CodedOutputStream was writing to a flat byte array and ran out of space.: ".concat(message), cause);
    }

    public OutOfSpaceException(String message) {
        super(message);
    }
}
