package cn.fenvomex.manghehb.network;

import androidx.arch.core.util.Function;

import com.google.gson.annotations.SerializedName;

/**
 * The server's answer: code, msg and data. Code 1 is success; any other code is a failure whose
 * msg the app shows. The app also makes local answers with a loading or a failed state.
 */
public class XResponse<T> {
    public static final int CODE_SUCCESS = 1;
    /** A local answer that is still waiting for the server. */
    public static final int CODE_LOADING = -1000;
    /** A local failure: the request failed before a server answer was read. */
    public static final int CODE_ERROR = -1001;

    @SerializedName("code")
    public int code;
    @SerializedName("msg")
    public String msg;
    @SerializedName("data")
    public T data;

    public XResponse() {}

    public XResponse(int code, String msg, T data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public static <T> XResponse<T> newSuccessResponse(T data) {
        return new XResponse<>(CODE_SUCCESS, "", data);
    }

    public static <T> XResponse<T> newLoadingResponse(T data) {
        return new XResponse<>(CODE_LOADING, "", data);
    }

    public static <T> XResponse<T> newFailedResponse(String msg, T data) {
        return new XResponse<>(CODE_ERROR, msg, data);
    }

    /**
     * A local failure from a request error; msg carries the error's message.
     */
    public static <T> XResponse<T> newFailedResponse(Throwable throwable) {
        return new XResponse<>(CODE_ERROR, throwable == null ? "" : String.valueOf(throwable.getMessage()), null);
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == CODE_SUCCESS;
    }

    public boolean isLoading() {
        return code == CODE_LOADING;
    }

    /**
     * Neither success nor loading.
     */
    public boolean isFailure() {
        return !isSuccess() && !isLoading();
    }

    /**
     * The same code and msg with the data passed through the function; null data stays for the
     * function to handle.
     */
    public <R> XResponse<R> map(Function<T, R> function) {
        return new XResponse<>(code, msg, function.apply(data));
    }
}
