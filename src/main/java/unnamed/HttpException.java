/*
 * A server's non-2xx answer: the message is the text for the user, code the HTTP status.
 */
package unnamed;

import java.io.IOException;

public final class HttpException extends IOException {
    public int code;

    public HttpException(String message) {
        super(message);
    }
}
