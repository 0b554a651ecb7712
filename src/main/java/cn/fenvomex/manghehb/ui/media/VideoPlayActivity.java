/*
 * Plays the video whose address arrives in the "url" intent extra, in a VideoView with
 * MediaController playback controls, drawn under a transparent status bar. initView shows a
 * LoadingDialog first, and an info listener dismisses it on any player info event other than
 * buffering start.
 */
package cn.fenvomex.manghehb.ui.media;

import android.media.MediaPlayer;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.databinding.DataBindingUtil;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.BaseActivity;
import cn.fenvomex.manghehb.databinding.ActivityAboutBinding;
import cn.fenvomex.manghehb.dialog.LoadingDialog;

import com.gyf.barlibrary.ImmersionBar;

@Deprecated
public class VideoPlayActivity extends BaseActivity {


    private VideoView videoView;
    private MediaController controller;
    ActivityAboutBinding binding;
    private LoadingDialog loadingDialog;

    private void setupStatusBar() {
        // With fitsSystemWindows false, the content draws under the transparent status bar.
        ImmersionBar.with(this)
                .fitsSystemWindows(false, R.color.white)
                .transparentStatusBar() //透明状态栏
                .statusBarDarkFont(false, 0) //状态栏字体为亮色
                .init();  //必须调用方可应用以上配置
    }

    @Override
    public void initView() {
        //配置状态栏主题风格
        setupStatusBar();
        // The VideoView is then looked up with findViewById rather than through the binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about);
        loadingDialog=new LoadingDialog(context);
        loadingDialog.show();
        String path = getIntent().getStringExtra("url");
        videoView = (VideoView) findViewById(R.id.videoView);

        // The controller and the view are linked both ways: the view shows the controller, and the
        // controller drives playback of the view.
        controller = new MediaController(this);
        videoView.setKeepScreenOn(true);
        videoView.setVideoPath(path);//path为视频地址
        videoView.setMediaController(controller);
        controller.setMediaPlayer(videoView);
        videoView.start();//播放视频
        videoView.requestFocus();
        videoView.setOnInfoListener((mediaPlayer, what, extra) -> {
            // Any info event except buffering start dismisses the loader. Returning false marks
            // the event as not handled.
            if (what != MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                loadingDialog.dismiss();
            }
            return false;
        });

    }

}
