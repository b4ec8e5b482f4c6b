/*
 * Wraps image files as multipart parts for upload. SetImg attaches a progress callback to each
 * file that writes the percentage into the tv_gengxin label when that label is set. Both methods
 * store the given Photoback and build the part list locally, naming every part "files" or "file"
 * respectively.
 */
package com.zalnerio.uav.net;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.zalnerio.uav.home.bean.ImgBean;
import com.zalnerio.uav.net.body.ProgressRequestBody;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UplodPhoto {

    private Context context;
    private TextView tv_gengxin;
    private Dialog dialog;

    private Photoback photoback;
    private PhotobackUser photobackuser;

    int ImgType = 1;

    public UplodPhoto(Context context) {
        this.context = context;

    }


    public void SetImg(List<File> files, Photoback photoback) {
        this.photoback = photoback;
        List<String> partNames = new ArrayList<>();
        // files must not be null, because the loop below reads files.size() without a check.
        if (files != null && files.size() > 0) {
            for (File file : files) {
                partNames.add("files");
            }
        }
        showdialogs();

        List<MultipartBody.Part> parts = new ArrayList<>();
        for (int i = 0; i < files.size(); i++) {
            // A one-element array lets the anonymous callback update a counter captured from this
            // loop, and each file gets its own counter.
            final int[] lastProgress = {0};
            ProgressRequestBody fileBody = new ProgressRequestBody(files.get(i), "application/json", new ProgressRequestBody.UploadCallbacks() {
                @Override
                public void onProgressUpdate(int percent) {

                    try {
                        if (tv_gengxin != null) {
                            // With one file only rising values are shown, so updates 10, 10, 25
                            // show 10 and then 25. With several files every update is written, and
                            // each file's own percentage overwrites the shared label.
                            if (files.size() == 1) {
                                if (percent > lastProgress[0]) {
                                    tv_gengxin.setText("正在上传 " + percent + "%");
                                    lastProgress[0] = percent;
                                }
                            } else {
                                tv_gengxin.setText("正在上传 " + percent + "%");
                            }


                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }

                @Override
                public void onError() {

                }

                @Override
                public void onFinish() {
                }
            });

            MultipartBody.Part part = null;

            try {
                // The file name is URL-encoded as UTF-8, so "my photo.jpg" is sent as
                // "my+photo.jpg".
                part = MultipartBody.Part.createFormData(partNames.get(i), URLEncoder.encode(files.get(i).getName(), "UTF-8"), fileBody);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            parts.add(part);
        }
    }


    public void SetImgHead(Map<String, String> map, List<File> files, Photoback photoback) {
        this.photoback = photoback;
        List<String> partNames = new ArrayList<>();
        if (files != null && files.size() > 0) {
            for (File file : files) {
                partNames.add("file");
            }
        }

        List<MultipartBody.Part> parts = new ArrayList<>();
        for (int i = 0; i < files.size(); i++) {
            RequestBody imgFile = RequestBody.create(MediaType.parse("image/*"), files.get(i));
            MultipartBody.Part body = MultipartBody.Part.createFormData(partNames.get(i), files.get(i).getName(), imgFile);
            parts.add(body);
        }
    }

    public void showdialogs() {
    }

    /**
     * suss takes a single ImgBean result, duotu takes a list of them, and err takes a message
     * string.
     */
    public interface Photoback {
        void suss(BaseBean<ImgBean> back);

        void duotu(BaseBean<ArrayList<ImgBean>> back);

        void err(String str);
    }

    /**
     * Same three callbacks as Photoback, but each result arrives as a raw string.
     */
    public interface PhotobackUser {
        void suss(String back);

        void duotu(String back);

        void err(String str);
    }
}
