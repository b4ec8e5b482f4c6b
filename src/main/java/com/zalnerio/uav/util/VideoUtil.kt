/*
 * Extracts the frame at time zero from a video file and writes it as a JPEG into the shared public
 * Pictures directory. saveFirstFrameToGallery first calls the private getVideoFirstFrame, which
 * returns null on any failure. Only when a bitmap comes back does it build a timestamped file name
 * and compress the bitmap, and a failure at either step yields a null path.
 */
package com.zalnerio.uav.util

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Environment
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object VideoUtil {
    // 使用MediaMetadataRetriever提取视频第一帧
    private fun getVideoFirstFrame(videoPath: String): Bitmap? {
        // Released in the finally block, so the retriever is freed whether decoding succeeds or
        // throws.
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(videoPath)
            retriever.getFrameAtTime(0) // 获取第一帧
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } finally {
            retriever.release()
        }
    }

    // 将视频第一帧保存到图片目录，返回文件路径
    fun saveFirstFrameToGallery(context: Context, videoPath: String): String? {
        val videoFirstFrame = getVideoFirstFrame(videoPath)
        if (videoFirstFrame != null) {
            // 创建文件名
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
            // The name is precise to the second, so two saves within one second target the same
            // file.
            val imageFileName = "VIDEO_THUMB_$timeStamp.jpg"
            val storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            val imageFile = File(storageDir, imageFileName)

            // 将Bitmap保存为文件
            try {
                FileOutputStream(imageFile).use { outputStream ->
                    videoFirstFrame.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)
                    return imageFile.absolutePath  // 返回保存后的文件路径
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return null
    }

}
