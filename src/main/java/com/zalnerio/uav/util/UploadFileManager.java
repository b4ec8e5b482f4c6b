/*
 * Uploads a batch of local files to cloud storage through the upload SDK's UploadManager, up to
 * three at a time on a fixed thread pool. Each file gets a generated key under "Note/", and each
 * completed upload either adds a parsed result bean or reports an error. A CountDownLatch sized to
 * the batch is counted down once per file on every path, and a separate waiting thread calls
 * onAllComplete after the last one.
 */
package com.zalnerio.uav.util;

import com.google.gson.Gson;
import com.zalnerio.uav.home.bean.UploadImgBean;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import java.io.File;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public class UploadFileManager {

    /**
     * One configured manager shared by every upload this instance starts.
     */
    private final UploadManager uploadManager;

    /**
     * Pool of MAX_CONCURRENT_UPLOADS threads, created once and reused across calls to
     * uploadImages.
     */
    private final ExecutorService executor;

    private static final int MAX_CONCURRENT_UPLOADS = 3;


    public UploadFileManager() {
        // 创建指定区域的Zone对象
        FixedZone fixedZone = FixedZone.createWithRegionId("z2");
        // 创建线程池（3个线程）
        executor = Executors.newFixedThreadPool(MAX_CONCURRENT_UPLOADS);
        // 配置上传参数
        Configuration config = new Configuration.Builder()
                // 区域设置
                .zone(fixedZone)
                .putThreshold(4 * 1024 * 1024) // 分片阈值4MB
                .connectTimeout(10) // 连接超时（秒）
                .useConcurrentResumeUpload(true) // 开启并发分片上传
                .resumeUploadVersion(Configuration.RESUME_UPLOAD_VERSION_V2) // 分片上传版本
                .responseTimeout(60) // 响应超时（秒）
                .build();
        // Chunked upload applies to files above the 4 MB put threshold; smaller files go in a
        // single request.
        uploadManager = new UploadManager(config);
    }



    // 上传回调接口
    public interface OnUploadListener {
        /**
         * Receives the whole result list, not a single bean.
         */
        void onSingleSuccess(List<UploadImgBean> key);
        void onSingleError(String path, String error);
        void onAllComplete(int successCount, int totalCount);
    }

    public void uploadImages(List<File> imageUris, String token, OnUploadListener listener) {
        AtomicInteger successCount = new AtomicInteger(0);
        // One count per file; a zero-size list leaves the latch at zero, so onAllComplete(0, 0)
        // fires at once.
        CountDownLatch latch = new CountDownLatch(imageUris.size());
        // Shared by all completion callbacks of this batch and handed to onSingleSuccess when
        // full.
        List<UploadImgBean> beans = new ArrayList<>();
        for (File uri : imageUris) {
            executor.execute(() -> {
                try {
                    // 生成上传key：Note/时间戳_随机数.扩展名
                    String path = uri.getPath();
                    String fileName = Paths.get(path).getFileName().toString();
                    // With no dot, lastIndexOf gives -1, so the whole name becomes the extension:
                    // "photo" yields key suffix ".photo".
                    String extension = fileName.substring(fileName.lastIndexOf(".") + 1);
                    // Key has the form Note/<millis>_<0..999>.<ext>; files started in the same
                    // millisecond can draw the same number.
                    String key = "Note/" + System.currentTimeMillis() + "_" + new Random().nextInt(1000) + "." + extension;
                    uploadManager.put(uri.getPath(), key, token,
                            new UpCompletionHandler() {
                                @Override
                                public void complete(String k, ResponseInfo info, JSONObject res) {
                                    if (info.isOK()) {
                                        successCount.incrementAndGet();
                                        UploadImgBean upData = null;
                                        try {
                                            // A null response becomes the string "null", which
                                            // Gson parses to null, so the fallback below applies.
                                            upData = new Gson().fromJson(String.valueOf(res), UploadImgBean.class);

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                            // Keeps a bean for every successful upload, holding at
                                            // least the key the server returned.
                                            if(upData==null){
                                                upData = new UploadImgBean();
                                                upData.setKey(k);
                                            }
                                        beans.add(upData);
                                        // Fires only when every file has succeeded; if any fails,
                                        // the list never reaches the batch size and
                                        // onSingleSuccess is not called.
                                        if (beans.size() == imageUris.size()) {
                                            listener.onSingleSuccess(beans);
                                        }

                                    } else {
                                        listener.onSingleError(k, info.error);
                                    }
                                    // Counted down on both the success and error paths so the
                                    // waiting thread is always released.
                                    latch.countDown();
                                }
                            }, null);
                } catch (Exception e) {
                    // Failures before the upload starts, such as a path without a file name,
                    // report a null path and still count down.
                    listener.onSingleError(null, e.getMessage());
                    latch.countDown();
                }
            });
        }

        // 异步等待所有任务完成
        new Thread(() -> {
            // Waits on its own thread so uploadImages returns immediately; onAllComplete therefore
            // runs on this thread, not the UI thread.
            try {
                latch.await();
                listener.onAllComplete(successCount.get(), imageUris.size());
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }).start();
    }
}
