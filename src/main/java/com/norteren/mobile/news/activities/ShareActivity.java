/*
 * Shows a share menu for one item, either a News article or PictureNews, which the two static
 * starters pass in as intent extras. shareContentType decides whether each share path reads
 * newsContent or pictureContent. WeChat gets a webpage message with a thumbnail cropped from a
 * cached image. The weibo-style targets hand the item to ShareEditActivity. SMS and email send
 * text with the title and a jump link that carries the encoded source URL, the app version tag and
 * the channel.
 */
package com.norteren.mobile.news.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.Button;
import android.widget.ImageView;

import com.norteren.mobile.news.R;
import com.norteren.mobile.news.app.BaseActivity;
import com.norteren.mobile.news.app.JKLog;
import com.norteren.mobile.news.constants.CustomEvent;
import com.norteren.mobile.news.entities.News;
import com.norteren.mobile.news.entities.PictureNews;
import com.norteren.mobile.news.utils.Utils;
import com.norteren.mobile.ui.views.PicToast;
import com.norteren.mobile.webimage.WebImageHelper;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXWebpageObject;

import java.io.ByteArrayOutputStream;

public class ShareActivity extends BaseActivity {
    /**
     * Target codes of the kind shareToWeibo passes through to ShareEditActivity.
     */
    public static final int SHARE_TO_SINA = 0;
    public static final int SHARE_TO_TENCENT = 1;
    public static final int SHARE_TO_RENR = 2;
    
    private Button backButton;
    private ImageView weixinShareButton;
    private ImageView sinaShareButton;
    private ImageView tencentShareButton;
    private ImageView renrenShareButton;
    private ImageView smsShareButton;
    private ImageView emailShareButton;
	
	// 1 for a news article, 2 for picture news
	int shareContentType = 1;
	News newsContent = null;
	PictureNews pictureContent = null;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_menu_view);
        
        Intent intent = getIntent();
        // A missing type defaults to 1. Any value other than 1 or 2 leaves both content fields
        // null.
        shareContentType = intent.getIntExtra("share_content_type", 1);
        if (shareContentType == 1){
        	newsContent = intent.getParcelableExtra("share_content");
        } else if (shareContentType == 2) {
        	pictureContent = intent.getParcelableExtra("share_content");
        }
        
        backButton = (Button) findViewById(R.id.action_back);
        backButton.setOnClickListener(new ShareBackClickListener(this));
        
        weixinShareButton = (ImageView) findViewById(R.id.share_to_weixin);
        weixinShareButton.setOnClickListener(new ShareWeixinClickListener(this));
        sinaShareButton = (ImageView) findViewById(R.id.share_to_sina);
        sinaShareButton.setOnClickListener(new ShareSinaClickListener(this));
        tencentShareButton = (ImageView) findViewById(R.id.share_to_tencent);
        tencentShareButton.setOnClickListener(new ShareTencentClickListener(this));
        renrenShareButton = (ImageView) findViewById(R.id.share_to_renr);
        renrenShareButton.setOnClickListener(new ShareRenrenClickListener(this));
        smsShareButton = (ImageView) findViewById(R.id.share_to_sms);
        smsShareButton.setOnClickListener(new ShareSmsClickListener(this));
        emailShareButton = (ImageView) findViewById(R.id.share_to_email);
        emailShareButton.setOnClickListener(new ShareEmailClickListener(this));
    }
    
    public static void startShareNews(Activity context, News news){
    	Intent intent = new Intent(context, ShareActivity.class);
    	intent.putExtra("share_content_type", 1);
    	// The cast picks the Parcelable overload of putExtra; the two extra keys must match what
    	// onCreate reads.
    	intent.putExtra("share_content", (Parcelable) news);
    	context.startActivity(intent);
    }

    public static void startSharePictureNews(Activity context, PictureNews news){
    	Intent intent = new Intent(context, ShareActivity.class);
    	intent.putExtra("share_content_type", 2);
    	intent.putExtra("share_content", (Parcelable) news);
    	context.startActivity(intent);
    }

    void shareToWeixin() {
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        // Without the WeChat app only a toast is shown; the share is logged only when the app is
        // installed.
        if (api.isWXAppInstalled()) {
            CustomEvent.logShare(this, "weixin");
            WXWebpageObject webpage = new WXWebpageObject();
            String sourceUrl;
            String description;
            if (shareContentType == 1) {
                sourceUrl = newsContent.getMeta().getSourceUrl();
                description = getResources().getString(R.string.weixin_share_prefix) + "【" + newsContent.getMeta().getTitle() + "】";
            } else {
                sourceUrl = pictureContent.url;
                description = getResources().getString(R.string.weixin_share_prefix) + "【" + pictureContent.title + "】";
            }
            webpage.webpageUrl = String.format("http://news.example/jump.html?url=%s&ver=%s&type=%s", Uri.encode(sourceUrl),
                    getAppVersionTag(this), "weixin");
            WXMediaMessage message = new WXMediaMessage();
            message.mediaObject = webpage;
            // The thumbnail is optional; without it the message is still sent.
            byte[] thumbData = createThumbnailBytes();
            if (thumbData != null) {
                message.thumbData = thumbData;
            } else {
                JKLog.LOGD("cannot get image");
            }
            message.description = description;
            message.title = getResources().getString(R.string.recommend);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // Uses the current time in milliseconds as the request's transaction id.
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = message;
            if (!api.sendReq(req)) {
                PicToast.makeToast(this, R.drawable.instruction_channel_military, R.string.weixin_share_unknown_fail).show();
            }
        } else {
            PicToast.makeToast(this, R.drawable.instruction_channel_military, R.string.weixin_share_not_installed).show();
        }
    }

    void shareToWeibo(int target) {
        String id;
        String title;
        String sourceUrl;
        if (shareContentType == 1) {
            id = String.valueOf(newsContent.getMeta().getId());
            title = newsContent.getMeta().getTitle();
            sourceUrl = newsContent.getMeta().getSourceUrl();
        } else {
            // Every type other than 1 is read as picture news here, unlike buildShareText, which
            // returns an empty string for unknown types.
            id = String.valueOf(pictureContent.docId);
            title = pictureContent.title;
            sourceUrl = pictureContent.url;
        }
        ShareEditActivity.editShareContent(this, id, shareContentType, title, null, sourceUrl, null, target);
    }

    void shareBySms() {
        // "smsto:" with no number opens an SMS composer with the body filled in and the recipient
        // left to the user.
        Uri uri = Uri.parse("smsto:");
        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
        intent.putExtra("sms_body", buildShareText("sms"));
        startActivity(intent);
    }

    void shareByEmail() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_by_email_title));
        intent.putExtra(Intent.EXTRA_TEXT, buildShareText("email"));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(Intent.createChooser(intent, "\u8bf7\u9009\u62e9\u90ae\u4ef6\u53d1\u9001\u8f6f\u4ef6"));
    }
    
    /**
     * Prefixes the version name with "android"; a version name "2.1" gives "android2.1".
     */
    static String getAppVersionTag(Context context){
		return "android" + Utils.getVersionName(context);
    }
    
    private String buildShareText(String shareType) {
    	// Stays empty when shareContentType is neither 1 nor 2.
    	String shareText = "";
    	if (shareContentType == 1){
        	News news = newsContent;
    		String encodedUrl = Uri.encode(news.getMeta().getSourceUrl());
	        String url = String.format("http://news.example/jump.html?url=%s&ver=%s&type=%s", encodedUrl, getAppVersionTag(this), shareType);
	        shareText = getResources().getString(R.string.share_content_prefix) + "【" + news.getMeta().getTitle() + "】" + url;
    	} else if (shareContentType == 2) {
        	PictureNews news = pictureContent;
    		String encodedUrl = Uri.encode(news.url);
	        String url = String.format("http://news.example/jump.html?url=%s&ver=%s&type=%s", encodedUrl, getAppVersionTag(this), shareType);
	        shareText = getResources().getString(R.string.share_content_prefix) + "【" + news.title + "】" + url;
    	}
        return shareText;
	}
    
	// Square-cropped 120x120 JPEG of the cached picture, or null
	final byte[] createThumbnailBytes() {
		byte[] result = null;
		String url = "";
		if (shareContentType == 1){
			News news = newsContent;
			// News uses the small picture and falls back to the large one when the small URL is
			// null or empty; picture news uses its big image if present.
			url = news.getMeta().getSmallPictureUrl();
			if (url == null || url.length() == 0){
				url = news.getMeta().getLargePicutureUrl();
			}
		} else if (pictureContent.getBigImage() != null) {
			url = pictureContent.getBigImage().url;
		}
		
		if (url == null || url.length() == 0){
			return null;
		}
		
		// The image is read from cache only, never downloaded; if it is not cached yet, no
		// thumbnail is made.
		Bitmap original = WebImageHelper.getBitmapFromCache(url);
		if (original == null){
			return null;
		}
		
		int thumbSize = 120;

		Bitmap thumbnail = null;
		try {
			thumbnail = Bitmap.createBitmap(thumbSize, thumbSize, Bitmap.Config.RGB_565);
		} catch (OutOfMemoryError oe){
			return result;
		}
	        
		Canvas thumbCanvas = new Canvas(thumbnail);
		
		int width = original.getWidth();
		int height = original.getHeight();
		
		// Crops the largest centered square and scales it to 120x120. For a 400x300 image, size is
		// 300 and src is left 50, top 0, right 350, bottom 300.
		int size = Math.min(height, width);
		Rect src = new Rect();
		src.left = (width - size)/2;
		src.top = (height - size)/2;
		src.right = (width - size)/2+size;
		src.bottom = (height - size)/2+size;

		Rect dst = new Rect();
		dst.left = 0;
		dst.top = 0;
		dst.right = thumbSize;
		dst.bottom = thumbSize;
		
		thumbCanvas.drawBitmap(original, src, dst, null);
		
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// Compressed at JPEG quality 100; RGB_565 carries no alpha anyway.
		thumbnail.compress(Bitmap.CompressFormat.JPEG, 100, baos);

		// Recycling is safe here because the JPEG bytes are already in the stream.
		thumbnail.recycle();
		result = baos.toByteArray();
		
		try {
			baos.flush();
			baos.close();
		} catch (Exception e){
			JKLog.LOGD("error! here");
		}
		return result;
	}

	
}
