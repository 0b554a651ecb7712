/*
 * Uploads a list of local files or content URIs and reports their combined progress as one
 * LiveData<UploadResponse>. Each path gets its own LiveData<UploadData> source: either a real
 * upload through the Qiniu UploadManager, or an immediate simulated success when
 * Config.isEnableUrl accepts the path. A MediatorLiveData merges these sources by writing each
 * update into the slot matching its index and recomputing the overall code. The constructor
 * requests the upload token and stores it in mToken, and internalUpload reads mToken at call time,
 * so a real upload relies on the token response having arrived first.
 */
package cn.fenvomex.manghehb.viewmodel;

import android.app.Application;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import cn.fenvomex.manghehb.Config;
import cn.fenvomex.manghehb.data.CommonRepo;
import cn.fenvomex.manghehb.utls.AppLog;
import cn.fenvomex.manghehb.utls.MediaUtils;
import cn.fenvomex.manghehb.utls.Reference;

import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UploadViewModel extends AndroidViewModel {
    private static final String TAG = "UploadViewModel";
    private final UploadManager uploadManager = new UploadManager(Config.getUploadConfiguration());
    private String mToken;
    /**
     * Serialises the mediator callbacks that read and modify the shared UploadResponse.
     */
    private final Object lock = new Object();

    public UploadViewModel(@NonNull Application application) {
        super(application);
        CommonRepo.getInstance()
                .getQiNiuToken()
                .observeForever(response -> mToken = response.getData());
    }

    /**
     * @param paths 文件路径
     * @return 上传进度
     */
    public LiveData<UploadResponse> upload(List<String> paths) {
        MediatorLiveData<UploadResponse> data = new MediatorLiveData<>();
        // Shared by all sources, so the failed response is posted at most once even when several
        // files fail.
        Reference<Boolean> hasSum = Reference.of(false);

        for (int i = 0; i < paths.size(); i++) {
            // The loop index becomes the item's slot, which ties each source's updates to its
            // position in paths.
            LiveData<UploadData> source = Config.isEnableUrl(paths.get(i)) ? internalMockUpload(i, paths.get(i)) : internalUpload(i, paths.get(i));
            data.addSource(source, uploadData -> {
                    synchronized (lock) {
                        UploadResponse backValue = data.getValue();
                        // The first update from any source creates the response with one empty
                        // slot per path and publishes it with setValue, skipping the failure and
                        // completion checks for that update.
                        if (backValue == null) {
                            backValue = new UploadResponse(UploadResponse.CODE_PREPARE, new UploadData[paths.size()]);
                            backValue.getData()[uploadData.getIndex()] = uploadData;
                            data.setValue(backValue);
                            return;
                        }
                        backValue.getData()[uploadData.getIndex()] = uploadData;
//                    failed
                        if (backValue.isFailed()) {
                            backValue.setCode(UploadResponse.CODE_FAILED);
                            data.removeSource(source);
                            if (!hasSum.get()) {
                                hasSum.set(true);
                                data.postValue(backValue);
                            }
                            return;
                        }
//                    success
                        if (backValue.isUploadComplete()) {
                            backValue.setCode(UploadResponse.CODE_SUCCESS);
                            // The same UploadResponse object is posted each time, and postValue
                            // delivers it later on the main thread, so observers see its contents
                            // as they stand at delivery.
                            data.postValue(backValue);
                            data.removeSource(source);
                        } else {
                            backValue.setCode(UploadResponse.CODE_UPLOADING);
                            data.postValue(backValue);
                        }
                    }
            });
        }
        return data;
    }

    public LiveData<UploadResponse> upload(String... urls) {
        List<String> paths = new ArrayList<>();
        for (String url : urls) {
            paths.add(url);
        }
        return upload(paths);
    }

    private LiveData<UploadData> internalMockUpload(final int index, final String url) {
        // The simulated path makes no network call: it derives the mime type from the URL's
        // extension and treats the last path segment as the uploaded key.
        String extensionFromUrl = MediaUtils.getExtensionFromUrl(url);
        String mimeType = MediaUtils.getMimeTypeFromExtension(extensionFromUrl);
        String nickName = Uri.parse(url).getLastPathSegment();

        MutableLiveData<UploadData> dLiveData = new MutableLiveData<>();
        // The CODE_PREPARE item is set synchronously, while the CODE_SUCCESS item is queued with
        // postValue, so success reaches observers on a later main-thread pass.
        dLiveData.setValue(new UploadData(UploadResponse.CODE_PREPARE, index,0,"",nickName,mimeType));

        UploadData uploadData = new UploadData(UploadResponse.CODE_SUCCESS, index,100,"",nickName,mimeType);
        uploadData.setRemoteUrl(Config.getQiNiuFullUrl(nickName));
        dLiveData.postValue(uploadData);
        return dLiveData;
    }


    private LiveData<UploadData> internalUpload(final int index, final String path) {
        //---------------------------------------------------
        // step1: 准备工作，创建图片文件/或获得图片文件,并获得图片文件的类型：扩展名
        //---------------------------------------------------
        File fileFromUri;
        String extensionFromUri;
        if (path.startsWith("content://")) {
            fileFromUri = MediaUtils.getMediaFileFromUri(Uri.parse(path));
        } else {
            fileFromUri = new File(path);
        }
        extensionFromUri = MediaUtils.getExtensionFromFile(fileFromUri);
        //---------------------------------------------------
        // step2: 获得文件类型,构造随机的上传key
        //---------------------------------------------------
        String mimeType = MediaUtils.getMimeTypeFromExtension(extensionFromUri);
        // The key from MediaUtils.randomFileName is used both as the storage key passed to put and
        // as the name carried in the item data.
        String uploadKey = MediaUtils.randomFileName(extensionFromUri);
        //---------------------------------------------------
        // step3: 创建返回值结构
        //---------------------------------------------------
        final MutableLiveData<UploadData> uiData = new MutableLiveData<>();
        uiData.setValue(new UploadData(UploadResponse.CODE_PREPARE, index,0,"",uploadKey,mimeType));

        //---------------------------------------------------
        // step4: 构造上传中的进度数据
        //---------------------------------------------------
        final UploadData tempData = new UploadData(UploadResponse.CODE_UPLOADING, index,0,"",uploadKey,mimeType);
        //---------------------------------------------------
        // step5: 开始上传图片
        //---------------------------------------------------
        uploadManager.put(fileFromUri, uploadKey, mToken, (key, info, response) -> {
            // Completion edits whatever item uiData currently holds and reposts it. On success it
            // becomes CODE_SUCCESS with the remote URL and 100 percent; on failure it becomes
            // CODE_FAILED with a message, which UploadResponse.isFailed then picks up.
            if (info.isOK()) {
                uiData.getValue().setCode(UploadResponse.CODE_SUCCESS);
                uiData.getValue().setRemoteUrl(Config.getQiNiuFullUrl(key));
                uiData.getValue().setPercent(100);
                uiData.postValue(uiData.getValue());
            } else {
                AppLog.d(TAG, info.toString());
                uiData.getValue().setCode(UploadResponse.CODE_FAILED);
                uiData.getValue().setMessage("上传失败");
                uiData.postValue(uiData.getValue());
            }
        }, new UploadOptions(null, null, true, (key, percent) -> {
            // percent arrives as a fraction, so 0.42 becomes 42 after multiplying by 100 and
            // truncating to int.
            tempData.setPercent((int) (percent * 100));
            uiData.postValue(tempData);
        }, null));

        return uiData;
    }
}
