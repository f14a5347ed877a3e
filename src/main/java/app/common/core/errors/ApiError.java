package app.common.core.errors;

/**
 * A failed call of the old screens' requests: the HTTP status (0 when the server can't be reached) and its
 * message.
 */
public class ApiError {

    private final int code;
    private final String message;

    /**
     * Keeps both exactly as given; a code of 0 means no answer came back, not an HTTP status.
     */
    public ApiError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
