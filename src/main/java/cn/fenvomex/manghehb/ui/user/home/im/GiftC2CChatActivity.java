/*
 * Chat screen for one-to-one Tencent IM conversations that enforces a gift rule before the users
 * can talk. After the chat is initialised it asks GiftRepo whether a first gift is required and
 * whether one was already given, and joins both answers through a two-count CountDownCallback. If
 * a gift is still owed it opens GiftDialog, finishes when the dialog closes without a gift, and
 * sends a text message announcing any gift. If no first gift is required, it watches the message
 * list and reports to GiftRepo.setNeedGift once the list holds more than one item. It also plays
 * SVGA gift animations on a full-screen overlay and implements the loading-dialog contract.
 */
package cn.fenvomex.manghehb.ui.user.home.im;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.manghehb.App;
import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.ILoadingActivity;
import cn.fenvomex.manghehb.bean.User;
import cn.fenvomex.manghehb.bean.gift.GiftBean;
import cn.fenvomex.manghehb.data.GiftRepo;
import cn.fenvomex.manghehb.data.local.UserSource;
import cn.fenvomex.manghehb.dialog.LoadingDialog;
import cn.fenvomex.manghehb.ui.user.home.gift.GiftDialog;
import cn.fenvomex.manghehb.utls.CountDownCallback;
import cn.fenvomex.manghehb.utls.ToastUtils;
import cn.fenvomex.manghehb.view.AnimationUtils;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageAdapter;

public class GiftC2CChatActivity extends TUIC2CChatActivity implements ILoadingActivity {
    /**
     * Created lazily by showLoadingDialog and set back to null by hideLoadingDialog, so null means
     * no dialog is showing.
     */
    private LoadingDialog mLoadingDialog;
    /**
     * Full-screen animation overlay, added to the content view on the first playGift call and
     * reused afterwards.
     */
    private SVGAImageView mSVGAImageView;

    /**
     * Logged-in user captured in initChat; its display name goes into the gift announcement
     * message.
     */
    private User mSelfUser;
    /**
     * Peer user id taken from the chatId extra; used for every gift request and as the message
     * receiver.
     */
    private String mUserId;

    // 是否要执行礼物状态接口
    private boolean setChat = false;

    /**
     * Starts the chat only after the IM login check succeeds; on failure it shows a toast and
     * opens nothing. The chatId extra is read back in initChat as the peer id.
     */
    public static void openActivity(Context context, String userid, String nickname) {
        App.getApp().checkImLogin(new TUICallback() {
            @Override
            public void onSuccess() {
                Bundle bundle = new Bundle();
                bundle.putString("chatId", userid);
                bundle.putString("chatName", nickname);
                bundle.putInt("chatType", 1);
                Intent intent = new Intent(context, GiftC2CChatActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }

            @Override
            public void onError(int i, String s) {
                ToastUtils.showToast("微信IM登录失败，请稍后重试");
            }
        });
    }

    /**
     * Same as above, but launches through the given launcher so the caller can receive a result
     * when the chat closes.
     */
    public static void openActivity(Context context, String userid, String nickname, ActivityResultLauncher<Intent> launcher) {
        App.getApp().checkImLogin(new TUICallback() {
            @Override
            public void onSuccess() {
                Bundle bundle = new Bundle();
                bundle.putString("chatId", userid);
                bundle.putString("chatName", nickname);
                bundle.putInt("chatType", 1);
                Intent intent = new Intent(context, GiftC2CChatActivity.class);
                intent.putExtras(bundle);
                launcher.launch(intent);
            }

            @Override
            public void onError(int i, String s) {
                ToastUtils.showToast("微信IM登录失败，请稍后重试");
            }
        });
    }

    /**
     * Called by GiftDialog after a successful send; the gift's animation_file is decoded as an
     * asset path.
     */
    public void playSendGift(GiftBean giftBean) {
        playGift(giftBean.animation_file);
    }

    @Override
    public void initChat(ChatInfo info) {
        super.initChat(info);
        mUserId = getIntent().getStringExtra("chatId");
        mSelfUser = UserSource.getInstance().getUser();
        // Without a logged-in user the gift checks cannot run and the announcement has no name, so
        // the screen closes before setupGift.
        if (mSelfUser == null) {
            ToastUtils.showToast("账号未登录");
            finish();
            return;
        }

        setupGift();
    }

    private void setNeedGift(MessageAdapter adapter) {
        // Counts items beyond the first: a list of 1 gives 0 and sends nothing, while a list of 2
        // gives 1 and triggers the report.
        int count = adapter.getItemCount() - 1;
        // setChat keeps repeated data-change callbacks from sending the report again while one is
        // pending or after it has succeeded.
        if (count > 0 && !setChat) {
            setChat = true;
            GiftRepo.getInstance().setNeedGift(mUserId).observe(GiftC2CChatActivity.this, response -> {
                // On a failed response the flag is cleared, so the next change to the message list
                // retries the report.
                if (!response.isSuccess() && response.isFailure()) {
                    setChat = false;
                }
            });
        }
    }

    // 判断是否需要赠送礼物，以及是否已赠送礼物
    private void setupGift() {
        // The decision needs both flags, so the count is 2, and each repo result below writes its
        // flag into the shared args before counting down.
        CountDownCallback countDownCallback = new CountDownCallback(2, (bundle) -> {
            boolean firstNeedGift = bundle.getBoolean("firstNeedGift");
            boolean isShowGiftDialog = bundle.getBoolean("isShowGiftDialog");
            // Gift required and not yet given: show the dialog. Required but already given:
            // nothing more happens. Not required: watch the message list instead.
            if (firstNeedGift && isShowGiftDialog) {
                showGiftDialog();
            } else {
                if (!firstNeedGift) {
                    // Posted to the main handler so the adapter lookup runs in a later main-thread
                    // message rather than inside this result callback.
                    App.getHandler()
                            .post(() -> {
                                // 监听数据改变
                                MessageAdapter adapter = (MessageAdapter) chatFragment.getChatView().getMessageLayout().getAdapter();
                                // All three events route to setNeedGift, which applies the item
                                // count and the once-only guard.
                                adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                                    @Override
                                    public void onChanged() {
                                        setNeedGift(adapter);
                                    }

                                    @Override
                                    public void onItemRangeChanged(int positionStart, int itemCount) {
                                        setNeedGift(adapter);
                                    }

                                    @Override
                                    public void onItemRangeInserted(int positionStart, int itemCount) {
                                        setNeedGift(adapter);
                                    }
                                });
                            });
                }
            }
        });

        // A final non-success result, anything not loading, closes the chat, so the chat does not
        // stay open when a check fails.
        GiftRepo.getInstance().isNeedGift(mUserId).observe(this, response -> {
            if (response.isSuccess()) {
                countDownCallback.getArgs().putBoolean("firstNeedGift", response.getData().firstNeedGift());
                countDownCallback.countDown();
            } else if (!response.isLoading()) {
                if (!this.isFinishing()) {
                    finish();
                }
            }
        });
        GiftRepo.getInstance().isGivenGift(mUserId).observe(this, response -> {
            if (response.isSuccess()) {
                // The dialog should show only when no gift was given, so the flag is the negation
                // of the response: true from the repo gives false here.
                countDownCallback.getArgs().putBoolean("isShowGiftDialog", !response.getData());
                countDownCallback.countDown();
            } else if (!response.isLoading()) {
                if (!this.isFinishing()) {
                    finish();
                }
            }
        });
    }

    // 显示礼物弹窗
    private void showGiftDialog() {
        GiftDialog.newInstance(mUserId)
                .setDialogListener(new GiftDialog.DialogListener() {
                    @Override
                    public void onDismiss(boolean giveGift) {
                        // 没赠送礼物就退出聊天
                        if (!giveGift) {
                            finish();
                        }
                    }

                    @Override
                    public void onSendGift(GiftBean gift) {
                        // 发送一条礼物提示消息
                        V2TIMManager.getInstance().sendC2CTextMessage(mSelfUser.getShowName() + "给你发送了礼物（" + gift.name + "）", mUserId, new V2TIMValueCallback<V2TIMMessage>() {
                            @Override
                            public void onSuccess(V2TIMMessage v2TIMMessage) {

                            }

                            @Override
                            public void onError(int i, String s) {
                                ToastUtils.showToast("消息发送失败");
                            }
                        });
                    }
                }).show(getSupportFragmentManager(), "GiftDialog");
    }

    @Override
    public void showLoadingDialog() {
        // Delegates only when no dialog exists; the overload also guards creation, so repeated
        // calls never stack dialogs.
        if (mLoadingDialog == null) {
            showLoadingDialog("");
        }
    }

    @Override
    public void showLoadingDialog(String text) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
            // Created once as non-cancelable; a later call while it exists just calls show on the
            // same dialog again.
            mLoadingDialog.showCancelalbe(false);
        }
        mLoadingDialog.show();
    }

    @Override
    public void hideLoadingDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            // Cleared after dismiss so the next show builds a fresh dialog.
            mLoadingDialog = null;
        }
    }

    private void playGift(String fileName) {
        if (mSVGAImageView == null) {
            // The overlay is attached with match-parent params on top of the existing content, so
            // the animation covers the whole screen.
            mSVGAImageView = new SVGAImageView(getBaseContext());
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            addContentView(mSVGAImageView, lp);
        }
        SVGAParser parser = new SVGAParser(getApplicationContext());
        parser.decodeFromAssets(fileName, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                mSVGAImageView.setVisibility(View.VISIBLE);
                AnimationUtils.startAnimation(mSVGAImageView, R.anim.anim_alpha_in);
                SVGADrawable drawable = new SVGADrawable(videoItem);
                mSVGAImageView.setImageDrawable(drawable);
                // One loop only, so onFinished fires after a single run and hides the overlay.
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
                    }

                    @Override
                    public void onRepeat() {

                    }

                    @Override
                    public void onStep(int frame, double percentage) {

                    }
                });
            }

            @Override
            public void onError() {

            }
        }, null);
    }
}
