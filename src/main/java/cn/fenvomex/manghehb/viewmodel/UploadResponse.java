/*
 * Holds the combined result of a multi-file upload: an overall code plus an array of UploadData
 * slots indexed by file position, which UploadViewModel fills as each file reports. The query
 * methods scan that array to derive the overall status and to filter or map the entries; a slot
 * that is still null counts as not finished.
 */
package cn.fenvomex.manghehb.viewmodel;

import cn.fenvomex.manghehb.utls.CollectionsCompat;
import cn.fenvomex.manghehb.utls.MediaUtils;

import java.util.ArrayList;
import java.util.List;

public class UploadResponse {
    /**
     * CODE_SUCCESS and CODE_FAILED serve both as the overall code and as each item's code;
     * CODE_PREPARE and CODE_UPLOADING mark the earlier stages.
     */
    public static final int CODE_SUCCESS = 200;
    public static final int CODE_FAILED = 401,CODE_PREPARE = 1,CODE_UPLOADING = 2;
    private int code;
    private UploadData[] data;

    public UploadResponse(int code, UploadData[] data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public UploadData[] getData() {
        return data;
    }

    public List<String> getMediaUrlData() {
        return CollectionsCompat.map(data, UploadData::getRemoteUrl);
    }

    /**
     * Returns a new list on each call that keeps only entries MediaUtils classifies as video by
     * mime type; a null array yields an empty list.
     */
    public List<UploadData> getVideoData(){
        if(data == null){
            return new ArrayList<>();
        }
        List<UploadData> result = new ArrayList<>();
        for (UploadData datum : data) {
            if(MediaUtils.isVideo(datum.getMimeType())){
                result.add(datum);
            }
        }
        return result;
    }

    public List<UploadData> getImageData(){
        if(data == null){
            return new ArrayList<>();
        }
        List<UploadData> result = new ArrayList<>();
        for (UploadData datum : data) {
            if(MediaUtils.isImage(datum.getMimeType())){
                result.add(datum);
            }
        }
        return result;
    }

    public void setData(UploadData[] data) {
        this.data = data;
    }

    /**
     * Returns the message of the first failed slot in array order, or null when no slot has
     * failed.
     */
    public String getMessage(){
        for (int i = 0; i < data.length; i++) {
            if(data[i] != null && data[i].getCode() == CODE_FAILED){
                return data[i].getMessage();
            }
        }
        return null;
    }
    public boolean isFailed(){
        for (int i = 0; i < data.length; i++) {
            if(data[i] != null && data[i].getCode() == CODE_FAILED){
                return true;
            }
        }
        return false;
    }

    /**
     * True only when every slot is filled and reports CODE_SUCCESS; a single null slot makes it
     * false, and an empty array gives true.
     */
    public boolean isUploadComplete(){
        for (int i = 0; i < data.length; i++) {
            if(data[i] == null || data[i].getCode() != CODE_SUCCESS){
                return false;
            }
        }
        return true;
    }
}
