/*
 * Builds share content with the Umeng social SDK (web links, images from a URL, a rendered view, a
 * bitmap or a byte array) and sends it through ShareAction to a platform. Most methods pick the
 * platform from a display name via getShareMediaByStr and quietly skip sharing when it yields
 * MORE. Web shares take their title and description from per-instance fields, so setShareInfo must
 * run first for that text to appear. Every ShareAction reports through the one static
 * shareListener, which turns success, failure and cancel into toasts.
 */
package cn.fenvomex.manghehb.utls;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import cn.fenvomex.manghehb.App;
import cn.fenvomex.manghehb.R;

import com.umeng.social.tool.UMImageMark;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareTools {
    /**
     * Static, so one listener instance serves every ShareTools object and every share call;
     * onStart does nothing.
     */
    public static UMShareListener shareListener = new UMShareListener() {
        /**
         * @param share_media
         * 分享开始的回调
         */
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        /**
         * @param platform 平台类型
         * @descrption 分享成功的回调
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.showToast("分享成功");
        }

        /**
         * @param platform
         * @param t 错误原因
         * @descrption 分享失败的回调
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.showToast("分享失败");
            // The toast text is the same for any cause, so the stack trace is the only record of
            // why the share failed.
            t.printStackTrace();
        }

        /**
         * @param platform
         * @descrption 分享取消的回调
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.showToast("取消分享");
        }
    };
    /**
     * Both default to empty strings, so a web share made before setShareInfo goes out with a blank
     * title and description.
     */
    private String _ShareTitle ="";
    private String _ShareDetail="";
    public void setShareInfo(String title,String detail)
    {
        _ShareTitle=title;
        _ShareDetail=detail;
    }
    /**
     * Takes the platform directly instead of a display name, so there is no MORE check here; the
     * launcher icon is used as the thumbnail.
     */
    public void shareImage(Activity activity,String url,SHARE_MEDIA share_media) {
        UMImage image = new UMImage(activity,url);
        UMImage thumb =  new UMImage(activity, R.mipmap.ic_launcher);
        image.setThumb(thumb);
        new ShareAction(activity).withMedia( image )
                .setCallback(shareListener).setPlatform(share_media).share();
    }
    // Only WeChat moments and WeChat friends are mapped; everything else yields MORE
    public SHARE_MEDIA getShareMediaByStr(Activity activity, String name)
    {
        UMShareAPI.get(App.getApp());
        SHARE_MEDIA platform= SHARE_MEDIA.MORE;
        // The checks run in order on substrings, so a name such as "分享到朋友圈" maps to WEIXIN_CIRCLE;
        // a null name throws NullPointerException at this call.
        if(name.contains("朋友圈"))
            platform=SHARE_MEDIA.WEIXIN_CIRCLE;
        else  if(name.contains("微信好友"))
            platform=SHARE_MEDIA.WEIXIN;
        return platform;
    }
    public void shareUrl(Activity activity,String url,String name,String thumbUrl) {
        UMWeb web = new UMWeb(url);
        web.setTitle(_ShareTitle);//标题
        // A null or empty thumbUrl falls back to the launcher icon.
        if(!TextUtils.isEmpty(thumbUrl))
            web.setThumb(new UMImage(activity, thumbUrl));  //缩略图
        else  web.setThumb(new UMImage(activity, R.mipmap.ic_launcher));  //缩略图
        web.setDescription(_ShareDetail);//描述
        SHARE_MEDIA platform=getShareMediaByStr(activity,name);
        // When the name maps to MORE, nothing is shared and no callback fires, so the user sees no
        // toast.
        if(platform!=SHARE_MEDIA.MORE)
        {
            new ShareAction(activity).withMedia( web )
                    .setCallback(shareListener).setPlatform(platform).share();
        }

    }
    public  void  shareBitmapImage(Activity activity, View view,String name)
    {

        // The view is turned into a bitmap through ViewUtils.viewToBitmap and then shared as an
        // image.
        Bitmap bitmap=cn.fenvomex.manghehb.view.ViewUtils.viewToBitmap(view);
        UMImage image = new UMImage(activity,bitmap);
        // The image serves as its own thumbnail.
        image.setThumb(image);
        SHARE_MEDIA platform=getShareMediaByStr(activity,name);
        if(platform!=SHARE_MEDIA.MORE)
        {
            new ShareAction(activity).setPlatform(platform).withMedia(image).setCallback(shareListener).share();
        }
    }
    public  void  shareBitmapImagenew(Activity activity, Bitmap bitmap,String name)
    {
        UMImage image = new UMImage(activity,bitmap);
        // Unlike shareBitmapImage, this variant asks for PNG compression of the bitmap.
        image.compressFormat= Bitmap.CompressFormat.PNG;
        image.setThumb(image);
        SHARE_MEDIA platform=getShareMediaByStr(activity,name);
        if(platform!=SHARE_MEDIA.MORE)
        {
            new ShareAction(activity).setPlatform(platform).withMedia(image).setCallback(shareListener).share();
        }
    }
    public void shareUrlNew(Activity activity,String url,String shareName) {
        UMWeb web = new UMWeb(url);
        web.setTitle("分享");//标题
        web.setDescription("点击打开");//描述
        web.setDescription(_ShareDetail);
        SHARE_MEDIA platform=getShareMediaByStr(activity,shareName);
        // Unlike the other name-based methods, this one hands the resolved platform to ShareAction
        // even when it is MORE.
        new ShareAction(activity).withMedia( web ).setPlatform(platform)
                .setCallback(shareListener).share();
    }
    public void shareUrlNoBitmap(Activity activity,String url,String name) {
        // The URL is shared as a plain image, with no thumbnail set.
        UMImage image = new UMImage(activity,url);
        SHARE_MEDIA platform=getShareMediaByStr(activity,name);
        if(platform!=SHARE_MEDIA.MORE)
        {
            new ShareAction(activity).withMedia( image )
                    .setCallback(shareListener).setPlatform(platform).share();
        }

    }
    public void sharebyte(Activity activity,byte[] b,String name)
    {
        // The launcher icon, decoded from resources, is laid over the image bytes as a watermark
        // anchored to the bottom-right corner.
        UMImageMark watermark = new UMImageMark();
        watermark.setMargins(0,0,20,20);
        watermark.setMarkBitmap(BitmapFactory.decodeResource(UIUtils.getResources(), R.mipmap.ic_launcher));
        watermark.setGravity(Gravity.BOTTOM|Gravity.RIGHT);
        UMImage image = new UMImage(activity,b,watermark);
        SHARE_MEDIA platform=getShareMediaByStr(activity,name);
        if(platform!=SHARE_MEDIA.MORE)
        {
            new ShareAction(activity).withMedia( image )
                    .setCallback(shareListener).setPlatform(platform).share();
        }
    }
    /**
     * Same as the four-argument shareUrl, except the thumbnail is always the launcher icon.
     */
    public void shareUrl(Activity activity, String url, String shareName) {
        UMWeb web = new UMWeb(url);
        web.setTitle(_ShareTitle);//标题
        web.setThumb(new UMImage(activity, R.mipmap.ic_launcher));  //缩略图
        web.setDescription(_ShareDetail);//描述
        SHARE_MEDIA platform=getShareMediaByStr(activity,shareName);
        if(platform!=SHARE_MEDIA.MORE)
        {
            new ShareAction(activity).withMedia( web )
                    .setCallback(shareListener).setPlatform(platform).share();
        }

    }
}
