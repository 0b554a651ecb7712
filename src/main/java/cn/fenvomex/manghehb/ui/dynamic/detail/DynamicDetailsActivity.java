/*
 * Shows one post, identified by the "id" intent extra, and lets the signed-in user comment on it,
 * reply to a comment or delete one. onCreate checks for a user and starts two DynamicRepo loads,
 * one for the post detail and one for the comment list, whose callbacks fill the header views and
 * the DynamicCommentAdapter. Tapping reply on a comment stores its ids in f_id, top_id and pid;
 * add_trends_comment sends them with the next comment and clears them after a successful post.
 * Picked images are kept as local paths in mCommentImages. When sending with images, they are
 * uploaded through UploadViewModel first, and the returned URLs are then posted with the text.
 */
package cn.fenvomex.manghehb.ui.dynamic.detail;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenvomex.manghehb.Config;
import cn.fenvomex.manghehb.IService;
import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.BaseStatusBarActivity;
import cn.fenvomex.manghehb.base.dialog.AlertDialogFragment;
import cn.fenvomex.manghehb.bean.DongTaiBean;
import cn.fenvomex.manghehb.bean.User;
import cn.fenvomex.manghehb.data.DynamicRepo;
import cn.fenvomex.manghehb.data.local.UserSource;
import cn.fenvomex.manghehb.databinding.ActivityDynamicDetailsBinding;
import cn.fenvomex.manghehb.network.MyObserver;
import cn.fenvomex.manghehb.network.RetrofitUtil;
import cn.fenvomex.manghehb.network.XResponse;
import cn.fenvomex.manghehb.ui.dynamic.topic.TopicActivity;
import cn.fenvomex.manghehb.ui.media.ImagePagerActivity;
import cn.fenvomex.manghehb.ui.media.VideoPlayActivity;
import cn.fenvomex.manghehb.utls.CollectionsCompat;
import cn.fenvomex.manghehb.utls.FileUtil;
import cn.fenvomex.manghehb.utls.SoftKeyBoardListener;
import cn.fenvomex.manghehb.utls.ToastUtils;
import cn.fenvomex.manghehb.utls.UITools;
import cn.fenvomex.manghehb.view.mediaselector.DefaultAlbumSelector;
import cn.fenvomex.manghehb.view.mediaselector.DefaultMediaSelector;
import cn.fenvomex.manghehb.view.ninegridlayout.DynamicGridViewCreator;
import cn.fenvomex.manghehb.view.text.TopicText;
import cn.fenvomex.manghehb.viewmodel.UploadViewModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DynamicDetailsActivity extends BaseStatusBarActivity implements View.OnClickListener {

    private DynamicCommentAdapter adapter;
    private ActivityDynamicDetailsBinding binding;
    private DefaultMediaSelector mDefaultMediaSelector;

    /**
     * Local paths from the album picker. Each pick replaces them, and a successful post clears
     * them. When empty, a comment is sent as text only.
     */
    private final List<String> mCommentImages = new ArrayList<>();
    private UploadViewModel mUploadViewModel;

    private String id;
    /**
     * Reply target set by onReplyComment. add_trends_comment skips each of these when null or
     * empty, so leaving all three empty posts a top-level comment.
     */
    private String f_id;
    private String top_id;
    private String pid;

    /**
     * The post id goes under the "id" key, which onCreate reads back into the id field.
     */
    public static void openActivity(Context context, String id) {
        Intent intent = new Intent(context, DynamicDetailsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        id = getIntent().getStringExtra("id");
        mUploadViewModel = getViewModel(UploadViewModel.class);
        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_dynamic_details);
        setupHeader();
        binding.pinglunTv.setOnClickListener(this);
        binding.xiangce.setOnClickListener(this);
        // The login check runs after the layout and click listeners are set up. A missing user
        // closes the screen before any detail or comment request is made.
        User user = UserSource.getInstance().getUser();
        if (user == null) {
            ToastUtils.showToast("未登录");
            finish();
            return;
        }
        // Both loads start before adapter is assigned. Their callbacks read adapter, which is
        // created a few lines below in this same onCreate.
        trends_detail(user);
        trends_comment_list();
        adapter = new DynamicCommentAdapter(this, user.id);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(adapter);
        adapter.setOnDialogListener(new DynamicCommentAdapter.OnDialogListener() {
            @Override
            public void onReplyComment(DongTaiBean bean) {

                // The input is made focusable and focused so the reply can be typed right away.
                binding.pinglunEt.setFocusable(true);
                binding.pinglunEt.setFocusableInTouchMode(true);
                binding.pinglunEt.setCursorVisible(true);

                binding.pinglunEt.requestFocus();
                SpannableString spannableString;
                // The hint falls back to send_nickname when nickname is empty, e.g. nickname ""
                // with send_nickname "Li" gives "回复 Li".
                if (TextUtils.isEmpty(bean.nickname)) {
                    spannableString = new SpannableString("回复 " + bean.send_nickname);
                } else {
                    spannableString = new SpannableString("回复 " + bean.nickname);
                }
                binding.pinglunEt.setHint(spannableString);
                // The comment's sender becomes puid, its top_id is carried over, and its own id
                // becomes pid. These stay set until a comment is posted successfully.
                f_id = bean.send_user_id;
                top_id = bean.top_id;
                pid = bean.id;
            }

            @Override
            public void onDeleteComment(DongTaiBean bean) {
                AlertDialogFragment.newInstance("删除评论", "确认删除这条评论？")
                        .setOnNegativeClickListener("取消", DialogFragment::dismissAllowingStateLoss)
                        .setOnPositiveClickListener("确认", dialog -> {
                            dialog.dismissAllowingStateLoss();
                            // The delete needs both the post id and the comment id. On success the
                            // whole list is fetched again rather than removing the row locally.
                            DynamicRepo.getInstance().deleteComment(id, bean.id).observe(
                                    DynamicDetailsActivity.this,response -> {
                                        if(response.isSuccess()){
                                            trends_comment_list();
                                        };
                                    });
                        }).show(getSupportFragmentManager());
            }
        });
        // Adds bottom padding equal to the keyboard height to loginLl while the keyboard is shown,
        // and resets it to zero when hidden.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {

            public void keyBoardShow(int height) {
                binding.loginLl.setPadding(0, 0, 0, height);

            }

            public void keyBoardHide(int height) {
                binding.loginLl.setPadding(0, 0, 0, 0);
            }
        });
    }

    private void setupHeader() {
        binding.titles.title.setText("动态");
        binding.titles.backIv.setOnClickListener(
                view -> onBackPressed()
        );
    }
    /**
     * The grid's view creator is set before any data arrives. The count label reads "(0条评论)" until
     * a successful response replaces it with comment_count.
     */
    public void trends_detail(User user) {

        binding.gridLayout.setViewCreator(new DynamicGridViewCreator());

        binding.pinglunNum.setText("(0条评论)");

        DynamicRepo.getInstance().getDynamicDetail(id).
                observe(DynamicDetailsActivity.this, response -> {
                    if (response.isSuccess()) {
                        DongTaiBean data = response.getData();
                        // Marks the post as the viewer's own when the author's user_id equals the
                        // signed-in user's id.
                        adapter.setMineDynamic(TextUtils.equals(data.user_id, user.id));
                        TopicText.setTopicTextStyler(binding.content, data.text_describe,
                                TopicActivity::openActivity);

                        binding.time.setText(data.create_time);
                        binding.nameTv.setText(data.user_info.nickname);
                        binding.pinglunNum.setText("(" + data.comment_count + "条评论)");

                        // The avatar is cropped to a circle, with the default head image used both
                        // while loading and on error.
                        RequestBuilder<Drawable> requestBuilder = Glide.with(binding.starPic).load(data.user_info.avatar);

                        requestBuilder.apply(new RequestOptions().circleCrop())
                                .placeholder(R.mipmap.touxiang_default)
                                .error(R.mipmap.touxiang_default).into(binding.starPic);

                        // The grid receives the list even when it is null or empty; the branch
                        // below then only decides visibility and column count.
                        binding.gridLayout.setData(data.url);
                        if (data.url != null && !data.url.isEmpty()) {
                            binding.gridLayout.setVisibility(View.VISIBLE);

                            // Exactly four items give a 2-column, 2x2 layout; any other non-empty
                            // count uses 3 columns, e.g. 5 items fill rows of 3 and 2.
                            if (data.url.size() == 4) {
                                binding.gridLayout.setColumn(2);
                            } else {
                                binding.gridLayout.setColumn(3);
                            }
                        } else {
                            binding.gridLayout.setVisibility(View.GONE);
                        }

                        binding.gridLayout.setOnItemClickListener((view, position) -> {
                            // FileUtil.isPic picks the viewer. Pictures open the pager with the
                            // whole list starting at the tapped position; anything else plays that
                            // single URL in VideoPlayActivity.
                            if (FileUtil.isPic(data.url.get(position))) {
                                ImagePagerActivity.openActivity(context, data.url, position);
                            } else {
                                Intent intent = new Intent(context, VideoPlayActivity.class);
                                intent.putExtra("url", data.url.get(position));
                                context.startActivity(intent);
                            }
                        });
                    }
                });
    }

    /**
     * A successful response replaces the adapter's whole data set. A failed one leaves the current
     * list as it is.
     */
    public void trends_comment_list() {

        DynamicRepo.getInstance().
                getDynamicDetailComment(id).observe(DynamicDetailsActivity.this, response -> {
                    if (response.isSuccess()) {
                        adapter.setData(response.getData());
                    }
                });
    }

    /**
     * Builds the form map for the comment request. trends_id and content are always sent, while
     * url, puid, pid and top_id are added only when present. The request runs on the io scheduler
     * and its result is handled on the main thread.
     */
    public void add_trends_comment(String content, List<String> images) {
        IService mIService = RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl()).
                create(IService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("trends_id", id);
        map.put("content", content);
        if (!images.isEmpty()) {
            // The image URL list is turned into one string value by
            // CollectionsCompat.toServerArray.
            map.put("url", CollectionsCompat.toServerArray(images));
        }

        if (!TextUtils.isEmpty(f_id)) {
            map.put("puid", f_id);
        }
        if (!TextUtils.isEmpty(pid)) {
            map.put("pid", pid);
        }
        if (!TextUtils.isEmpty(top_id)) {
            map.put("top_id", top_id);
        }

        mIService.add_trends_comment(map).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new MyObserver<XResponse>(context) {

            @Override
            public void onNext(XResponse s) {
                super.onNext(s);
                // The loading dialog opened in onClick is closed on every response and on error,
                // not only on success.
                hideLoadingDialog();
                if (s.isSuccess()) {
                    // Clearing the reply ids makes the next comment top-level again, and clearing
                    // the images stops them from being attached to it.
                    mCommentImages.clear();
                    f_id = "";
                    top_id = "";
                    pid = "";
                    binding.pinglunEt.setText("");
                    hideKeyboard();
                    trends_comment_list();
                    UITools.showToast("评论成功");
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                hideLoadingDialog();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pinglunTv:
                // The text is trimmed, so a comment of only spaces counts as empty. Empty text is
                // rejected only when no images are picked.
                String content = binding.pinglunEt.getText().toString().trim();
                if (mCommentImages.isEmpty()) {
                    if (TextUtils.isEmpty(content)) {
                        ToastUtils.showToast("请输入评论内容或者选择图片");
                        return;
                    }
                    showLoadingDialog();
                    add_trends_comment(content, mCommentImages);
                } else {
                    showLoadingDialog();
                    // Only the completed and failed upload states are acted on; any other state
                    // leaves the loading dialog open.
                    mUploadViewModel.upload(mCommentImages).observe(this, response -> {
                        if (response.isUploadComplete()) {
                            // The server URLs from the upload are sent in place of the local paths
                            // held in mCommentImages.
                            add_trends_comment(content, response.getMediaUrlData());
                        } else if (response.isFailed()) {
                            ToastUtils.showToast("上传图片失败，请稍后重试！");
                            hideLoadingDialog();
                        }
                    });
                }
                break;
            case R.id.xiangce:
                requestPermissions();
                break;
        }
    }

    /**
     * From API 29 on only read access is requested; below that, write access is requested as well.
     */
    private void requestPermissions() {
        String[] strings;
        //10以上的readExternalStorage权限是必须的
        if (Build.VERSION.SDK_INT >= 29) {
            strings = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        } else {
            strings = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
        requestPermissions((granted, denied) -> {
            // The picker opens only if every requested permission is granted; any denial does
            // nothing.
            if (denied.isEmpty()) {
                // The selector is created once and reused on later album taps.
                if (mDefaultMediaSelector == null) {
                    mDefaultMediaSelector = DefaultMediaSelector.newInstance(DynamicDetailsActivity.this);
                }
                // Set up for images only, with at most 3 pictures and no videos.
                mDefaultMediaSelector.setCompressEngine()
                        .openAlbum()
                        .openGallery(DefaultAlbumSelector.CHOOSE_MODE_OF_IMAGE)
                        .setMaxSelectNum(3)
                        .setMaxVideoSelectNum(0)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // The new pick replaces the old one instead of adding to it. The
                                // paths are read from the selector, not from the result list.
                                mCommentImages.clear();
                                mCommentImages.addAll(mDefaultMediaSelector.getSelectedMediaPaths());
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
            }
        }, strings);
    }
    private void hideKeyboard() {
        try {
            InputMethodManager imm =
                    (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // The keyboard is hidden only when the input method is active and the focused view has
            // a window token. Any exception is printed and ignored, so a failure here never breaks
            // the success path that calls it.
            if (imm.isActive() && getCurrentFocus() != null) {
                if (getCurrentFocus().getWindowToken() != null) {
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
