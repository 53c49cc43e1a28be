/*
 * Share screen for a news item, a picture news item or a weibo status. The content arrives as a
 * Parcelable extra under "share_content", with its kind in "share_content_type", and is kept in
 * one of three fields that each button's listener reads back. Sina, Tencent and Renren open
 * ShareEditActivity; SMS and email use composeShareContent; WeChat goes through shareToWeixin,
 * whose reply comes back through api.handleIntent to onResp. Because this activity is the WeChat
 * SDK's event handler, onNewIntent also passes intents to handleIntent. A theme receiver is
 * registered in onResume and removed in onPause.
 */
package com.norteren.news.wxapi;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.norteren.mobile.news.app.BaseActivity;
import com.norteren.mobile.news.app.JKLog;
import com.norteren.mobile.news.constants.APIConstants;
import com.norteren.mobile.news.constants.CustomEvent;
import com.norteren.mobile.news.entities.News;
import com.norteren.mobile.news.entities.PictureNews;
import com.norteren.mobile.news.entities.WeiboStatus;
import com.norteren.mobile.news.manager.ThemeManager;
import com.norteren.mobile.news.sns.WeiboWrapper;
import com.norteren.mobile.news.utils.Utils;
import com.norteren.mobile.ui.views.JKAlertDialog;
import com.norteren.mobile.ui.views.PicToast;
import com.norteren.mobile.webimage.WebImageHelper;
import com.norteren.news.R;
import com.tencent.mm.sdk.openapi.BaseReq;
import com.tencent.mm.sdk.openapi.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXWebpageObject;

import java.io.ByteArrayOutputStream;

public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    /**
     * Created and registered in onCreate; onNewIntent, shareToWeixin and WeixinShareClickListener
     * all assume onCreate has already run.
     */
    IWXAPI api;

    /**
     * Values of the "share_content_type" extra. A value of 0 means no type, and it makes the SNS
     * listeners return early.
     */
    public static final int SHARE_CONTENT_TYPE_NEWS = 1;
    public static final int SHARE_CONTENT_TYPE_PICTURE_NEWS = 2;
    public static final int SHARE_CONTENT_TYPE_WEIBO = 3;

    /**
     * Targets passed to ShareEditActivity.editShareContent; the SNS listeners also compare against
     * SINA and TENCENT to decide whether to trim weibo text.
     */
    public static final int SHARE_TO_SINA = 0;
    public static final int SHARE_TO_TENCENT = 1;
    public static final int SHARE_TO_RENR = 2;
    
    /**
     * Defaults to news; onCreate overwrites it from the intent.
     */
    int shareContentType = SHARE_CONTENT_TYPE_NEWS;

    /**
     * Only the field matching shareContentType is read by the listeners and compose methods, and
     * it must be non-null for that type.
     */
    News news = null;
    PictureNews pictureNews = null;
    WeiboStatus weiboStatus = null;

    private ImageView weiboButton;
    private ImageView tencentWeiboButton;
    private ImageView renrenButton;
    private ImageView weixinButton;
    private ImageView smsButton;
    private ImageView emailButton;
    private Button closeButton;
    
    /**
     * Set by shareToWeixin before WeChat replies, so onResp can log a success under the right
     * scene.
     */
    private boolean sharedToTimeline = false;

    /**
     * Kept as a single instance so that onPause unregisters the same object onResume registered.
     */
    private final BroadcastReceiver themeReceiver = new ThemeChangeReceiver(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.wx_activity_share);
        
        api = WXAPIFactory.createWXAPI(this, "YOUR_WEIXIN_APP_ID", true);
        api.registerApp("YOUR_WEIXIN_APP_ID");

        final Intent intent = getIntent();
        // If this intent is a reply from WeChat, handleIntent dispatches to onReq or onResp on
        // this activity.
        api.handleIntent(intent, this);
        // readShareContent runs first. The lines below then read the same extras again with a news
        // default and add the weibo case that readShareContent lacks.
        readShareContent(intent);
        
        // A missing extra gives news (1); an explicit 0 sets the type to 0, and no content field
        // is filled.
        shareContentType = intent.getIntExtra("share_content_type", SHARE_CONTENT_TYPE_NEWS);
        if (shareContentType == SHARE_CONTENT_TYPE_NEWS) {
            news = (News)intent.getParcelableExtra("share_content");
        } else if (shareContentType == SHARE_CONTENT_TYPE_PICTURE_NEWS) {
            pictureNews = (PictureNews) intent.getParcelableExtra("share_content");
        } else if (shareContentType == SHARE_CONTENT_TYPE_WEIBO) {
            // No cast is needed because getParcelableExtra's generic return type is inferred as
            // WeiboStatus.
            weiboStatus = intent.getParcelableExtra("share_content");
        }

        // Each button gets its own listener holding this activity; the listeners read
        // shareContentType and the content fields at click time, not here.
        closeButton = (Button)this.findViewById(R.id.btn_close);
        closeButton.setOnClickListener(new CloseClickListener(this));

        weiboButton = (ImageView) findViewById(R.id.iv_share_sina_blog);
        weiboButton.setOnClickListener(new WeiboClickListener(this));

        tencentWeiboButton = (ImageView) findViewById(R.id.iv_share_tc_blog);
        tencentWeiboButton.setOnClickListener(new TencentWeiboClickListener(this));
        
        renrenButton = (ImageView) findViewById(R.id.iv_share_renren_blog);
        renrenButton.setOnClickListener(new RenrenClickListener(this));
        
        weixinButton = (ImageView) findViewById(R.id.iv_share_weixin);
        weixinButton.setOnClickListener(new WeixinShareClickListener(this));

        smsButton = (ImageView) findViewById(R.id.iv_share_sms);
        smsButton.setOnClickListener(new SmsClickListener(this));
        
        emailButton = (ImageView) findViewById(R.id.iv_share_email);
        emailButton.setOnClickListener(new EmailClickListener(this));

    }
    
    /**
     * The static starters write the two extras that onCreate reads. The Parcelable cast selects
     * the putExtra(String, Parcelable) overload.
     */
    public static void startShareNews(Activity context, News news) {
        Intent intent = new Intent(context, WXEntryActivity.class);
        intent.putExtra("share_content_type", SHARE_CONTENT_TYPE_NEWS);
        intent.putExtra("share_content", (Parcelable) news);
        context.startActivity(intent);
    }
    
    public static void startSharePictureNews(Activity context, PictureNews news) {
        Intent intent = new Intent(context, WXEntryActivity.class);
        intent.putExtra("share_content_type", SHARE_CONTENT_TYPE_PICTURE_NEWS);
        intent.putExtra("share_content", (Parcelable) news);
        context.startActivity(intent);
    }

    public static void startShareWeibo(Activity context, WeiboStatus status) {
        Intent intent = new Intent(context, WXEntryActivity.class);
        intent.putExtra("share_content_type", SHARE_CONTENT_TYPE_WEIBO);
        intent.putExtra("share_content", (Parcelable) status);
        context.startActivity(intent);
    }

    /**
     * Looks up the bottom-bar drawable for the current theme mode through ThemeManager; called
     * from onResume and from ThemeChangeReceiver.
     */
    final void applyTheme() {
        View v = this.findViewById(R.id.v_bottom);
        v.setBackgroundResource(ThemeManager.INSTANCE.getResIdInCurrentMode(R.drawable.bg_share_bottombar));
    }
    
    /**
     * Reads news and picture news only. A missing or 0 type leaves every field unchanged, while a
     * weibo type changes shareContentType without touching weiboStatus.
     */
    private void readShareContent(Intent intent) {
        final int type = intent.getIntExtra("share_content_type", 0);
        if (type != 0) {
            shareContentType = type;
            if (shareContentType == SHARE_CONTENT_TYPE_NEWS) {
                news = (News)intent.getParcelableExtra("share_content");
            } else if (shareContentType == SHARE_CONTENT_TYPE_PICTURE_NEWS) {
                pictureNews = (PictureNews) intent.getParcelableExtra("share_content");
            }
        }
    } 

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        readShareContent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }
    
    

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with unregisterReceiver in onPause. applyTheme runs right after to pick up any
        // theme change made while the screen was paused.
        registerReceiver(themeReceiver, new IntentFilter("com.norteren.mobile.broadcast.ThemeChanged"));
        this.applyTheme();
    }

    @Override
    public void onPause() {
        // Unregistering before super.onPause keeps registration one-to-one with onResume;
        // unregistering a receiver that is not registered would throw.
        unregisterReceiver(themeReceiver);
        super.onPause();
    }

    public static String composeShareContentByNews(final Context context, final String target, final News news) {
        final String encodedSource = Uri.encode(news.getMeta().getSourceUrl());
        final String version = composeVersion(context);
        String url = String.format("http://news.example/jump.html?url=%s&ver=%s&type=%s", encodedSource, version, target);
        url = APIConstants.completeUrl(context, url);
        return context.getResources().getString(R.string.recommend_prefix) + "【" + news.getMeta().getTitle() + "】" + url;
    }

    /**
     * Example: version name 2.0 yields "android2.0", which goes into the ver query parameter.
     */
    public static String composeVersion(Context context) {
        return "android" + Utils.getVersionName(context);
    }

    /**
     * Same layout as the news variant, but it uses the picture item's url field in place of the
     * meta source URL.
     */
    public static String composeShareContentByPictureNews(final Context context, final String target, final PictureNews news) {
        final String encodedUrl = Uri.encode(news.url);
        final String version = composeVersion(context);
        String url = String.format("http://news.example/jump.html?url=%s&ver=%s&type=%s", encodedUrl, version, target);
        url = APIConstants.completeUrl(context, url);

        return context.getResources().getString(R.string.recommend_prefix) + "【" + news.title + "】" + url;
    }

    /**
     * Adds no prefix or title: it returns the content, trimmed or not, followed directly by the
     * status url with no separator. The sms and email callers in this activity do not trigger
     * trimming.
     */
    public static String composeShareContentByWeiboStatus(final Context context, final String target, final WeiboStatus weiboStatus) {
        String content = weiboStatus.content;
        final String prefix = context.getResources().getString(R.string.recommend_prefix);
        if ("sina_weibo".equals(target) || "tencent_weibo".equals(target)) {
            // Reserves the prefix length and 20 more characters out of 140. Example: a 6-character
            // prefix gives maxLen 114, so 200 characters become the first 113 plus "…", 114 in
            // total. The prefix must be under 120 characters, or substring gets a negative end.
            int maxLen = 140 - prefix.length() - 20;
            if (weiboStatus.content.length() > maxLen) {
                content = weiboStatus.content.substring(0, maxLen - 1) + "…";
            }
        }
        return content + weiboStatus.url;
    }

    /**
     * Dispatches on shareContentType; any other type, including 0, yields an empty string. For
     * news and picture news, target becomes the jump URL's type parameter.
     */
    String composeShareContent(String target) {
        String result = "";
        if (shareContentType == SHARE_CONTENT_TYPE_NEWS) {
            result = composeShareContentByNews(this, target, news);
        } else if (shareContentType == SHARE_CONTENT_TYPE_PICTURE_NEWS) {
            result = composeShareContentByPictureNews(this, target, pictureNews);
        } else if (shareContentType == SHARE_CONTENT_TYPE_WEIBO) {
            result = composeShareContentByWeiboStatus(this, target, weiboStatus);
        }
        return result;
    }

    /**
     * Returns JPEG bytes of a 120x120 center-square thumbnail. It returns null when there is no
     * image URL (always the case for weibo), when WebImageHelper.getBitmapFromCache returns null,
     * or when the thumbnail bitmap cannot be allocated.
     */
    private byte[] getThumbnailBytes() {
        String imageUrl = "";
        if (shareContentType == SHARE_CONTENT_TYPE_NEWS) {
            imageUrl = news.getMeta().getSmallPictureUrl();
            // The small picture is tried first; the large one is used when the small URL is null
            // or empty.
            if (imageUrl == null || imageUrl.length() == 0) {
                imageUrl = news.getMeta().getLargePicutureUrl();
            }
        } else if (shareContentType == SHARE_CONTENT_TYPE_PICTURE_NEWS) {
            if (pictureNews.getBigImage() != null) {
                imageUrl = pictureNews.getBigImage().url;
            }
        } else if (shareContentType == SHARE_CONTENT_TYPE_WEIBO) {
            // do nothing
        }
        byte[] bytes = null;
        if (imageUrl != null && imageUrl.length() != 0) {
            Bitmap bitmap = WebImageHelper.getBitmapFromCache(imageUrl);
            if (bitmap != null) {

                final int THUMB_SIZE = 120;
                final Bitmap thumbnailImage;
                try {
                    // RGB_565 uses two bytes per pixel. An allocation failure only means the
                    // WeChat message is sent without a thumbnail.
                    thumbnailImage = Bitmap.createBitmap(THUMB_SIZE, THUMB_SIZE, Bitmap.Config.RGB_565);
                } catch (OutOfMemoryError e) {
                    return null;
                }
                final Canvas canvas = new Canvas(thumbnailImage);
                final int width = bitmap.getWidth();
                final int height = bitmap.getHeight();
                // Crops the center to a square. Example: a 400x300 source gives w 300, lt 50 and
                // tp 0, so the rect from (50,0) to (350,300) is scaled into 120x120.
                int w = Math.min(height, width);
                int lt = (width - w) / 2;
                int tp = (height - w) / 2;
                Rect source = new Rect();
                source.left = lt;
                source.top = tp;
                source.right = lt + w;
                source.bottom = tp + w;
                Rect dest = new Rect();
                dest.left = 0;
                dest.top = 0;
                dest.right = THUMB_SIZE;
                dest.bottom = THUMB_SIZE;
                canvas.drawBitmap(bitmap, source, dest, null);
                final ByteArrayOutputStream stream = new ByteArrayOutputStream();
                thumbnailImage.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                // Only the new thumbnail is recycled, after compressing; the bitmap returned from
                // the cache is left as it was.
                thumbnailImage.recycle();
                bytes = stream.toByteArray();
                try {
                    stream.flush();
                    stream.close();
                } catch (Exception e) {
                    JKLog.LOGD("error! here");
                }
            }
        }
        return bytes;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to WeiboWrapper, so that the Sina authorization started from
        // WeiboClickListener can complete.
        WeiboWrapper.getInstance(this).authorizeCallBack(requestCode, resultCode, data);
    }

    /**
     * Sends a web page message to WeChat. friendTimeline chooses the timeline scene over a chat
     * session, and also picks the analytics label. The return value is whether the SDK accepted
     * the request; the outcome arrives later in onResp.
     */
    boolean shareToWeixin(boolean friendTimeline) {
        String eventId = friendTimeline ? "weixin_timeline" : "weixin_friend";
        CustomEvent.logShare(this, eventId);
        WXWebpageObject webpage = new WXWebpageObject();

        String rawUrl = "";
        String description = "";
        if (shareContentType == SHARE_CONTENT_TYPE_NEWS) {
            rawUrl = String.format("http://news.example/content/%d.html",  news.getMeta().getId());
            description = getResources().getString(R.string.weixin_share_prefix) + "【" + news.getMeta().getTitle() + "】";
        } else if (shareContentType == SHARE_CONTENT_TYPE_PICTURE_NEWS) {
            rawUrl = String.format("http://news.example/content/%d.html",  pictureNews.docId);
            description = getResources().getString(R.string.weixin_share_prefix) + "【" + pictureNews.title + "】";
        } else if (shareContentType == SHARE_CONTENT_TYPE_WEIBO) {
            rawUrl = weiboStatus.url;
            description = getResources().getString(R.string.weixin_share_prefix) + weiboStatus.content;
        }

        // As in the SMS and email texts, rawUrl is inserted here with Uri.encode.
        String url = String.format("http://news.example/jump.html?url=%s&ver=%s&type=%s", Uri.encode(rawUrl), composeVersion(this), "weixin");
        url = APIConstants.completeUrl(this, url);
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = webpage;
        // A missing thumbnail is only logged; the share continues without thumbData.
        byte[] thumb = getThumbnailBytes();
        if (thumb != null) {
            msg.thumbData = thumb;
        } else {
            JKLog.LOGD("cannot get image");
        }
        msg.description = description;
        msg.title = getResources().getString(R.string.recommend);
        
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds is used as the request's transaction string.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = friendTimeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        // A rejected request shows the generic failure toast right away.
        boolean sendSuccess = api.sendReq(req);
        if (!sendSuccess) {
            PicToast.makeToast(this, R.drawable.toast_fail, R.string.weixin_share_unknown_fail).show();
        }
        // Recorded even when sending failed, so it always reflects the most recent attempt.
        sharedToTimeline = friendTimeline;
        return sendSuccess;
    }

    @Override
    @Deprecated
    protected Dialog onCreateDialog(int dialogId) {
        Dialog dialog = null;
        if (dialogId == 100) {
            JKAlertDialog alertDialog = new JKAlertDialog(this);
            dialog = alertDialog;
            alertDialog.setContentView(R.layout.wx_dialog_share);
            alertDialog.setPositiveButtonClickListener(new FriendShareDialogListener(this, alertDialog));
            alertDialog.setNegativeButtonClickListener(new TimelineShareDialogListener(this, alertDialog));
            alertDialog.setBackgroundColor(Color.TRANSPARENT);
        } else {
            dialog = super.onCreateDialog(dialogId);
        }
        return dialog;
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                CustomEvent.logShareSuccess(this, sharedToTimeline ? "weixin_timeline" : "weixin_friend");
                PicToast.makeToast(this, R.drawable.toast_success, R.string.weixin_share_success).show();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                PicToast.makeToast(this, R.drawable.toast_fail, R.string.weixin_share_cancel).show();
                break;
            default:
                PicToast.makeToast(this, R.drawable.toast_fail, R.string.weixin_share_unknown_fail).show();
                break;
        }
    }
}
