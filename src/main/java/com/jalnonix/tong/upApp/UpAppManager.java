/*
 * Downloads an APK over HTTP into a local file, checks its MD5 against an expected value and then
 * launches the system package installer. The public downloadApk normalises the target path and
 * skips the download when a file with a matching MD5 already exists. Otherwise it shows
 * UpAppProgressDialog and, after a storage permission check, starts a background thread. That
 * thread writes the stream to disk and reports back through mHandler: DOWNLOAD messages update the
 * bar from the shared progress field, and DOWNLOAD_FINISH calls installPackage. cancelUpdate, set
 * by the progress dialog's cancel button, is polled by the thread to stop early.
 */
package com.jalnonix.tong.upApp;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.jalnonix.tong.R;
import com.jalnonix.tong.util.MD5Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class UpAppManager implements View.OnClickListener {
    /**
     * Message codes for mHandler: a progress tick versus a file ready to install.
     */
    private static final int DOWNLOAD = 1;
    private static final int DOWNLOAD_FINISH = 2;
    private ProgressBar mProgressBar;
    private Activity mContext;
    /**
     * When true the update is mandatory: the cancel button only shows a toast and never sets
     * cancelUpdate.
     */
    private boolean vs=false;
    private String mSavePath;
    private String mSaveName;
    private String mMd5;
    /**
     * Static, so it is shared by all instances; each downloadApk call overwrites it before the
     * thread reads it.
     */
    private static String mUrl;
    /**
     * Written by the download thread as a percentage and read by the handler when it processes a
     * DOWNLOAD message.
     */
    private int progress;
    /**
     * The no-argument Handler binds to the Looper of the thread constructing UpAppManager, so
     * construction must happen on the UI thread for these view updates and the install start.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWNLOAD:
                    //设置进度条
                    mProgressBar.setProgress(progress);
                    // A DOWNLOAD message needs mProgressBar and tv_jindu set, which only happens
                    // after the progress dialog is shown.
                    tv_jindu.setText("下载进度："+progress+"%");
                    break;
                case DOWNLOAD_FINISH:
                    //安装文件
                    installPackage(mContext,mSavePath,mSaveName);
                    break;
                default:
                    break;
            }
        }
    };
    private UpAppProgressDialog upAppProgressDialog;
    private TextView tv_jindu;

    public UpAppManager(Activity context,boolean vs) {
        this.mContext = context;
        this.vs = vs;
    }

    /**
     * A null savePath becomes external storage plus /download, and a null saveName becomes
     * myApp.apk. A trailing slash and the .apk suffix are appended when missing, so "update"
     * becomes "update.apk". targetVersion is not read.
     */
    public void downloadApk(String currenturl, String savePath, String saveName, String targetVersion, String md5) {
        mUrl = currenturl;
        this.mMd5 = md5;
        this.mSavePath = savePath;
        this.mSaveName = saveName;
        if(mSavePath == null) mSavePath = Environment.getExternalStorageDirectory()+"/download";
        if(!mSavePath.endsWith("/")) mSavePath = mSavePath + "/";
        if(mSaveName == null) mSaveName = "myApp.apk";
        if(!mSaveName.endsWith(".apk")) mSaveName = mSaveName + ".apk";

        File file1=new File(mSavePath,mSaveName);
        // If an earlier run left a file whose digest matches md5, installation starts at once,
        // without any dialog or download.
        String calculatedMD5 = MD5Utils.getFileMd5String(file1);
        if(calculatedMD5.equalsIgnoreCase(md5)){
            mHandler.sendEmptyMessage(DOWNLOAD_FINISH);
            return;
        }

        // 启动显示下载界面
        upAppProgressDialog = new UpAppProgressDialog(mContext,this);
        upAppProgressDialog.show();
        // 取得相应的视图元素
        mProgressBar = upAppProgressDialog.getProgressBar();
        tv_jindu = upAppProgressDialog.gettv_jindu();
        downloadApk();
    }

    /**
     * 检查存储权限后启动下载apk的线程
     */
    private void downloadApk() {
        //检查SD卡下载权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            // On API 23 and above, a missing WRITE_EXTERNAL_STORAGE grant aborts with a toast and
            // closes the progress dialog. No permission request is made here, so the user must
            // grant it and call again.
            int per = mContext.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if(per!= PackageManager.PERMISSION_GRANTED)
            {
                Toast.makeText(mContext, "应用无文件读写权限，请授权后重新操作！", Toast.LENGTH_SHORT).show();
                //返回
                upAppProgressDialog.dismiss();
                return;
            }
        }
        new downloadApkThread().start();
    }

    /**
     * Written on the UI thread by onClick and read by the download thread once per chunk.
     */
    private boolean cancelUpdate = false;

    public void onClick(View v) {
        switch (v.getId()) {
            // Only the progress dialog's cancel button is handled; clicks from other views are
            // ignored.
            case R.id.btn_cancel_progress:
                if(vs){
                    Toast.makeText(mContext, "版本太低，必须更新后使用", Toast.LENGTH_SHORT).show();
                }else {
                    cancelUpdate = true;
                }
                break;
        }
    }

    /**
     * Runs off the UI thread; every UI effect is routed through mHandler or runOnUiThread.
     */
    private class downloadApkThread extends Thread {
        public void run() {
            try {
                //判断SD卡是否存在，并且是否具有读写权限
                if (Environment.getExternalStorageState()
                        .equals(Environment.MEDIA_MOUNTED)) {
                    // 请求地址
                    URL url = new URL(mUrl);
                    // 建立一个远程连接句柄，此时尚未真正连接
                    HttpURLConnection conn = (HttpURLConnection) url
                            .openConnection();
                    // 发出连接
                    conn.connect();
                    // 请求文件内容长度
                    int contentLength = conn.getContentLength();
                    // 取得输入流
                    InputStream is = conn.getInputStream();
                    // 创建相应的文件夹
                    File file = new File(mSavePath);

                    // mkdir creates only the last path component, so the parent of mSavePath must
                    // already exist.
                    if (!file.exists()) {
                        //目录不存在时创建
                        file.mkdir();
                    }
                    File apkFile = new File(mSavePath, mSaveName);
                    FileOutputStream fos = new FileOutputStream(apkFile);
                    // 已经读取的文件
                    int fileLength = 0;

                    // 下载缓存
                    byte buffer[] = new byte[1024*1024];
                    // 当前读取的有效字节
                    int count = 0;
                    // Separates a stream that ended from a loop left by cancellation; only an
                    // ended stream goes on to the MD5 check.
                    boolean finished = false;
                    while (true) {
                        count = is.read(buffer);

                        fileLength += count;
                        

                        // With contentLength 4,000,000 and 1,000,000 bytes read so far, the ratio
                        // is 0.25, giving progress 25. A tick is sent after every read.
                        progress = (int) (((float) fileLength / contentLength) * 100);
                        mHandler.sendEmptyMessage(DOWNLOAD);
                        // A read of -1 or 0 marks the end of the stream; because this check
                        // follows the progress update, one last tick is sent before leaving.
                        if (count <= 0) {
                            // 下载完成
                            finished = true;
                            break;
                        }
                        // 写到文件
                        fos.write(buffer, 0, count);
                        // Cancellation is checked after each chunk is written, so a partial file
                        // stays on disk and no digest check or install follows.
                        if (cancelUpdate) {
                            break;
                        }
                    }

                    // 关闭文件流
                    fos.close();
                    // 关闭网络连接
                    is.close();
                    if (finished) {
                        String downloadedMD5 = MD5Utils.getFileMd5String(apkFile);
                        // On a mismatch the file is deleted, so a later downloadApk call cannot
                        // treat it as a cached copy.
                        if (downloadedMD5 != null && downloadedMD5.equalsIgnoreCase(mMd5)) {
                            mHandler.sendEmptyMessage(DOWNLOAD_FINISH);
                        } else {
                            apkFile.delete();
                            // Toasts need the UI thread; the Thread object serves only as a
                            // Runnable and is never started.
                            mContext.runOnUiThread(new Thread(){
                                public void run(){
                                    Toast.makeText(mContext, "安装包校验失败！", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
                //因为是线程，需要切到UI线程显示Toast
                mContext.runOnUiThread(new Thread(){
                    public void run(){
                        Toast.makeText(mContext, "请检查连接！", Toast.LENGTH_SHORT).show();
                    }
                });

            }catch (ConnectException e){
                // ConnectException extends IOException, so this catch must come before the general
                // one to be reachable.
                mContext.runOnUiThread(new Thread(){
                    public void run(){
                        Toast.makeText(mContext, "网络连接失败，请稍后再试！", Toast.LENGTH_SHORT).show();
                    }
                });

            }
            catch (IOException e) {
                e.printStackTrace();
                //因为是线程，需要切到UI线程显示Toast
                mContext.runOnUiThread(new Thread(){
                    public void run(){
                        Toast.makeText(mContext, "文件存储失败！", Toast.LENGTH_SHORT).show();
                    }
                });
            }
            // Reached after normal completion, cancellation and each caught exception, and called
            // from the worker thread.
            upAppProgressDialog.dismiss();
        }
    }

    /**
     * On API 24 and above, the file is shared through FileProvider with the authority packageName
     * plus ".fileprovider", and read permission is granted to the installer. Older versions pass a
     * plain file URI. NEW_TASK lets the activity start from any context.
     */
    private void installPackage(Context context,String savePath,String saveName) {
        File file =new File(savePath,saveName);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //如果SDK版本>=24，即：Build.VERSION.SDK_INT >= 24
            Uri contentUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", file);
            Log.e("安装111", "222222222" + contentUri);
            // ACTION_INSTALL_PACKAGE replaces ACTION_VIEW only on this branch.
            intent.setAction(Intent.ACTION_INSTALL_PACKAGE);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(new File(file.toString())), "application/vnd.android.package-archive");
        }
        mContext.startActivity(intent);
    }
}
