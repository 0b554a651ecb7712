package cn.fenvomex.manghehb.viewmodel;

/**
 * Progress and result of one file in an upload, stored at its path's index in UploadResponse.
 * The code takes the UploadResponse CODE_* values.
 */
public class UploadData {
    private int code;
    /**
     * Position of the file in the uploaded path list
     */
    private final int index;
    /**
     * 上传进度, 0-100
     */
    private int percent;
    /**
     * 失败原因, empty while nothing failed
     */
    private String message;
    /**
     * Upload key, which is also the last segment of the remote URL
     */
    private final String key;
    private final String mimeType;
    /**
     * 上传成功后的网络地址
     */
    private String remoteUrl;

    public UploadData(int code, int index, int percent, String message, String key, String mimeType) {
        this.code = code;
        this.index = index;
        this.percent = percent;
        this.message = message;
        this.key = key;
        this.mimeType = mimeType;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getIndex() {
        return index;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public void setRemoteUrl(String remoteUrl) {
        this.remoteUrl = remoteUrl;
    }
}
