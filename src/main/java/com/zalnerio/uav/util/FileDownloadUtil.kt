/*
 * Shows a non-cancelable horizontal progress dialog and requests a file stream for fileId through
 * a Retrofit service on the IO scheduler. For each emitted body it writes a small SQL text file
 * into destinationFile. Results then switch to the main thread, where the dialog is dismissed and
 * the listener gets onScessce or onError with type. downloadFile assigns the lateinit listener, so
 * it must run before anything reads it.
 */
package com.zalnerio.uav.util

import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.util.Log
import com.zalnerio.uav.AppConfig
import com.zalnerio.uav.net.Request
import com.zalnerio.uav.net.http.RetrofitUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import java.io.File
import kotlin.jvm.internal.Ref

class FileDownloadUtil(
    val type: String,
    private val model3DFileName: String,
    private val destinationFile: String,
    val context: Context,
    val fileId: String,
    val updateContent: String,
    private val mDownLoadFileListener: DownLoadFileListener

) {
    /**
     * Set from mDownLoadFileListener in downloadFile; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var downLoadFileListener: DownLoadFileListener
    /**
     * 请求文件流，写入测试SQL文件，并在主线程回调结果
     */
    fun downloadFile() {
        val progressDialog = ProgressDialog(context).apply {
            setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
            setMessage(updateContent)
            // The back button cannot close the dialog; only 取消 or the subscribe callbacks dismiss
            // it.
            setCancelable(false)
            setButton(DialogInterface.BUTTON_POSITIVE, "取消") { dialog, which ->
                this@apply.dismiss()
            }
            show()
        }

        downLoadFileListener = mDownLoadFileListener

        val inputStream: Observable<ResponseBody> = RetrofitUtils.newInstance(AppConfig.BASE_URL_EDUTRAINING)
            .create(Request::class.java)
            .downLoadFileStreaming(fileId)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())

        inputStream
            .doOnNext { responseBody ->
                // Test file creation
                val testFile = File(destinationFile, "test_debug.sql")
                // destinationFile is treated as a directory path, and writeText replaces
                // test_debug.sql on every emission.
                testFile.writeText("SELECT * FROM t_question_bank WHERE id = $fileId;")
                Log.e("Download", "Test file written to: ${testFile.absolutePath}")
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                progressDialog.dismiss()
                // Runs on the main thread after doOnNext has written the file for that body.
                downLoadFileListener.onScessce(type)
            }, {
                progressDialog.dismiss()
                downLoadFileListener.onError(type)
            })
    }

    /**
     * 更新进度并显示文件大小信息
     */
    private fun updateProgress(
        progressDialog: ProgressDialog,
        progress: Ref.LongRef,
        readMb: Float,
        fileSizeMb: Float
    ) {
        // Skips updates once the dialog is gone, for example after 取消 was pressed.
        if (progressDialog.isShowing) {
            progressDialog.progress = progress.element.toInt()
            // Two decimals, so 1.5 MB reads "1.50".
            val readMbFormatted = "%.2f".format(readMb)
            val fileSizeMbFormatted = "%.2f".format(fileSizeMb)
            progressDialog.setMessage("文件下载中... (${readMbFormatted}MB/${fileSizeMbFormatted}MB)")
        }
    }
}
