package stubserver;

/**
 * A failure answer of the stand-in API: the code and the Chinese message the app shows, and
 * optionally a data part (WeChat's "not bound yet" answer carries the openid there).
 */
public class ApiException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    /** Code for a business failure, such as a wrong password. */
    public static final int FAIL = 0;
    /** Code for a path that needs a logged-in user when no known token was sent. */
    public static final int UNAUTHORIZED = 401;

    public final int code;
    public final transient Object data;

    public ApiException(int code, String msg, Object data) {
        super(msg, null, false, false);
        this.code = code;
        this.data = data;
    }

    /** A business failure (code 0) with the message the app shows. */
    public static ApiException fail(String msg) {
        return new ApiException(FAIL, msg, null);
    }

    /** The answer for a missing or unknown token. */
    public static ApiException unauthorized() {
        return new ApiException(UNAUTHORIZED, "请先登录", null);
    }
}
