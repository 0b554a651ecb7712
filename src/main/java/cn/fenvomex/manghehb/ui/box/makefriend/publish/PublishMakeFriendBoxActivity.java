/*
 * Shows a form for publishing a make-friend blind box and submits it. The user picks media, a
 * province/city/area, a declaration and a contact phone, and the screen is prefilled from the
 * cached user. On send, the form is checked in order, any media is uploaded through
 * UploadViewModel, and the returned remote URLs are posted with the form fields through a
 * token-bearing Retrofit call. The list dataSourceList and the selection held by
 * mPictureSelectorUtils are kept index-aligned, and the tag on tvArea both marks that an area was
 * chosen and carries the three location parts that the submit step reads.
 */
package cn.fenvomex.manghehb.ui.box.makefriend.publish;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.fenvomex.manghehb.Config;
import cn.fenvomex.manghehb.IService;
import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.adapter.SelectPictureAdapter;
import cn.fenvomex.manghehb.base.BaseStatusBarActivity;
import cn.fenvomex.manghehb.bean.User;
import cn.fenvomex.manghehb.data.UserRepo;
import cn.fenvomex.manghehb.data.local.CommonSource;
import cn.fenvomex.manghehb.data.local.UserSource;
import cn.fenvomex.manghehb.databinding.BoxMakeFriendPublishBoxBinding;
import cn.fenvomex.manghehb.network.MyObserver;
import cn.fenvomex.manghehb.network.RetrofitUtil;
import cn.fenvomex.manghehb.network.XResponse;
import cn.fenvomex.manghehb.ui.media.MediaData;
import cn.fenvomex.manghehb.utls.CollectionsCompat;
import cn.fenvomex.manghehb.utls.ToastUtils;
import cn.fenvomex.manghehb.utls.UITools;
import cn.fenvomex.manghehb.utls.UIUtils;
import cn.fenvomex.manghehb.utls.pictureselector.PictureSelectorUtils;
import cn.fenvomex.manghehb.view.mediaselector.DefaultMediaSelector;
import cn.fenvomex.manghehb.viewmodel.UploadViewModel;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 交友盲盒发布
 */
@Deprecated
public class PublishMakeFriendBoxActivity extends BaseStatusBarActivity implements View.OnClickListener {
    /**
     * Image in the grid footer that works as the add-media button; it is hidden when exactly nine
     * items are listed.
     */
    private ImageView recyclerViewFootView;
    private SelectPictureAdapter adapter;
    /**
     * Backing list for the adapter, rebuilt from the picker's selection on each result so that
     * position i here matches position i in mPictureSelectorUtils.
     */
    private final ArrayList<MediaData> dataSourceList = new ArrayList<>();
    private final PictureSelectorUtils mPictureSelectorUtils = new PictureSelectorUtils();
    private BoxMakeFriendPublishBoxBinding mBinding;
    private UploadViewModel mUploadViewModel;

    @Override
    public void initView() {
        mUploadViewModel = getViewModel(UploadViewModel.class);
        // The binding must exist before initPhoto and setupUserInfo run, because both read
        // mBinding.
        mBinding = DataBindingUtil.setContentView(this,R.layout.box_make_friend_publish_box);
        mBinding.titles.title.setText("发送");
        mBinding.titles.rightBg.setVisibility(View.VISIBLE);
        mBinding.titles.rightBg.setOnClickListener(this);
        mBinding.titles.backIv.setOnClickListener(this);
        mBinding.tvArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap loads the area data as LiveData and builds the picker only once that
                // data arrives.
                CommonSource.getInstance().getAreaData(context).observe(PublishMakeFriendBoxActivity.this,data -> {
                    OptionsPickerView optionsPickerView = new OptionsPickerBuilder(context, (options1, option2, options3, v) -> {
                        //返回的分别是三个级别的选中位置
                        String province = data.getProvinces().size()>0?data.getProvinces().get(options1):"";
                        String city = (data.getCities().size() > 0 && data.getCities().get(options1).size() > 0)
                                ? data.getCities().get(options1).get(option2)
                                : "";
                        String area = (data.getAreas().size() > 0 && data.getAreas().get(options1).size() > 0 && data.getAreas().get(options1).get(option2).size() > 0)
                                ? data.getAreas().get(options1).get(option2).get(options3)
                                : "";

                        // Empty parts add nothing, so province "A", city "B" and area "" display
                        // as "AB".
                        String tx = province + city +  area;
                        mBinding.tvArea.setText(tx);
                        // onClick checks this tag to tell whether an area was chosen, and
                        // sendMakeFriendBox reads its indexes 0 to 2 as province, city and area.
                        mBinding.tvArea.setTag(new String[]{province,city,area});
                    })
                            .setTitleText("选择地区")
                            .setTitleSize(16)
                            .setTitleBgColor(Color.WHITE)
                            .setContentTextSize(18)
                            .setTitleColor(Color.parseColor("#262626"))
                            .setSubmitColor(Color.parseColor("#DB141E"))
                            .setCancelColor(Color.parseColor("#8C8C8C"))
                            .build();

                    // Linked three-level picker: the cities are grouped per province, and the
                    // areas per province and then per city, which is why the callback indexes them
                    // by options1 and then option2.
                    optionsPickerView.setPicker(data.getProvinces(), data.getCities(), data.getAreas());
                    optionsPickerView.show();
                });
            }
        });
        initPhoto();
        setupUserInfo();
    }

    private void setupUserInfo() {
        UserRepo.getInstance().getUser().observe(this,response -> {

        });
        // The user is read synchronously from the local source; if it is null, the name, age, sex
        // and avatar keep their layout defaults.
        User user = UserSource.getInstance().getUser();
        if (user == null) {
            return;
        }
        mBinding.tvName.setText(user.getShowName());
        mBinding.tvAge.setText(user.age+ "岁");

        // An age of zero or below hides the age text, even though the text was set above.
        mBinding.tvAge.setVisibility((user.age > 0? View.VISIBLE : View.GONE));

        // Sex values other than 1 or 2 leave the gender icon unset.
        if (user.sex == 1) {
            // 男
            mBinding.ivSex.setBackgroundResource(R.drawable.icon_gender_man);
        } else if (user.sex == 2) {
            // 女
            mBinding.ivSex.setBackgroundResource(R.drawable.icon_gender_woman);
        }

        // The account mobile is only a prefill; the submit step reads whatever the field holds at
        // that time.
        mBinding.etPhone.setText(user.mobile);

        // The avatar is cropped to a circle, and the default avatar is shown both while loading
        // and on a load error.
        Glide.with(mBinding.ivAvatar)
                .load(user.avatar)
                .apply(new RequestOptions().circleCrop())
                .placeholder(cn.fenvomex.manghehb.R.mipmap.touxiang_default)
                .error(cn.fenvomex.manghehb.R.mipmap.touxiang_default).into(mBinding.ivAvatar);

    }

    /**
     * 图片选择列表
     */
    private void initPhoto() {
        // Three columns with 9dp spacing; the false argument turns off spacing on the outer edges.
        final GridLayoutManager manager = new GridLayoutManager(this, 3);
        mBinding.photoRecycler.setLayoutManager(manager);
        mBinding.photoRecycler.addItemDecoration(new GridSpacingItemDecoration(3, UIUtils.dp2Px( 9), false));
        adapter = new SelectPictureAdapter(this, dataSourceList);
        //设置图片数据

        mBinding.photoRecycler.setAdapter(adapter);
        // The add tile is a footer, so it always sits after the selected media in the grid.
        View recyclerViewFoot = View.inflate(this, R.layout.uploadimg_layout, null);
        recyclerViewFootView = recyclerViewFoot.findViewById(R.id.img);
        adapter.addFooterView(recyclerViewFoot);
        recyclerViewFootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //打开相册
                if (dataSourceList.size() < 9) {


                    // The album opens only while fewer than nine items are listed; otherwise the
                    // tap does nothing.
                    mPictureSelectorUtils.openPhotoAlbum(PublishMakeFriendBoxActivity.this, new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            // The list is rebuilt from getSelectedMedias rather than from the
                            // result argument, which keeps its indexes the same as the selection
                            // that removeSelectedMedias works on.
                            dataSourceList.clear();
                            for (LocalMedia media : mPictureSelectorUtils.getSelectedMedias()) {
                                dataSourceList .add(new MediaData(DefaultMediaSelector.getMediaPath(media), media.getMimeType()));
                            }
                            // The footer is hidden only at exactly nine items; any other count
                            // shows it again.
                            if (dataSourceList.size() == 9) {
                                recyclerViewFootView.setVisibility(View.GONE);
                            } else {
                                recyclerViewFootView.setVisibility(View.VISIBLE);
                            }
                            adapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });

                }
            }
        });

        adapter.setListener(new SelectPictureAdapter.DeleteImgListener() {
            @Override
            public void onClick(int position) {
                // The same position is removed from both lists to keep them aligned. One item
                // fewer means the count is under nine, so the add tile is shown again.
                dataSourceList.remove(position);
                mPictureSelectorUtils.removeSelectedMedias(position);
                if (recyclerViewFootView.getVisibility() != View.VISIBLE) {
                    recyclerViewFootView.setVisibility(View.VISIBLE);
                }

                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backIv:
                PublishMakeFriendBoxActivity.this.finish();
                break;
            case R.id.rightBg:
                // The real-name check runs only when a cached user exists; with no cached user,
                // the check is skipped and validation goes on.
                User user = UserSource.getInstance().getUser();
                if (user != null) {
                    // 是否实名认证
                    if (user.isRealname() == false) {
                        UITools.showToast("您还未进行实名认证");
                        return;
                    }
                }
                // The checks run as declaration, then phone, then area. The first one that fails
                // shows a toast and returns before the loading dialog opens.
                if (TextUtils.isEmpty(mBinding.etContent.getText().toString().trim())) {
                    UITools.showToast("请填写交友宣言");
                    return;
                }
                if (TextUtils.isEmpty(mBinding.etPhone.getText().toString().trim())) {
                    UITools.showToast("请填写联系方式");
                    return;
                }

                if (mBinding.tvArea.getTag() == null) {
                    UITools.showToast("请选择省市区");
                    return;
                }

                // The dialog is hidden in the upload's 401 branch or in the onNext or onError of
                // sendMakeFriendBox; an upload result with any other code leaves it showing.
                showLoadingDialog();
                if (dataSourceList.size() > 0) {

                    List<String> paths = new ArrayList<>();
                    // Only the local paths are sent to the uploader; the MIME type kept in
                    // MediaData is not passed on here.
                    paths.addAll(CollectionsCompat.map(dataSourceList,data->data.path));
                    mUploadViewModel.upload(paths).observe(this,response->{
                        // On success, the image and video results are mapped to their remote URLs
                        // separately so that they can fill the "images" and "video" fields.
                        if (response.getCode() == 200){
                            sendMakeFriendBox(CollectionsCompat.map(response.getImageData(),data ->data.getRemoteUrl())
                                    ,CollectionsCompat.map(response.getVideoData(), data -> data.getRemoteUrl()));
                        } else if (response.getCode() == 401) {
                            hideLoadingDialog();
                            ToastUtils.showToast("上传失败，请重试！");
                        }
                    });

                } else {
                    // With no media selected, the upload is skipped, and both list fields are sent
                    // as "".
                    sendMakeFriendBox(new ArrayList<String>(),new ArrayList<String>());
                }
                break;
        }
    }

    /**
     * Joins the URLs with commas: ["a","b"] gives "a,b", while an empty list and null both give
     * "".
     */
    public String toStringValue(List<String> videos){
        if (videos == null) return "";
        StringBuilder builder = new StringBuilder();
        for (String url : videos){
            if (builder.length() >0) builder.append(",");
            builder.append(url);
        }
        return builder.toString();
    }

    /**
     * 发送交友盲盒
     *
     */
    public void sendMakeFriendBox(List<String> imageUrls, List<String> videos) {
        // Builds a client against the configured base API URL through the token variant of the
        // Retrofit helper.
        IService request = RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl()).create(IService.class);
        final HashMap<String, String> map = new HashMap<>();

        map.put("images",  toStringValue(imageUrls));
        map.put("video", toStringValue(videos));
        map.put("mobile", mBinding.etPhone.getText().toString().trim());
        // Safe to cast and index because onClick returns earlier when the tag is null, and the tag
        // is only ever set to a three-element String array.
        String[] location  = (String[])mBinding.tvArea.getTag();
        map.put("province", location[0]);
        map.put("city", location[1]);
        map.put("area", location[2]);
        map.put("address", mBinding.etAddress.getText().toString().trim());
        map.put("friendship_declaration", mBinding.etContent.getText().toString().trim());

        // The request runs on the io scheduler, and its result is delivered on the main thread, so
        // the views and dialog can be touched in the callbacks.
        request.submit_friends_blind_box(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse>(context) {
                    @Override
                    public void onNext(XResponse xResponse) {
                        super.onNext(xResponse);
                        hideLoadingDialog();
                        // The screen closes only on a successful response; otherwise the dialog is
                        // hidden and the form stays open for another try.
                        if (xResponse.isSuccess()) {
                            UITools.showToast("发布成功");
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoadingDialog();
                    }
                });
    }

}
