/*
 * Uploads media the user picked and reports results through OnUploadListener. A single video is
 * uploaded as it is; any other selection first goes through PictureSelectorUtil.CompressImg and
 * then through UploadFileManager. The upload token is kept in the static AppConfig.QNToken and
 * shared app-wide. When it is empty, it is fetched from the server before uploading. The first
 * upload error clears it and fetches a fresh one for a single retry.
 */
package com.zalnerio.uav.util;

import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import com.zalnerio.uav.AppConfig;
import com.zalnerio.uav.home.bean.UploadImgBean;
import com.zalnerio.uav.net.BaseBean;
import com.zalnerio.uav.net.NetWorkManager;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 图片上传处理，调用七牛上传需要先获取token值
 */
public class ImageManagement {
    Context mContext;
    OnUploadListener onUploadListener;
    /**
     * One-shot retry flag: set true on each entry and cleared by the first upload error, so a
     * second error goes to the listener.
     */
    Boolean index=false;
    /**
     * An ordinary method, not a constructor. It must be called to set the context and listener,
     * and it starts the upload right away.
     */
    public void ImageManagement(Context context, List<LocalMedia> selectedList ,OnUploadListener listener){
        mContext = context;
        onUploadListener = listener;
        index = true;
        setImgData(selectedList);
    }

    public void setImgData(List<LocalMedia> selectedList){
        // Only a one-item list whose MIME type contains "video" skips compression. A null MIME
        // type or path throws NullPointerException through requireNonNull.
        if (selectedList.size() == 1 && Objects.requireNonNull(selectedList.get(0).getMimeType()).contains("video")) {
            File file = new File(Objects.requireNonNull(selectedList.get(0).getAbsolutePath()));
            if (!file.exists()) {
                if (onUploadListener != null) {
                    onUploadListener.onSingleError("","文件不存在");
                }
                return;
            }
            List<File> fileList = new ArrayList<>();
            fileList.add(file);
            // An empty string means no token is cached yet, so one is fetched before uploading.
            if (AppConfig.QNToken.equals("")){
                getToken(fileList);//获取七牛云的key
            }else {
                // Below API 26 with a cached token, the video upload does not start and no
                // callback fires.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    postFile(fileList);
                }
            }
        }else {
            PictureSelectorUtil.CompressImg(mContext, selectedList, new PictureSelectorUtil.CallBack() {
                @Override
                public void onSuccess(List<File> files) {
                    // An empty compression result only shows a tip, and the listener is not
                    // called.
                    if (files.size() > 0){
                        if (AppConfig.QNToken.equals("")){
                            getToken(files);//获取七牛云的key
                        }else {
                            postFile(files);
                        }
                    }else {
                        ToolUtil.showTip(mContext,"获取图片失败");
                    }

                }

                @Override
                public void onError(String s) {
                    if (onUploadListener != null) {
                        onUploadListener.onSingleError("", s);
                    }
                }

                @Override
                public void onLubanSuccess(File file) {

                }
            });
        }
    }

    private void postFile(List<File> files) {
        // A new UploadFileManager is used per upload, and its success and completion results go
        // straight to the outer listener.
        UploadFileManager uploadFileManager = new UploadFileManager();
        uploadFileManager.uploadImages(files,AppConfig.QNToken, new UploadFileManager.OnUploadListener() {
            @Override
            public void onSingleSuccess(List<UploadImgBean> fileKey) {
                Log.e("fileKey:",""+fileKey.size());
                onUploadListener.onSingleSuccess(fileKey);
            }

            @Override
            public void onSingleError(String fileKey, String error) {
                Log.e("error:",error);
                // On the first error, the cached token is dropped and getToken uploads every file
                // again with a fresh token.
                if (index){
                    index = false;
                    AppConfig.QNToken = "";
                    getToken(files);
                }else {
                    onUploadListener.onSingleError(fileKey,error);
                }
            }

            @Override
            public void onAllComplete(int successSum, int errorSum) {
                onUploadListener.onAllComplete(successSum,errorSum);
            }
        });
    }

    private void getToken(List<File> files) {
        // The request sends an empty JSON body along with the value of NetWorkManager.getToken().
        JSONObject bean = new JSONObject();
        // The request runs on the IO scheduler and results arrive on the main thread, so the Toast
        // and listener calls happen on the UI thread.
        NetWorkManager.getRequestConmmunity().postQiniuKey(
                NetWorkManager.getToken(), NetWorkManager.toRequestBody(bean))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(BaseBean baseBean) {
                        // Code "00" means success; the data string is JSON holding upToken.
                        // optString gives "" when that key is missing, which leaves the token
                        // empty.
                        if (baseBean.getCode().equals("00")) {
                            try {
                                JSONObject dataObj = new JSONObject(baseBean.getDataString());
                                AppConfig.QNToken = dataObj.optString("upToken");
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    postFile(files);
                                }
                            } catch (JSONException e) {
                                if (onUploadListener != null) {
                                    onUploadListener.onSingleError("", String.valueOf(e.getMessage()));
                                }
                            }

                        } else {
                            // A non-success code only shows the server message; the listener is
                            // not told.
                            Toast.makeText(mContext, baseBean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network failures reach the listener with an empty file key.
                        if (onUploadListener != null) {
                            onUploadListener.onSingleError("", String.valueOf(e.getMessage()));
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public interface OnUploadListener {
        void onSingleSuccess(List<UploadImgBean> fileKeys);
        void onSingleError(String fileKey, String error);
        void onAllComplete(int successSum, int errorSum);
    }
}
