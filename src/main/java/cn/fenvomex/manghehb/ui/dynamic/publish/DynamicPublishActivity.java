/*
 * A screen for composing and publishing a post with text, topic hashtags, up to nine media items,
 * an optional location and a visibility code. onCreate wires each part in turn and keeps state in
 * a few places: media in dataSourceList, the picked location in mLocationAddress, and the
 * visibility code as the tag of tvAuthority. Publishing with media first uploads the local paths
 * through UploadViewModel, then passes the returned remote URLs to addDynamicToRemote; without
 * media it goes straight there. A successful add broadcasts PublishEvent and closes the screen.
 */
package cn.fenvomex.manghehb.ui.dynamic.publish;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.adapter.SelectPictureAdapter;
import cn.fenvomex.manghehb.base.BaseStatusBarActivity;
import cn.fenvomex.manghehb.bean.DynamicTopicBean;
import cn.fenvomex.manghehb.data.DynamicRepo;
import cn.fenvomex.manghehb.databinding.DynamicPublishActivityBinding;
import cn.fenvomex.manghehb.dialog.SelectAddressDialog;
import cn.fenvomex.manghehb.dialog.UploadSelectedDialog;
import cn.fenvomex.manghehb.event.PublishEvent;
import cn.fenvomex.manghehb.ui.media.MediaData;
import cn.fenvomex.manghehb.utls.CollectionsCompat;
import cn.fenvomex.manghehb.utls.ToastUtils;
import cn.fenvomex.manghehb.utls.UITools;
import cn.fenvomex.manghehb.utls.UIUtils;
import cn.fenvomex.manghehb.utls.location.SimpleAddress;
import cn.fenvomex.manghehb.utls.pictureselector.PictureSelectorUtils;
import cn.fenvomex.manghehb.view.edittext.EditTextUtils;
import cn.fenvomex.manghehb.view.mediaselector.DefaultMediaSelector;
import cn.fenvomex.manghehb.view.text.TopicText;
import cn.fenvomex.manghehb.viewmodel.UploadData;
import cn.fenvomex.manghehb.viewmodel.UploadViewModel;

import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 发布
 */
public class DynamicPublishActivity extends BaseStatusBarActivity {

    private DynamicPublishActivityBinding binding;

    private UploadViewModel mUploadViewModel;

    /**
     * Media shown in the grid; it is passed to the adapter, and every change here is followed by
     * notifyDataSetChanged.
     */
    private final ArrayList<MediaData> dataSourceList = new ArrayList<>();
    private SelectPictureAdapter adapter;
    /**
     * The "add" tile shown as the grid footer; it is hidden exactly when nine items are selected.
     */
    private ImageView image;
    /**
     * Holds the picker's running selection; each pick result rebuilds dataSourceList from it, and
     * removals are mirrored into it by position.
     */
    private final PictureSelectorUtils mPictureSelectorUtils = new PictureSelectorUtils();

    /**
     * Labels for the codes produced by DynamicAuthorityDialog; an unknown code yields an empty
     * label.
     */
    private String getAuthorityDesc(String authority) {
        if ("1".equals(authority)) {
            return "公开";
        } else if ("2".equals(authority)) {
            return "关注列表";
        } else if ("3".equals(authority)) {
            return "仅自己可见";
        } else {
            return "";
        }
    }

    public static void openActivity(Context context) {
        Intent intent = new Intent(context, DynamicPublishActivity.class);
        context.startActivity(intent);
    }

    /**
     * The topic string is later placed into the editor as the starting text.
     */
    public static void openActivity(Context context, String topic) {
        Intent intent = new Intent(context, DynamicPublishActivity.class);
        intent.putExtra(PARAM_TOPIC, topic);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String mTopic = getIntent().getStringExtra(PARAM_TOPIC);
        mUploadViewModel = getViewModel(UploadViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.dynamic_publish_activity);
        setupHeader();
        setupPhoto();
        setupLocation();
        setupTopics();
        // setupTopics has already installed the text watcher, so this prefilled topic gets styled
        // like typed text.
        if (!TextUtils.isEmpty(mTopic)) {
            binding.publishEt.setText(mTopic);
        }
        // The tag on tvAuthority is the only store of the visibility code, and it stays null until
        // the first choice. The dialog opens on public for null, and its callback writes both the
        // code and its label back.
        binding.layoutAuthority.setOnClickListener(v -> {
            DynamicAuthorityDialog.newInstance((String) binding.tvAuthority.getTag())
                    .setDialogClickListener(authority -> {
                        binding.tvAuthority.setTag(authority);
                        binding.tvAuthority.setText(getAuthorityDesc(authority));
                    })
                    .show(getSupportFragmentManager(), "DynamicAuthorityDialog");

        });
    }

    private void setupHeader(){
        // 发布
        binding.titles.title.setText("发布");
        binding.titles.backIv.setOnClickListener(v -> onBackPressed());
        binding.titles.rightBg.setVisibility(View.VISIBLE);
        // The header's right button starts publishing.
        binding.titles.rightBg.setOnClickListener(v -> publishDynamic());
        binding.titles.rightBg.setPadding(UIUtils.dp2Px(10), 0, UIUtils.dp2Px(10), 0);
        binding.titles.rightBg.setCompoundDrawablePadding(UIUtils.dp2Px(2));
        binding.titles.rightBg.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_publish_small_white, 0, 0, 0);
    }

    /**
     * Null means no location; it is set or cleared only by the address dialog's callbacks.
     */
    private SimpleAddress mLocationAddress;

    private void setupLocation() {
        binding.layoutLocation.setOnClickListener(v -> {
            SelectAddressDialog.newInstance("所在位置", "不显示位置")
                    .setDialogClickListener(new SelectAddressDialog.OnDialogClickListener() {
                        @Override
                        public void onSelected(SimpleAddress locationAddress) {
                            mLocationAddress = locationAddress;
                            // The label joins the district with the first POI's address and name.
                            binding.tvAddress.setText(locationAddress.getDistrict() + locationAddress.getPois().get(0).getAddress() + locationAddress.getPois().get(0).getName());
                        }

                        @Override
                        public void onNonSelected() {
                            // Clearing this makes the publish call send null for every location
                            // field.
                            mLocationAddress = null;
                            binding.tvAddress.setText(null);
                        }
                    })
                    .show(getSupportFragmentManager(), "SelectReceivedAddressFragment");
        });
    }

    private void setupPhoto(){
        // Three columns with 9dp spacing, matching the nine-item limit as three full rows.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 3);
        binding.photoRecycler.setLayoutManager(mLayoutManager);
        binding.photoRecycler.addItemDecoration(new GridSpacingItemDecoration(3, UIUtils.dp2Px(9), false));
        adapter = new SelectPictureAdapter(this, dataSourceList);
        binding.photoRecycler.setAdapter(adapter);
        View uploadimage = View.inflate(this, R.layout.uploadimg_layout, null);
        image = uploadimage.findViewById(R.id.img);
        adapter.addFooterView(uploadimage);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chooser opens only while fewer than nine items are selected.
                if (dataSourceList.size() < 9){
                    UploadSelectedDialog.newInstance()
                            .setDialogListener(new UploadSelectedDialog.DialogListener() {
                                @Override
                                public void onPhotoAlbum() {
                                    mPictureSelectorUtils.openPhotoAlbum(DynamicPublishActivity.this, new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {
                                            // The list is replaced from the picker's current
                                            // selection rather than appended from result, so it
                                            // always mirrors that selection in the same order.
                                            dataSourceList.clear();
                                            for (LocalMedia localMedia : mPictureSelectorUtils.getSelectedMedias()) {
                                                dataSourceList.add(new MediaData(DefaultMediaSelector.getMediaPath(localMedia), localMedia.getMimeType()));
                                            }
                                            // Hidden at exactly nine items and shown for any
                                            // smaller count, so the tile reappears if a re-pick
                                            // shrinks the selection.
                                            if (dataSourceList.size() == 9){
                                                image.setVisibility(View.GONE);
                                            }else {
                                                image.setVisibility(View.VISIBLE);
                                            }
                                            adapter.notifyDataSetChanged();
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                                }

                                @Override
                                public void onPhotoCamera() {
                                    mPictureSelectorUtils.openPhotoCamera(DynamicPublishActivity.this, new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {
                                            // This is the same rebuild as the album path, here for
                                            // a camera photo.
                                            dataSourceList.clear();
                                            for (LocalMedia localMedia : mPictureSelectorUtils.getSelectedMedias()) {
                                                dataSourceList.add(new MediaData(DefaultMediaSelector.getMediaPath(localMedia), localMedia.getMimeType()));
                                            }
                                            if (dataSourceList.size() == 9){
                                                image.setVisibility(View.GONE);
                                            }else {
                                                image.setVisibility(View.VISIBLE);
                                            }
                                            adapter.notifyDataSetChanged();
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                                }

                                @Override
                                public void onVideoCamera() {
                                    mPictureSelectorUtils.openVideoCamera(DynamicPublishActivity.this, new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {
                                            // This is the same rebuild again, for a recorded
                                            // video.
                                            dataSourceList.clear();
                                            for (LocalMedia localMedia : mPictureSelectorUtils.getSelectedMedias()) {
                                                dataSourceList.add(new MediaData(DefaultMediaSelector.getMediaPath(localMedia), localMedia.getMimeType()));
                                            }
                                            if (dataSourceList.size() == 9){
                                                image.setVisibility(View.GONE);
                                            }else {
                                                image.setVisibility(View.VISIBLE);
                                            }
                                            adapter.notifyDataSetChanged();
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                                }
                            })
                            .show(getSupportFragmentManager(), "UploadSelectedDialog");
                }
            }
        });
        // Removing at the same position from both the list and the picker selection keeps their
        // indices aligned for later rebuilds. The add tile is shown again because the count is now
        // below nine.
        adapter.setListener(position -> {
            dataSourceList.remove(position);
            mPictureSelectorUtils.removeSelectedMedias(position);
            if (image.getVisibility() != View.VISIBLE) {
                image.setVisibility(View.VISIBLE);
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        });
    }

    private View createTopicView(String topic) {
        TextView textView = new TextView(context);
        textView.setText(topic);
        textView.setTextColor(ContextCompat.getColor(context, R.color.gray6));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f);
        textView.setBackgroundResource(R.drawable.radius13_eeeeee);
        int vPadding = UIUtils.dp2Px(4);
        int hPadding = UIUtils.dp2Px(10);
        textView.setPadding(hPadding, vPadding, hPadding, vPadding);
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(-2, -2);
        params.rightMargin =  UIUtils.dp2Px(10);
        textView.setLayoutParams(params);
        // Tapping a chip inserts its topic text into the editor.
        textView.setOnClickListener(v -> {
            EditTextUtils.addText(binding.publishEt, topic);
        });
        return textView;
    }

    private void setupTopics() {
        binding.btnAddTopicFlag.setOnClickListener(v -> {
            // Inserts "#" so the user can start typing a topic.
            EditTextUtils.addText(binding.publishEt, "#");
        });

        binding.publishEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher detaches itself while restyling, because the restyle changes the
                // text and would otherwise re-trigger it. The cursor is then restored and clamped
                // to the new length; for example, a cursor at 12 in text now 10 long moves to 10.
                int selectionStart = binding.publishEt.getSelectionStart();
                binding.publishEt.removeTextChangedListener(this);
                TopicText.setTopicTextStyler(binding.publishEt, s.toString(), null);
                binding.publishEt.addTextChangedListener(this);
                binding.publishEt.setSelection(Math.min(selectionStart, binding.publishEt.getText().length()));
            }
        });

        // One chip is added per returned topic; a failure or null data adds none.
        DynamicRepo.getInstance().getDynamicTopic().observe(this, t -> {
            if (t.isSuccess()) {
                if (t.getData() != null) {
                    for (DynamicTopicBean dynamicTopic : t.getData()) {
                        binding.layoutTopics.addView(createTopicView(dynamicTopic.name));
                    }
                }
            }
        });
    }

    /**
     * 发布动态
     */
    private void publishDynamic() {
        // The text is trimmed before it is sent.
        String dynamicMessage = binding.publishEt.getText().toString().trim();
        // The loading dialog is hidden either by addDynamicToRemote's result or on an upload code
        // of 401.
        showLoadingDialog();
        if (dataSourceList.size() > 0) {
            //上传图片，视频
            List<String> pathList = new ArrayList<>();
            // Only the local paths of the media are uploaded, in grid order.
            pathList.addAll(CollectionsCompat.map(dataSourceList, input -> input.path));
            mUploadViewModel.upload(pathList).observe(this, t -> {
                final int code = t.getCode();
                if (code == 200) {
                    // Each uploaded item's remote URL is passed on, mapped in the order the upload
                    // returned them.
                    addDynamicToRemote(dynamicMessage, CollectionsCompat.map(t.getData(), UploadData::getRemoteUrl));
                } else if (code == 401) {
                    hideLoadingDialog();
                    ToastUtils.showToast("上传失败，请重试！");
                }
            });
        } else {
            // With no media, a null file list is sent.
            addDynamicToRemote(dynamicMessage, null);
        }
    }

    public void addDynamicToRemote(String content, List<String> fileList) {
        // With no visibility chosen, the code defaults to "1", the public code.
        String authority = binding.tvAuthority.getTag() == null ? "1" : (String) binding.tvAuthority.getTag();
        String province = null;
        String city = null;
        String district = null;
        String address = null;
        if (mLocationAddress != null) {
            province = mLocationAddress.getProvince();
            city = mLocationAddress.getCity();
            district = mLocationAddress.getDistrict();
            // The address is the first POI's name, or null when the POI list is null or empty.
            address = mLocationAddress.getPois() == null || mLocationAddress.getPois().isEmpty() ? null :
                    mLocationAddress.getPois().get(0).getName();
        }
        DynamicRepo.getInstance().addDynamic(content, fileList, authority, province, city, district, address).observe(this, t -> {
            // The dialog is hidden for any result; only success broadcasts PublishEvent, shows a
            // toast and closes the screen, and otherwise the screen stays open.
            hideLoadingDialog();
            if (t.isSuccess()) {
                EventBus.getDefault().post(new PublishEvent());
                UITools.showToast("发布成功");
                finish();
            }
        });
    }

    /**
     * The intent extra key shared by openActivity and onCreate.
     */
    private static final String PARAM_TOPIC = "PARAM_TOPIC";

    @Override
    public void finish() {
        // Every finish, including the one after a successful publish, hides the soft keyboard
        // first.
        UIUtils.hideSoftInput(this);
        super.finish();
    }
}
