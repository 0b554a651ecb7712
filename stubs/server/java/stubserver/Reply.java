package stubserver;

/**
 * A success answer with its own message. Handlers return a Reply when "success" is not the
 * message to show; any other return value is sent as the data with code 1.
 */
public final class Reply {

    public final String msg;
    public final Object data;

    private Reply(String msg, Object data) {
        this.msg = msg;
        this.data = data;
    }

    public static Reply of(String msg, Object data) {
        return new Reply(msg, data);
    }

    public static Reply msg(String msg) {
        return new Reply(msg, null);
    }
}
