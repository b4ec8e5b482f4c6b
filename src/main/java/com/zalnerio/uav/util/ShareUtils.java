/*
 * Sends content to WeChat along two routes. The shareWeb that takes a SHARE_MEDIA platform goes
 * through the Umeng ShareAction and reports the outcome with toasts; initWeiXinPY, the
 * six-argument shareWeb and shareVideo build a WXMediaMessage themselves and send it with the
 * WeChat IWXAPI. Each public method stores its Activity in the static activity field, which the
 * Umeng callbacks and the bundled-icon branches read later, so a newer call replaces the activity
 * that an earlier pending callback will use. On the IWXAPI routes onClick 1 targets a chat session
 * and any other value the timeline. Web and video shares cut title and description, and build the
 * thumbnail either asynchronously with Glide or at once from a bundled icon.
 */
package com.zalnerio.uav.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zalnerio.uav.AppConfig;
import com.zalnerio.uav.R;
import com.zalnerio.uav.wxapi.WXpayUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.ByteArrayOutputStream;

public class ShareUtils {

  /**
   * Shared by every method and callback below; holds whichever Activity the latest call passed in.
   */
  static Activity activity;

  public static void shareWeb(Activity activity,String path,String title,
      String description,
      String imagepath, int iconRes, SHARE_MEDIA platform) {
    ShareUtils.activity = activity;
    // The title and description are passed as given, without the length cuts used on the IWXAPI
    // routes.
    UMWeb web = new UMWeb(path);
    web.setTitle(title);//标题
    web.setDescription(description);//描述

    // A null or empty imagepath falls back to the iconRes drawable; otherwise the path or URL
    // string is used for the thumbnail.
    if (TextUtils.isEmpty(imagepath)) {
      web.setThumb(new UMImage(ShareUtils.activity, iconRes));
    } else {
      web.setThumb(new UMImage(ShareUtils.activity, imagepath));
    }

    // share() only starts the request; the listener hears back later, which is why each callback
    // posts its toast to the UI thread.
    new ShareAction(ShareUtils.activity).setPlatform(platform)
        .withMedia(web)
        .setCallback(new UMShareListener() {
          @Override
          public void onStart(SHARE_MEDIA share_media) {

          }

          @Override
          public void onResult(final SHARE_MEDIA share_media) {
            ShareUtils.activity.runOnUiThread(new Runnable() {
              @Override
              public void run() {
                // A save to favourites gets a different toast from a plain share; the platform is
                // matched by its enum name.
                if (share_media.name().equals("WEIXIN_FAVORITE")) {
                  Toast.makeText(ShareUtils.activity, " 收藏成功",
                      Toast.LENGTH_SHORT).show();
                } else {
                  Toast.makeText(ShareUtils.activity, " 分享成功",
                      Toast.LENGTH_SHORT).show();
                }
              }
            });
          }

          @Override
          public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // Only the message is logged; the user sees the same generic failure tip either way.
            if (throwable != null) {
              Log.d("throw", "throw:" + throwable.getMessage());
            }
            ShareUtils.activity.runOnUiThread(new Runnable() {
              @Override
              public void run() {
                ToolUtil.showTip(ShareUtils.activity, "分享失败");
              }
            });
          }

          @Override
          public void onCancel(SHARE_MEDIA share_media) {
            ShareUtils.activity.runOnUiThread(new Runnable() {
              @Override
              public void run() {
                Toast.makeText(ShareUtils.activity, " 分享取消",
                    Toast.LENGTH_SHORT).show();
              }
            });
          }
        })
        .share();
  }

  public static void initWeiXinPY(Activity activity,String TEMP_IMG_FILE, Bitmap bitmap, final int onClick) {
    // A null activity returns before anything is registered or sent.
    if (null == activity) {
      return;
    }
    WXpayUtils.judgeCanGo();
    ShareUtils.activity = activity;
    // The API is created and registered on every call; the true argument turns on signature
    // checking.
    IWXAPI wx_api = WXAPIFactory.createWXAPI(activity, AppConfig.APP_ID,
        true);
    wx_api.registerApp(AppConfig.APP_ID);
    WXMediaMessage msg = null;
    WXImageObject imgObj = null;

    // A non-blank file path wins over the bitmap. The bitmap is used only when the path is null or
    // blank, and must then be non-null and not recycled, or a toast is shown and nothing is sent.
    if (TEMP_IMG_FILE == null || TEMP_IMG_FILE.trim().isEmpty()) {
      if (bitmap == null || bitmap.isRecycled()) {
        Toast.makeText(ShareUtils.activity, "分享内容无效", Toast.LENGTH_SHORT).show();
        return;
      }
      imgObj = new WXImageObject(bitmap);
      byte[] thumbByte = FileUtil.createWeChatThumbFromBitmap(bitmap);
      msg = new WXMediaMessage(imgObj);
      msg.thumbData = thumbByte;
    } else {
      imgObj = new WXImageObject();
      imgObj.imagePath = TEMP_IMG_FILE;
      // 创建WXImageObject对象
      WXMediaMessage.IMediaObject mediaObject = imgObj;
      // On this route the image is referenced by path through imagePath rather than handed over as
      // pixels.
      byte[] thumbByte = FileUtil.createWeChatThumb(TEMP_IMG_FILE);
      msg = new WXMediaMessage();
      msg.mediaObject = mediaObject;
      msg.thumbData = thumbByte;
    }
    SendMessageToWX.Req req = new SendMessageToWX.Req();
    // The current time makes the transaction tag differ between calls made in different
    // milliseconds.
    req.transaction = String.valueOf(System.currentTimeMillis());
    req.message = msg;
    // onClick 1 sends to a chat session; 0, 2 or any other value sends to the timeline.
    if (onClick == 1) {
      req.scene = SendMessageToWX.Req.WXSceneSession;
    } else {
      req.scene = SendMessageToWX.Req.WXSceneTimeline;
    }
    // sendReq hands the request to WeChat; any reply arrives outside this method.
    wx_api.sendReq(req);
  }

  /**
   * 微信网页分享
   */
  public static void shareWeb(Activity activity,String path, String title, String description, String imagepath, final int onClick) {
    ShareUtils.activity = activity;
    // 创建IWXAPI对象
    IWXAPI api = WXAPIFactory.createWXAPI(activity, AppConfig.APP_ID, true);
    api.registerApp(AppConfig.APP_ID);
    // 创建WXWebpageObject对象并设置链接
    WXWebpageObject webpage = new WXWebpageObject();
    webpage.webpageUrl = path;
    // 创建WXMediaMessage对象
    final WXMediaMessage msg = new WXMediaMessage(webpage);
    // 设置网页标题和简介
    msg.title = title.length() > 64 ? title.substring(0, 64) : title;
    // Like the title, the description is cut: at most 128 chars are kept, so a 200-char
    // description keeps chars 0 to 127, and a 100-char title keeps its first 64. Both must be
    // non-null, as length() is called on them.
    msg.description = description.length() > 128 ? description.substring(0, 128) : description;
    // 加载并缩放图片
    // 如果有外部图片链接，则使用Glide加载
    if (imagepath != null && imagepath.length() > 0) {
      // The request is built and sent only inside onResourceReady, so nothing goes out until Glide
      // delivers a bitmap, and the method returns before that happens.
      Glide.with(activity)
          .asBitmap()
          .load(imagepath)
          .error(R.mipmap.icon_share)
          .into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
              // 处理加载好的 Bitmap
              // 加载并缩放图片
              int thumbSize = 150; // 缩略图的大小
              // Width is fixed at 150 px and height keeps the aspect ratio: a 600x400 image gives
              // scale 0.25 and a 150x100 thumbnail.
              float scale = (float) thumbSize / resource.getWidth();
              Bitmap thumbBitmap = Bitmap.createScaledBitmap(resource, thumbSize, Math.round(resource.getHeight() * scale), true);
              resource.recycle(); // 释放原始Bitmap资源

              // 设置图片数据
              msg.thumbData = bmpToByteArray(thumbBitmap);

              // 创建SendMessageToWX.Req对象并发送分享请求
              SendMessageToWX.Req req = new SendMessageToWX.Req();
              // Web and video requests both use this webpage_ prefix followed by the time.
              req.transaction = "webpage_" + System.currentTimeMillis();
              req.message = msg;
              if (onClick == 1) {
                req.scene = SendMessageToWX.Req.WXSceneSession;
              } else {
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
              }
              api.sendReq(req);
            }

          });

    } else {
      // 如果没有外部图片链接，则使用本地资源图片
      Bitmap bitmap = BitmapFactory.decodeResource(ShareUtils.activity.getResources(), R.mipmap.icon_share);
      // Without an image path the bundled icon is decoded and compressed at JPEG quality 85 with
      // no scaling, and the request is sent at once on the calling thread.
      ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
      bitmap.compress(Bitmap.CompressFormat.JPEG, 85, outputStream); // 将图片压缩为JPEG格式
      byte[] thumbData = outputStream.toByteArray(); // 获取压缩后的图片数据
      msg.thumbData = thumbData; // 设置WXMediaMessage对象的thumbData属性

      // 创建SendMessageToWX.Req对象并发送分享请求
      SendMessageToWX.Req req = new SendMessageToWX.Req();
      req.transaction = "webpage_" + System.currentTimeMillis();
      req.message = msg;
      if (onClick == 1) {
        req.scene = SendMessageToWX.Req.WXSceneSession;
      } else {
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
      }
      api.sendReq(req);
    }
  }

  /**
   * Compresses at JPEG quality 80 into memory; used for Glide-loaded thumbnails, while the
   * bundled-icon branches compress at 85 on their own.
   */
  private static byte[] bmpToByteArray(Bitmap bitmap) {
    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
    // 设置图片质量为80，可以根据需求进行调整
    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream);
    return outputStream.toByteArray();
  }



  /**
   * Same flow as the six-argument shareWeb, but the message wraps a WXVideoObject whose videoUrl
   * is videoPathh; title and description get the same 64 and 128 char limits.
   */
  public static void shareVideo(Activity activity,String videoPathh, String title, String description, String imagepath, final int onClick) {
      ShareUtils.activity = activity;

    // 创建IWXAPI对象
    IWXAPI api = WXAPIFactory.createWXAPI(activity, AppConfig.APP_ID, true);
    api.registerApp(AppConfig.APP_ID);
    // 创建WXVideoObject对象并设置视频链接
    WXVideoObject video = new WXVideoObject();
    video.videoUrl = videoPathh;
    // 创建WXMediaMessage对象
    final WXMediaMessage msg = new WXMediaMessage(video);
    // 设置标题和简介
    msg.title = title.length() > 64 ? title.substring(0, 64) : title;
    msg.description = description.length() > 128 ? description.substring(0, 128) : description;
    // 加载并缩放图片
    // 如果有外部图片链接，则使用Glide加载
    if (imagepath != null && imagepath.length() > 0) {
      Glide.with(activity)
          .asBitmap()
          .load(imagepath)
          .error(R.mipmap.icon_share)
          .into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
              // 处理加载好的 Bitmap
              // 加载并缩放图片
              int thumbSize = 150; // 缩略图的大小
              // As for web shares, a 300x600 image gives scale 0.5 and a 150x300 thumbnail.
              float scale = (float) thumbSize / resource.getWidth();
              Bitmap thumbBitmap = Bitmap.createScaledBitmap(resource, thumbSize, Math.round(resource.getHeight() * scale), true);
              resource.recycle(); // 释放原始Bitmap资源

              // 设置图片数据
              msg.thumbData = bmpToByteArray(thumbBitmap);

              // 创建SendMessageToWX.Req对象并发送分享请求
              SendMessageToWX.Req req = new SendMessageToWX.Req();
              req.transaction = "webpage_" + System.currentTimeMillis();
              req.message = msg;
              if (onClick == 1) {
                req.scene = SendMessageToWX.Req.WXSceneSession;
              } else {
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
              }
              api.sendReq(req);
            }

          });

    } else {
      // 如果没有外部图片链接，则使用本地资源图片
      Bitmap bitmap = BitmapFactory.decodeResource(ShareUtils.activity.getResources(), R.mipmap.icon_share);
      ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
      bitmap.compress(Bitmap.CompressFormat.JPEG, 85, outputStream); // 将图片压缩为JPEG格式
      byte[] thumbData = outputStream.toByteArray(); // 获取压缩后的图片数据
      msg.thumbData = thumbData; // 设置WXMediaMessage对象的thumbData属性

      // 创建SendMessageToWX.Req对象并发送分享请求
      SendMessageToWX.Req req = new SendMessageToWX.Req();
      req.transaction = "webpage_" + System.currentTimeMillis();
      req.message = msg;
      // As on the other routes, onClick 1 picks a chat session and any other value the timeline.
      if (onClick == 1) {
        req.scene = SendMessageToWX.Req.WXSceneSession;
      } else {
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
      }
      api.sendReq(req);
    }
  }
}
