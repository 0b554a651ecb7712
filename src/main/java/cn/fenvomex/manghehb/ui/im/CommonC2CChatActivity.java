package cn.fenvomex.manghehb.ui.im;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import cn.fenvomex.manghehb.App;
import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.bean.gift.GiftBean;
import cn.fenvomex.manghehb.data.GiftRepo;
import cn.fenvomex.manghehb.view.AnimationUtils;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;

import java.util.List;

/**
 * Chat page that, once the chat is set up, plays the partner's unread gifts one after another as
 * full-screen SVGA animations.
 */
public class CommonC2CChatActivity extends TUIC2CChatActivity {

    private String mUserId;
    private SVGAImageView mSVGAImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Login check runs before super.onCreate. Both callbacks are empty, so the page opens
        // whatever the result.
        App.getApp().checkImLogin(new TUICallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int errorCode, String errorMessage) {

            }
        });

        super.onCreate(savedInstanceState);
    }

    @Override
    public void initChat(ChatInfo chatInfo) {
        // Unread gifts are loaded only after the base chat is initialised.
        super.initChat(chatInfo);

        // 显示未读的礼物
        setupUnreadGift();
    }

    //region 推送礼物
    private void setupUnreadGift() {
        mUserId = getIntent().getStringExtra("chatId");
        GiftRepo.getInstance().getUnreadGift(mUserId)
                .observe(this, resp -> {
                    if (resp.isSuccess()) {
                        // Playback always starts from the first gift in the list.
                        playGift(0, resp.getData());
                    }
                });
    }

    /**
     * Plays gifts[index], then calls itself with index + 1 when that animation finishes. A null or
     * empty list plays nothing. With three gifts, indexes 0, 1 and 2 play, and the call with 3
     * returns.
     */
    private void playGift(int index, List<GiftBean> gifts) {
        if (gifts == null || index >= gifts.size()) return;

        // The overlay is created once and reused for every later gift. MATCH_PARENT makes it cover
        // the whole page.
        if (mSVGAImageView == null) {
            mSVGAImageView = new SVGAImageView(getBaseContext());
            ViewGroup.LayoutParams params =
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            addContentView(mSVGAImageView, params);
        }

        SVGAParser svgaParser = new SVGAParser(getApplicationContext());
        // Copied into a final local so the anonymous callbacks below can use it.
        int finalIndex = index + 1;
        svgaParser.decodeFromAssets(gifts.get(index).animation_file, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                mSVGAImageView.setVisibility(View.VISIBLE);
                AnimationUtils.startAnimation(mSVGAImageView, R.anim.anim_alpha_in);
                SVGADrawable drawable = new SVGADrawable(videoItem);
                mSVGAImageView.setImageDrawable(drawable);
                // One loop, so onFinished fires once per gift and starts the next one.
                mSVGAImageView.setLoops(1);
                mSVGAImageView.startAnimation();
                mSVGAImageView.setCallback(new SVGACallback() {
                    @Override
                    public void onPause() {
                    }

                    @Override
                    public void onFinished() {
                        mSVGAImageView.setVisibility(View.GONE);
                        AnimationUtils.startAnimation(mSVGAImageView, R.anim.anim_alpha_out);
                        playGift(finalIndex, gifts);
                    }

                    @Override
                    public void onRepeat() {
                    }

                    @Override
                    public void onStep(int i, double v) {

                    }
                });
            }

            // A decode failure stops the chain, so the remaining gifts are not played.
            @Override
            public void onError() {

            }
        }, null);
    }
    //endregion
}
