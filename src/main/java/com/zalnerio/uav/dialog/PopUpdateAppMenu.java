/*
 * Shows a centered popup offering an app update and, when the user accepts, downloads the APK on a
 * background thread and launches the system installer. onCreate wires the views, and the update
 * button calls downloadApk, which skips the download when a file already on disk has the expected
 * MD5. The download thread writes chunks to disk and posts DOWNLOAD or DOWNLOAD_FINISH messages to
 * a main-looper Handler. That handler either moves the progress bar and its markers or starts
 * installation. isgengxin and vs decide what the close button does, and cancelUpdate lets that
 * button stop a running download.
 */
package com.zalnerio.uav.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.jalnonix.tong.util.MD5Utils;
import com.zalnerio.uav.AppConfig;
import com.zalnerio.uav.R;
import com.lxj.xpopup.core.CenterPopupView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * 版本更新
 */
public class PopUpdateAppMenu extends CenterPopupView {
    String UpUrl = "";
    String remarks = "";
    Activity mContext;
    View view;
    /**
     * Static, so it is shared by every instance of this popup; each downloadApk call overwrites it
     * before the thread reads it.
     */
    private static String mUrl; //apk下载地址
    private String mSaveName;   //apk保存名称
    private String mSavePath;   //apk保存路径
    private ProgressBar mProgressBar;
    /**
     * Written by the download thread and read by the handler on the main thread when a DOWNLOAD
     * message arrives.
     */
    private int progress; //apk更新进度
    private static final int DOWNLOAD = 1;  //下载
    private static final int DOWNLOAD_FINISH = 2; //下载结束
    private TextView tv_gengxin = null;
    /**
     * Set by the close button. The download thread checks it after each written chunk and stops
     * without posting DOWNLOAD_FINISH, so no install starts.
     */
    private boolean cancelUpdate = false;
    private TextView tv_liulanqi;
    private LinearLayout lay_num;
    private LinearLayout lay_anniu;
    private LinearLayout lay_jindu;
    private TextView tv_jindu;
    private boolean vs = false;
    private boolean isgengxin = false;
    /**
     * Expected size of the download in bytes, used as the denominator of the progress percentage.
     */
    long length;

    public PopUpdateAppMenu(View view, Activity mContext, boolean vs, boolean isgengxin,
                            String fileId,
                            String remarks,
                            String mSaveName, long length, ItemOnClickListener itemOnClickListene) {
        super(view.getContext());
        this.itemOnClickListener = itemOnClickListene;
        this.isgengxin = isgengxin;
        this.mContext = mContext;
        UpUrl = fileId;
        this.remarks = remarks;
        this.vs = vs;
        this.view = view;
        this.mSaveName = mSaveName;
        this.length = length;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_up_app_progress1;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_gengxin = findViewById(R.id.tv_gengxin);
        TextView mWbUpdate_remark = findViewById(R.id.mWbUpdate_remark);
        lay_jindu = findViewById(R.id.lay_jindu);
        LinearLayout lay_guanbi = findViewById(R.id.lay_guanbi);
        lay_anniu = findViewById(R.id.lay_anniu);
        tv_liulanqi = findViewById(R.id.tv_liulanqi);
        lay_num = findViewById(R.id.lay_num);
        mProgressBar = findViewById(R.id.upApp_progress);
        tv_jindu = findViewById(R.id.tv_jindu);
        TextView tv_title = findViewById(R.id.tv_title);
        TextView tv_context = findViewById(R.id.tv_context);
        ImageView im_xin = findViewById(R.id.im_xin);
        RelativeLayout rl_item = findViewById(R.id.rl_item);
        mWbUpdate_remark.setText(remarks);
        if (!isgengxin) {
            tv_title.setVisibility(View.GONE);
            tv_context.setVisibility(View.VISIBLE);
            tv_gengxin.setText("立即体验");
            tv_liulanqi.setVisibility(View.GONE);
            im_xin.setImageResource(R.mipmap.icon_xiazaixin2);
        }
        tv_gengxin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is told before the download starts. The button and browser option
                // are then hidden and the progress area shown, so this button cannot start the
                // download a second time.
                itemOnClickListener.item("" );
                tv_gengxin.setVisibility(View.GONE);
                tv_liulanqi.setVisibility(View.GONE);
                lay_jindu.setVisibility(View.VISIBLE);
                // The save path passed here is the same external downloads directory that
                // installPackage reads from, so the two must stay in step.
                downloadApk(AppConfig.server("https://gw.updates.example/portal/management/commdata/previewPic?fileId=" + UpUrl), "" + mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), mSaveName, "212");
            }
        });
        rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        tv_liulanqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setData(Uri.parse("https://gw.updates.example/portal/management/commdata/previewPic?fileId=" + UpUrl));
                intent.setAction(Intent.ACTION_VIEW);
                mContext.startActivity(intent);
            }
        });
        lay_guanbi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without isgengxin the popup simply dismisses. With it, vs set blocks closing and
                // only shows a toast; otherwise the running download is cancelled before
                // dismissing.
                if (!isgengxin) {
                    dismiss();
                    itemOnClickListener.item( "");
                    return;
                }
                if (vs) {
                    Toast.makeText(mContext, "版本太低，必须更新后使用", Toast.LENGTH_SHORT).show();
                } else {
                    cancelUpdate = true;
                    dismiss();
                    itemOnClickListener.item( "");
                }
            }
        });
    }

    /**
     * Places the percentage label lay_num over the bar at the current progress and sets its text.
     * With w=500 and markerWidth=100: at 50% the offset is 250, so leftMargin is 250-70=180. At
     * 95%, 475+30 exceeds 500, so leftMargin is clamped to 500-110=390. At 10%, 50 is under 70, so
     * it is pinned to 0.
     */
    public void setPos() {
        int w = mProgressBar.getWidth();
        ViewGroup.MarginLayoutParams layoutParams1 = (ViewGroup.MarginLayoutParams) lay_num.getLayoutParams();
        int percent = mProgressBar.getProgress();
        int markerWidth = lay_num.getWidth();
        if (percent * w / 100 + 0.3 * markerWidth > w) {
            layoutParams1.leftMargin = (int) (w - (markerWidth * 1.1));
        } else {
            if (percent * w / 100 < 0.7 * markerWidth) {
                layoutParams1.leftMargin = 0;
            } else {
                layoutParams1.leftMargin = (int) (percent * w / 100 - 0.7 * markerWidth);

            }
        }
        tv_jindu.setText(percent + "%");
        lay_num.setLayoutParams(layoutParams1);
    }

    /**
     * Applies the same placement rule as setPos to lay_anniu, without changing any text.
     */
    public void setPos1() {
        int w = mProgressBar.getWidth();
        Log.e("w=====", w + "");
        ViewGroup.MarginLayoutParams layoutParams1 = (ViewGroup.MarginLayoutParams) lay_anniu.getLayoutParams();
        int percent = mProgressBar.getProgress();
        int markerWidth = lay_anniu.getWidth();
        if (percent * w / 100 + 0.3 * markerWidth > w) {
            layoutParams1.leftMargin = (int) (w - (markerWidth * 1.1));
        } else {
            if (percent * w / 100 < 0.7 * markerWidth) {
                layoutParams1.leftMargin = 0;
            } else {
                layoutParams1.leftMargin = (int) (percent * w / 100 - 0.7 * markerWidth);

            }
        }
        lay_anniu.setLayoutParams(layoutParams1);

    }


    /**
     * 下载apk，已有文件的MD5一致时直接安装
     */
    public void downloadApk(String url, String savePath, String saveName, String md5) {
        mUrl = url;
        mSavePath = savePath;
        mSaveName = saveName;
        if (null == mSavePath) {
            mSavePath = "" + mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        }
        if (!mSavePath.endsWith("/")) {
            mSavePath += "/";
        }
        File file = new File(mSavePath, mSaveName);
        // The MD5 of the existing file is compared case-insensitively with md5. A match posts
        // DOWNLOAD_FINISH at once, so the file already on disk is installed; otherwise a new
        // download thread starts.
        String fileMd5 = MD5Utils.getFileMd5String(file);
        if (!fileMd5.equalsIgnoreCase(md5)) {
            downloadApk();
        } else {
            mHandler.sendEmptyMessage(DOWNLOAD_FINISH);
            return;
        }
    }

    /**
     * 下载apk
     */
    private void downloadApk() {
        new downloadApkThread().start();
    }

    /**
     * 安装apk
     */
    private void installPackage(String fileName) {
        // Always resolves the file in the external downloads directory rather than mSavePath.
        // FileProvider turns it into a content URI under the authority "package name plus
        // .fileprovider", which must match a provider the app declares. The read-permission flag
        // lets the installer open that URI.
        File apkFile = new File("" + mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);
        Intent installIntent = new Intent(Intent.ACTION_VIEW);
        installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri apkUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", apkFile);

        installIntent.setAction(Intent.ACTION_INSTALL_PACKAGE);
        installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        installIntent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        mContext.startActivity(installIntent);
    }

    public interface ItemOnClickListener {
        void item(String status);

    }

    ItemOnClickListener itemOnClickListener;

    private class downloadApkThread extends Thread {
        @Override
        public void run() {
            try {
                // If external storage is not mounted, the thread returns without posting any
                // message, so neither progress nor installation happens.
                if (Environment.getExternalStorageState()
                        .equals(Environment.MEDIA_MOUNTED)) {
                    URL url = new URL(mUrl);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    // Identity encoding asks the server not to compress the body, so the bytes
                    // counted against length are the raw APK bytes.
                    conn.setRequestProperty("Accept-Encoding", "identity");
                    conn.connect();
                    InputStream is = conn.getInputStream();
                    File file = new File(mSavePath);
                    if (!file.exists() && !file.mkdirs()) {
                        Log.e("FileUtil", "Failed to create directory: " + file.getAbsolutePath());
                    }
                    File apkFile = new File(mSavePath, mSaveName);
                    FileOutputStream fos = new FileOutputStream(apkFile);
                    int count = 0;
                    // Reads in chunks of up to 1 MiB and posts one DOWNLOAD message per read, so
                    // the bar updates once per chunk.
                    byte[] buf = new byte[1024 * 1024];
                    while (true) {
                        int numRead = is.read(buf);
                        count += numRead;
                        // Percentage of length read so far; for example, 5,242,880 of 20,971,520
                        // bytes gives 25.
                        progress = (int) (((float) count / length) * 100);
                        mHandler.sendEmptyMessage(DOWNLOAD);
                        // A read of zero or less ends the loop and posts DOWNLOAD_FINISH, which
                        // triggers installation. The DOWNLOAD message for that final read has
                        // already been posted.
                        if (numRead <= 0) {
                            mHandler.sendEmptyMessage(DOWNLOAD_FINISH);
                            break;
                        }
                        fos.write(buf, 0, numRead);
                        if (cancelUpdate) {
                            break;
                        }
                    }
                    fos.close();
                    is.close();

                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
                mContext.runOnUiThread(new Thread() {
                    @Override
                    public void run() {
                        Toast.makeText(mContext, "请检查连接！", Toast.LENGTH_SHORT).show();
                    }
                });
            } catch (ConnectException e) {
                // This catch sits before the IOException catch because ConnectException is a
                // subclass of it, and the reverse order does not compile.
                mContext.runOnUiThread(new Thread() {
                    @Override
                    public void run() {
                        Toast.makeText(mContext, "网络连接失败，请稍后再试！", Toast.LENGTH_SHORT).show();
                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
                // Any other I/O failure, including a failed directory or file write, opens the
                // file URL in a browser instead. runOnUiThread moves the toast and the activity
                // start onto the UI thread.
                mContext.runOnUiThread(new Thread() {
                    @Override
                    public void run() {
                        Toast.makeText(mContext, "文件存储失败！准备前往浏览器下载", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent();
                        intent.setData(Uri.parse("https://gw.updates.example/files/management/commdata/previewPic?fileId=" + UpUrl));
                        intent.setAction(Intent.ACTION_VIEW);
                        mContext.startActivity(intent);
                    }
                });
            }
        }
    }

    /**
     * Bound to the main looper, so messages posted from the download thread are handled on the UI
     * thread, where views may be changed.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWNLOAD:  //下载中
                    mProgressBar.setProgress(progress);
                    // handleMessage already runs on the main thread, so runOnUiThread executes the
                    // marker updates immediately rather than queuing them.
                    mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setPos();
                            setPos1();

                        }
                    });
                    break;
                case DOWNLOAD_FINISH:   //下载完成，安装apk
                    installPackage(mSaveName);
                    break;
                default:
                    break;
            }
        }
    };
}
