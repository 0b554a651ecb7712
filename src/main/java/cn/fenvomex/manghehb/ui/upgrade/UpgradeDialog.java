/*
 * Shows an upgrade prompt built from a serialized UpgradeBean, then either downloads the APK in
 * place or opens a browser link. Tapping upgrade with an app download URL replaces the button row
 * with a progress bar, locks the dialog and hands a listener to the shared Downloader. That
 * listener updates the bar, installs the finished file, or restores the buttons when the download
 * fails. Each time the buttons are shown, the bean's forced-upgrade flag decides whether the
 * dialog can be dismissed.
 */
package cn.fenvomex.manghehb.ui.upgrade;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.dialog.BaseFixedDialogFragment;
import cn.fenvomex.manghehb.bean.UpgradeBean;
import cn.fenvomex.manghehb.databinding.UpgradeDialogBinding;
import cn.fenvomex.manghehb.utls.AppUtils;
import cn.fenvomex.manghehb.utls.MediaUtils;
import cn.fenvomex.manghehb.utls.ToastUtils;
import cn.fenvomex.manghehb.utls.download.Downloader;

import java.io.File;

public class UpgradeDialog extends BaseFixedDialogFragment {

    private UpgradeDialogBinding mBinding;
    private UpgradeBean mData;

    /**
     * Use this factory method to create a new instance of this fragment using the provided parameters.
     *
     * @return A new instance of fragment UpgradeDialog.
     */
    public static UpgradeDialog newInstance(UpgradeBean data) {
        Bundle args = new Bundle();
        // The bean travels in the arguments so it survives fragment recreation; onViewCreated
        // reads it back under the same key.
        args.putSerializable("PARAM_DATA", data);
        UpgradeDialog fragment = new UpgradeDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public UpgradeDialog() {
        // Required empty public constructor
    }

    /**
     * Sets back-press cancel, outside-touch cancel and the dismiss button's visibility together.
     * It does nothing until the dialog exists, so it only takes effect from onViewCreated onward.
     */
    private void setDialogCancelable(boolean cancel) {
        if(getDialog() != null) {
            setCancelable(cancel);
            getDialog().setCanceledOnTouchOutside(cancel);
            mBinding.btnDismiss.setVisibility(cancel ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.upgrade_dialog, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments is assumed non-null here, so the dialog has to be created through
        // newInstance.
        mData = (UpgradeBean) getArguments().getSerializable("PARAM_DATA");
        showButton();
        mBinding.btnDismiss.setOnClickListener(v->dismissAllowingStateLoss());
        mBinding.tvVersionName.setText("V" + mData.version_name);
        mBinding.tvContent.setText(mData.upgrade_desc);
        mBinding.btnUpgrade.setOnClickListener(v -> {
            // The in-app download URL takes priority. The web URL is used only when that one is
            // empty, and a toast appears when both are empty.
            if(!TextUtils.isEmpty(mData.app_download_url)) {
                showProgress();
                // Locking the dialog keeps the user from closing it while the download listener is
                // still writing to the binding.
                setDialogCancelable(false);
                File file = getUpgradeFile(requireContext());
                Downloader.getInstance().download(mData.app_download_url,file, mDownloadListener);
            } else {
                if(!TextUtils.isEmpty(mData.web_download_url)) {
                    AppUtils.openBrowser(requireContext(),mData.web_download_url);
                } else {
                    ToastUtils.showToast("下载地址不能为空");
                }
            }
        });
    }

    /**
     * Prefers app-specific external storage and falls back to internal files when external storage
     * is unavailable. Each download goes into an "upgrade" subfolder under a random .apk name.
     */
    private File getUpgradeFile(Context context) {
        File folder = context.getExternalFilesDir(null);
        if(folder == null) {
            folder = context.getFilesDir();
        }
        folder = new File(folder, "upgrade");
        return new File(folder, MediaUtils.randomFileName("apk"));
    }

    private void showButton() {
        mBinding.layoutButton.setVisibility(View.VISIBLE);
        mBinding.layoutProgress.setVisibility(View.GONE);
        setDialogCancelable(!mData.isForcedUpgrade());
    }

    private void showProgress() {
        mBinding.layoutButton.setVisibility(View.GONE);
        mBinding.layoutProgress.setVisibility(View.VISIBLE);
        mBinding.btnDismiss.setVisibility(View.GONE);
    }

    private final Downloader.OnDownloadListener mDownloadListener = new Downloader.OnDownloadListener() {

        @Override
        public void onPrepare(long bytes) {}

        @Override
        public void onDownloading(long bytesRead, long contentLength) {
            // Progress is a percentage: 2,500,000 of 10,000,000 bytes gives 250,000,000 /
            // 10,000,000 = 25. Multiplying before dividing, in long arithmetic, keeps the
            // whole-number result from rounding down to 0.
            mBinding.progressBar.setProgress((int) ((bytesRead * 100) / contentLength));
        }

        @Override
        public void onComplete(String filePath) {
            dismissAllowingStateLoss();
            mBinding.progressBar.setProgress(100);
            AppUtils.installApp(getContext(), filePath);
        }

        @Override
        public void onFailure() {
            ToastUtils.showToast("下载失败，请检查网络后重试！");
            // Brings the button row back so the user can retry the download.
            showButton();
            setDialogCancelable(!mData.isForcedUpgrade());
        }
    };
}
