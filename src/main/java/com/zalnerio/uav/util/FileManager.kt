/*
 * Keeps files in a "downloaded_files" folder under the app's internal files directory, and keeps a
 * last-access timestamp for each file in a serialized map stored in that same folder. Every save
 * or read records the current time by loading the whole map, changing one entry and writing it all
 * back. Deleting a file removes its entry. cleanOldFiles deletes files whose recorded time, or
 * last-modified time when there is no entry, is more than seven days old. Response bodies are
 * copied on an IO coroutine and reported through a callback. All other operations run on the
 * caller's thread and turn exceptions into false, null or an empty map.
 */
package com.zalnerio.uav.util

import android.content.Context
import android.util.Log
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

/**
 * 文件管理工具类
 * 支持写入文件、读取文件、删除过期文件（最后一次访问时间超过7天）
 */
object FileManager {
    
    /**
     * 7*24*60*60 is 604,800 as an Int, and multiplying by 1000L makes the result the Long
     * 604,800,000.
     */
    private const val SEVEN_DAYS_IN_MILLIS = 7 * 24 * 60 * 60 * 1000L // 7天的毫秒数
    /**
     * This record file sits in the same directory as the stored files, so cleanOldFiles has to
     * skip it by name.
     */
    private const val ACCESS_RECORD_FILE = "file_access_records.dat" // 访问记录文件

    /**
     * For String data the callback runs at once on the caller's thread. For ResponseBody data it
     * runs later on the Main dispatcher.
     */
    interface SaveFileCallback{
        fun onSavaFileSuccess()
        fun onSavaFileError(error: String)
    }

    /**
     * 写入文件（使用字符串）
     * @param context 上下文
     * @param fileId 文件ID（文件名）
     * @param content 文件内容
     * @return 是否写入成功
     */
    fun saveFile(context: Context, fileId: String, content: String): Boolean {
        // FileOutputStream truncates any existing file first. Because updateAccessTime catches its
        // own errors, this still returns true if only the record update fails.
        return try {
            val file = getFile(context, fileId)
            FileOutputStream(file).use { fos ->
                fos.write(content.toByteArray(Charsets.UTF_8))
            }
            // 更新访问时间记录
            updateAccessTime(context, fileId)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * The branch is chosen by the runtime type. A ByteArray goes to the else branch here and is
     * reported as unsupported, so byte data must use the Boolean-returning overload.
     */
    fun saveFile(context:Context,fileId: String,data:Any,callback: SaveFileCallback){
        when(data){
            is String -> {
                if(saveTextFile(context,fileId,data))
                    callback.onSavaFileSuccess()
                else
                    callback.onSavaFileError("保存文本失败")
            }

            is ResponseBody -> saveResponseBodyFile(context,fileId,data,callback)
            else -> callback.onSavaFileError("不支持的数据类型")
        }


    }
    /**
     * Works the same way as the public String overload, but its result becomes a callback call.
     */
    private fun saveTextFile(context: Context, fileId: String, content: String): Boolean{
        return try {
            val file = getFile(context, fileId)
            FileOutputStream(file).use { fos ->
                fos.write(content.toByteArray(Charsets.UTF_8))
            }
            // 更新访问时间记录
            updateAccessTime(context, fileId)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
    private fun saveResponseBodyFile(context: Context, fileId: String, responseBody: ResponseBody,callback: SaveFileCallback){

        // The method returns before any bytes are written, and the coroutine is not tied to any
        // lifecycle. Any result arrives only through the callback.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val outputFile = getFile(context, fileId)

                var inputStream: InputStream? = null
                var outputStream: FileOutputStream? = null

                try {
                    inputStream = responseBody.byteStream()
                    outputStream = FileOutputStream(outputFile)

                    // Copies the body in 4096-byte chunks. For example, a 10,000-byte body is read
                    // as 4096, 4096 and 1808 bytes, and then read returns -1.
                    val buffer = ByteArray(4096)
                    var bytesRead = 0

                    // The also block stores the count so the write below copies only the bytes
                    // read in this pass.
                    while ((inputStream.read(buffer).also { bytesRead = it }) != -1) {
                        outputStream.write(buffer, 0, bytesRead)
                    }

                    // Flushes before the access time is recorded, so the timestamp is written only
                    // after the whole body has reached the file.
                    outputStream.flush()

                    //更新访问时间记录
                    updateAccessTime(context, fileId)

                    // Switches to Main so the callback can touch UI state.
                    withContext(Dispatchers.Main) {
                        callback.onSavaFileSuccess()
                    }

                    Log.d("FileDownload", "文件保存成功: ${outputFile.absolutePath}")

                } finally {
                    // Closes the streams and the body whether the copy finished or failed. An
                    // exception thrown while closing reaches the outer catch.
                    inputStream?.close()
                    outputStream?.close()
                    responseBody.close()

                }
            } catch (e: Exception) {

                // Also catches failures from getFile and from opening the output file. The
                // exception message is passed on to the callback.
                Log.e("FileDownload", "保存文件失败", e)
                withContext(Dispatchers.Main) {
                    callback.onSavaFileError("保存文件失败:${e.message}")
                }

            }
        }
    }
    /**
     * 写入文件（使用字节数组）
     * @param context 上下文
     * @param fileId 文件ID（文件名）
     * @param data 文件数据
     * @return 是否写入成功
     */
    fun saveFile(context: Context, fileId: String, data: ByteArray): Boolean {
        // Works the same way as the String overload, but writes the raw bytes with no encoding
        // step.
        return try {
            val file = getFile(context, fileId)
            FileOutputStream(file).use { fos ->
                fos.write(data)
            }
            // 更新访问时间记录
            updateAccessTime(context, fileId)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 读取文件（返回字符串）
     * @param context 上下文
     * @param fileId 文件ID（文件名）
     * @return 文件内容，如果文件不存在返回null
     */
    fun readFile(context: Context, fileId: String): String? {
        return try {
            val file = getFile(context, fileId)
            // A missing file returns null without creating an access record.
            if (!file.exists()) {
                return null
            }
            
            // Reads the whole file into memory and decodes it as UTF-8. An empty file returns ""
            // rather than null.
            val content = FileInputStream(file).use { fis ->
                String(fis.readBytes(), Charsets.UTF_8)
            }
            // 更新访问时间记录
            updateAccessTime(context, fileId)
            content
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 读取文件（返回字节数组）
     * @param context 上下文
     * @param fileId 文件ID（文件名）
     * @return 文件数据，如果文件不存在返回null
     */
    fun readFileAsBytes(context: Context, fileId: String): ByteArray? {
        return try {
            val file = getFile(context, fileId)
            // As in readFile, a missing file returns before any access time is recorded.
            if (!file.exists()) {
                return null
            }
            
            val data = FileInputStream(file).use { fis ->
                fis.readBytes()
            }
            // 更新访问时间记录
            updateAccessTime(context, fileId)
            data
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 判断文件是否存在
     * @param context 上下文
     * @param fileId 文件ID（文件名）
     * @return 文件是否存在且非空
     */
    fun fileExists(context: Context, fileId: String): Boolean {
        val file = getFile(context, fileId)
        // A zero-length file counts as absent here, even though readFile would return its empty
        // content.
        return file.exists() && file.length() > 0
    }

    /**
     * 删除文件
     * @param context 上下文
     * @param fileId 文件ID（文件名）
     * @return 是否删除成功
     */
    fun deleteFile(context: Context, fileId: String): Boolean {
        return try {
            val file = getFile(context, fileId)
            if (file.exists()) {
                // The record is removed before the delete is attempted. A file that is already
                // absent counts as a successful delete.
                removeAccessRecord(context, fileId)
                file.delete()
            } else {
                true
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 清除过期文件（最后一次访问时间超过7天）
     * @param context 上下文
     * @return 删除的文件数量
     */
    fun cleanOldFiles(context: Context): Int {
        var deletedCount = 0
        
        try {
            val filesDir = getFilesDirectory(context)
            if (!filesDir.exists() || !filesDir.isDirectory) {
                return 0
            }

            // 遍历文件目录中的所有文件
            val files = filesDir.listFiles()
            files?.forEach { file ->
                // 跳过访问记录文件
                if (file.name == ACCESS_RECORD_FILE) {
                    return@forEach
                }

                // Records are keyed by the bare file name, the same key the save and read methods
                // use.
                val fileId = file.name
                
                // 检查文件是否过期
                if (shouldDeleteFile(context, fileId)) {
                    // The record is removed only when the delete succeeds, so a file that could
                    // not be deleted keeps its timestamp.
                    if (file.delete()) {
                        // 删除成功后移除访问记录
                        removeAccessRecord(context, fileId)
                        deletedCount++
                    }
                }
            }
        } catch (e: Exception) {
            // An exception stops the loop, and the count of files deleted so far is still
            // returned.
            e.printStackTrace()
        }
        
        return deletedCount
    }

    /**
     * 获取文件的最后访问时间
     * @param context 上下文
     * @param fileId 文件ID（文件名）
     * @return 最后访问时间的时间戳，如果文件不存在返回0
     */
    private fun getFileLastAccessTime(context: Context, fileId: String): Long {
        return try {
            val accessTimes = loadAccessTimes(context)
            // Example: a file with no record that was last modified 10 days ago gets its
            // lastModified value, and shouldDeleteFile then treats it as expired.
            accessTimes[fileId] ?: run {
                // 如果没有访问记录，使用文件的最后修改时间
                val file = getFile(context, fileId)
                file.lastModified()
            }
        } catch (e: Exception) {
            // 如果出错，返回文件的最后修改时间
            val file = getFile(context, fileId)
            file.lastModified()
        }
    }

    /**
     * 获取文件的详细信息
     * @param context 上下文
     * @param fileId 文件ID（文件名）
     * @return 文件信息字符串
     */
    fun getFileInfo(context: Context, fileId: String): String {
        val file = getFile(context, fileId)
        if (!file.exists()) {
            return "文件不存在"
        }

        val lastAccessTime = getFileLastAccessTime(context, fileId)
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val lastAccessDate = dateFormat.format(Date(lastAccessTime))
        // This is a true/false flag, set when strictly more than seven days have passed, not a
        // count of days.
        val daysSinceLastAccess = (System.currentTimeMillis() - lastAccessTime) > SEVEN_DAYS_IN_MILLIS

        // trimIndent removes the indentation shared by the lines, so each field starts at column
        // zero.
        return """
            文件名: $fileId
            大小: ${formatFileSize(file.length())}
            最后访问: $lastAccessDate
            是否超过7天: ${if (daysSinceLastAccess) "是" else "否"}
        """.trimIndent()
    }

    // ========== 私有辅助方法 ==========

    /**
     * 获取文件存储目录
     */
    private fun getFilesDirectory(context: Context): File {
        // The directory is created if needed on every lookup. Every path helper goes through here,
        // so each operation makes sure the folder exists.
        val dir = File(context.filesDir, "downloaded_files")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir
    }

    /**
     * 获取文件对象
     */
    private fun getFile(context: Context, fileId: String): File {
        // fileId is used unchanged as a child path of the storage directory.
        return File(getFilesDirectory(context), fileId)
    }

    /**
     * 判断文件是否应该被删除
     */
    private fun shouldDeleteFile(context: Context, fileId: String): Boolean {
        val lastAccessTime = getFileLastAccessTime(context, fileId)
        val currentTime = System.currentTimeMillis()
        // Strict comparison: a file accessed exactly seven days ago is kept. One accessed eight
        // days ago (691,200,000 ms) is deleted.
        return (currentTime - lastAccessTime) > SEVEN_DAYS_IN_MILLIS
    }

    /**
     * 更新文件访问时间
     */
    private fun updateAccessTime(context: Context, fileId: String) {
        try {
            // The loaded map is copied into a mutable one, because it may be the read-only
            // emptyMap or the deserialized object.
            val accessTimes = loadAccessTimes(context).toMutableMap()
            accessTimes[fileId] = System.currentTimeMillis()
            saveAccessTimes(context, accessTimes)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 移除文件访问记录
     */
    private fun removeAccessRecord(context: Context, fileId: String) {
        try {
            val accessTimes = loadAccessTimes(context).toMutableMap()
            accessTimes.remove(fileId)
            saveAccessTimes(context, accessTimes)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 加载访问时间记录
     */
    @Suppress("UNCHECKED_CAST")
    private fun loadAccessTimes(context: Context): Map<String, Long> {
        // Any failure, such as a corrupt file or a non-map object, gives an empty map. The as?
        // cast checks only that the object is a Map, not the types of its keys and values.
        return try {
            val recordFile = File(getFilesDirectory(context), ACCESS_RECORD_FILE)
            if (!recordFile.exists()) {
                return emptyMap()
            }

            FileInputStream(recordFile).use { fis ->
                ObjectInputStream(fis).use { ois ->
                    ois.readObject() as? Map<String, Long> ?: emptyMap()
                }
            }
        } catch (e: Exception) {
            emptyMap()
        }
    }

    /**
     * 保存访问时间记录
     */
    private fun saveAccessTimes(context: Context, accessTimes: Map<String, Long>) {
        try {
            val recordFile = File(getFilesDirectory(context), ACCESS_RECORD_FILE)
            // Rewrites the whole record file on each call. A failure is only printed, so the
            // caller carries on with the old records still on disk.
            FileOutputStream(recordFile).use { fos ->
                ObjectOutputStream(fos).use { oos ->
                    oos.writeObject(accessTimes)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 格式化文件大小
     */
    private fun formatFileSize(size: Long): String {
        // Example: 1536 becomes "1.5 KB". Sizes from 1,048,576 bytes upward are shown in MB.
        // format uses the default locale, so the decimal separator may be a comma.
        return when {
            size < 1024 -> "$size B"
            size < 1024 * 1024 -> "%.1f KB".format(size / 1024.0)
            else -> "%.1f MB".format(size / (1024.0 * 1024.0))
        }
    }
}
