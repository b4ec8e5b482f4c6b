/*
 * Splits a file into numbered piece files on local storage and joins files back into one. It also
 * offers helpers for file suffixes, folder size, deletion and byte-count text. getSplitFile sets
 * the static output folder and failure flag, then calls getWrite once per piece. getWrite copies
 * through a 1024-byte buffer and returns where the next piece starts, and the result reaches
 * VideoCutListener only after all pieces are written. littlefilelist, FileCathePath and
 * writeFailed are static and shared by every call and instance, so getWrite and deleteLittlelist
 * act on the folder of the latest getSplitFile. mergeFiles concatenates files in the given order
 * and reports through VideoZHListener.
 */
package com.zalnerio.uav.util;

import android.util.Log;

import com.zalnerio.uav.AppConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

public class FileCutUtils {


    /**
     * Every piece path given to getWrite is added, including pieces that already existed. The list
     * keeps growing across calls until deleteLittlelist clears it.
     */
    private static List<File> littlefilelist = new ArrayList<File>();//新的文件列表
    static String FileCathePath = "";
    private static boolean writeFailed = false;

    /**
     * The piece count is the length divided by blockSize, rounded up: 2500 bytes with blockSize
     * 1000 gives 3. A blockSize of 0 throws ArithmeticException before the source is opened, and
     * that exception is not caught here. An empty file gives 0 pieces and still reports
     * completion. The computed count is returned whether or not the cut succeeded.
     */
    public static int getSplitFile(File SourceFile, long blockSize, String OutPutPath, VideoCutListener videoCutListener) {

        // Must be set before any getWrite call, because getWrite builds its piece paths from this
        // static field.
        FileCathePath = AppConfig.LocalUrl + "video/" + OutPutPath;
        // Reset so that a failure from an earlier call does not carry over into this one.
        writeFailed = false;
        //计算需要分割的块数
        long blockCount = (SourceFile.length() % blockSize) == 0 ? (SourceFile.length() / blockSize)
                : ((SourceFile.length() / blockSize) + 1);

        //臨時變量
        long start = 0;
        long end = 0;

        //隨機讀寫文件
        RandomAccessFile rafile = null;
        try {
            rafile = new RandomAccessFile(SourceFile, "r");
            // This length bounds the final piece.
            long nSourceLength = rafile.length();

            //每块结束的位置
            end = 0;
            //分块 blockCount 块，并写出到本地
            for (int i = 0; i < blockCount - 1; i++) {
                start = end;
                // Each non-final piece runs from the position the previous getWrite returned up to
                // the fixed boundary blockSize*(i+1). The returned position, not the boundary,
                // becomes the next start, so consecutive pieces stay contiguous.
                end = getWrite(SourceFile.getAbsolutePath(), i, start, blockSize * (i + 1));
            }
            // 写出最後一塊
            if ((nSourceLength - end) > 0) {
                // The last piece, numbered blockCount-1, takes whatever remains up to the source
                // length. It is skipped when earlier pieces already reached the end.
                getWrite(SourceFile.getAbsolutePath(), (int) blockCount - 1, end, nSourceLength);
            }

            // getWrite catches its own exceptions and only sets this flag, so this is the one
            // place a piece failure becomes visible.
            if (writeFailed) {
                videoCutListener.onCutFailed("Failed to write piece");
            } else {
                videoCutListener.onCutCompleted(FileCathePath);
            }

        } catch (FileNotFoundException e) {
            videoCutListener.onCutFailed(e.getMessage());
            e.printStackTrace();
        } catch (IOException e) {
            videoCutListener.onCutFailed(e.getMessage());
            e.printStackTrace();
        } finally {
            try {
                if (rafile != null) {
                    rafile.close();
                }
            } catch (IOException e) {
                videoCutListener.onCutFailed(e.getMessage());
                e.printStackTrace();
            }
        }
        return (int) blockCount;
    }

    /**
     * @param Url        源文件路径
     * @param MI         新文件名编号
     * @param StartPlace 从源文件的位置开始写入
     * @param EndPlace   到源文件的位置结束
     */
    public static long getWrite(String Url, int MI, long StartPlace, long EndPlace) {
        // Returns the source position where the next piece should start. The loop reads 1024 bytes
        // at a time and drops a chunk whose read moved the pointer past EndPlace, so the pointer
        // ends one buffer beyond the last chunk written, and 1024 is subtracted. Example:
        // StartPlace 0 and EndPlace 4096 write four chunks; the fifth read leaves the pointer at
        // 5120, so 4096 is returned.
        long place = 0L;
        try {
            //隨機读文件
            RandomAccessFile rafile = null;
            rafile = new RandomAccessFile(new File(Url), "r");

            createFileFolder(FileCathePath);
            // Pieces are named zdb_file_ plus their index inside the current output folder.
            File files = new File(FileCathePath + File.separator + "zdb_file_" + MI);
            littlefilelist.add(files);
            // An existing piece is kept as it is and nothing is read. The next start is computed
            // from its length: StartPlace + length + 1024, which the final subtraction turns into
            // StartPlace + length.
            if (!isFileExist(files)) {
                //新建幷打开一个文件
                RandomAccessFile rfile = new RandomAccessFile(files, "rw");
                byte[] read_buffer = new byte[1024];
                int count = 0;
                rafile.seek(StartPlace);//从原文件的几个位置开始读取
                while ((count = rafile.read(read_buffer)) != -1) {
                    if (rafile.getFilePointer() > EndPlace) {//原文件读取的位置不能大于结束位置
                        break;
                    }
                    rfile.write(read_buffer, 0, count);//一个讀取一个寫入
                }
                place = rafile.getFilePointer();//获取原文件中读到这个位置
                rafile.close();
                rfile.close();
            } else {
                place = StartPlace + files.length() + 1024;
                rafile.close();
            }
        } catch (final Exception e) {
            // Failure is only recorded in the shared flag, which getSplitFile checks after all
            // pieces are done.
            writeFailed = true;
            e.printStackTrace();
        }
        return place - 1024;
    }

    //获取文件类型
    public static String suffixName(File file) {
        String fileName = file.getName();
        // Returns the text from the last dot, dot included, so "clip.mp4" gives ".mp4". A name
        // without a dot makes lastIndexOf return -1, and substring then throws
        // StringIndexOutOfBoundsException.
        return fileName.substring(fileName.lastIndexOf("."), fileName.length());
    }


    /**
     * 创建文件夹
     */
    public static void createFileFolder(String folderName) {
        File rootFolder = new File(folderName);
        if (!rootFolder.exists()) {
            // mkdir creates only the last folder level, so the parent must already exist; the
            // result is not checked.
            rootFolder.mkdir();
        }
    }

    /**
     * 文件夹下创建文件
     */
    public static void createFileIfNotExists(String filePath) {
        File file = new File(filePath);
        if (!file.exists()) {
            try {
                // A creation failure is only printed, not thrown to the caller.
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 判断文件是否存在
     */
    public static boolean isFileExist(File file) {
        return file.exists();
    }


    /**
     * 接口回调
     */

    public interface VideoCutListener {

        //切割完成
        void onCutCompleted(String filePath);

        //切割失败
        void onCutFailed(String error);

    }

    /**
     * An instance method acting on static state: it clears the shared piece list and deletes the
     * folder from the latest getSplitFile.
     */
    public void deleteLittlelist() {
        if (littlefilelist != null && littlefilelist.size() > 0) {
            littlefilelist.clear();
        }
        File fileFolder = new File(FileCathePath);
        deleteDirWihtFile(fileFolder);
    }


    public interface VideoZHListener {

        //合并完成
        void onVideoZHCompleted(String filePath);

        //合并失败
        void onVideoZHFailed(String tip);

    }

    /**
     * 创建目录，创建失败时抛出异常
     *
     * @param hlsDirectory 目录路径
     */
    public static void createDirectoryIfNotExists(String hlsDirectory) {
        File file = new File(hlsDirectory);
        if (!file.exists()) {
            boolean created = file.mkdirs(); // Creating directories
            if (!created) {
                // Unlike createFileFolder, this creates missing parent folders and throws when
                // that fails.
                throw new RuntimeException("Unable to create directory: " + hlsDirectory);
            }
        }
    }

    /**
     * 获取当前目录下所有文件路径
     */
    public static String[] getAllFilesInFolder(String filePath) {
        File file = new File(filePath);
        //该文件目录下文件全部放入数组
        if (file.listFiles() == null) {
            return null;
        }
        String[] allfile = new String[file.listFiles().length];
        if (file.exists() && file.isDirectory()) {
            //如果当前目录不为空
            File files[] = file.listFiles();
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    allfile[i] = files[i].getPath();
                }
            }
        }
        return allfile;
    }


    /**
     * 合并文件方法
     *
     * @param dirPath   处理后目录地址
     * @param filePath  合并后文件地址
     * @param filenames 文件地址
     */
    public static void mergeFiles(String dirPath, String filePath, String[] filenames, VideoZHListener videoZHListener) {
        // A directory failure here throws RuntimeException, which the IOException catch below does
        // not handle.
        createDirectoryIfNotExists(dirPath);
        createFileIfNotExists(filePath);

        File mergeFile = new File(filePath);
        // The stream is not in append mode, so an existing target file is truncated before the
        // inputs are written.
        try (FileOutputStream fos = new FileOutputStream(mergeFile)) {

            // The order of filenames decides the byte order of the merged file.
            for (String filename : filenames) {
                File file = new File(filename);
                try (FileInputStream fis = new FileInputStream(file)) {
                    byte[] buffer = new byte[1024];
                    int n;
                    while ((n = fis.read(buffer)) != -1) {
                        fos.write(buffer, 0, n);
                    }
                }
            }
            videoZHListener.onVideoZHCompleted(filePath);
        } catch (IOException e) {
            // Any missing or unreadable input stops the merge, and the output keeps the bytes
            // written so far.
            videoZHListener.onVideoZHFailed("失败");
            e.printStackTrace();
        }
    }

    //获取切割后的文件列表
    public List<File> getLittlefilelist() {
        return littlefilelist;
    }


    /**
     * Returns half the size for files under 1024000 bytes and one fifth for larger ones. A file of
     * exactly 1024000 bytes, an empty file, a directory or a missing path gives 0. Example:
     * 2000000 bytes gives 400000.
     */
    public static long getFileSize_qiepian(File path) {
        long size = 0;
        if (path != null && path.exists()) {
            if (path.isFile()) {
                if (0 < path.length() && path.length() < 1024000) {
                    size = path.length() / 2;
                }
                if (1024000 < path.length()) {
                    size = path.length() / 5;
                }
            }
        }
        return size;
    }


    /**
     * 计算文件夹大小（单位：字节）
     *
     * @param folderPath 文件夹路径
     * @return 文件夹大小（单位：字节）
     */
    public static long getFolderSize(String folderPath) {
        long size = 0;

        File folder = new File(folderPath);
        if (folder.exists() && folder.isDirectory()) {
            File[] files = folder.listFiles();
            // Recurses into subfolders and adds only the lengths of regular files.
            for (File file : files) {
                if (file.isFile()) {
                    size += file.length();
                } else if (file.isDirectory()) {
                    size += getFolderSize(file.getAbsolutePath());
                }
            }
        }
        return size;
    }


    /**
     * Deletes depth-first so that each folder is empty before its own delete. Delete results are
     * ignored, so a file that cannot be removed leaves it and every folder above it in place.
     */
    public static void deleteDirWihtFile(File dir) {
        if (dir == null || !dir.exists() || !dir.isDirectory()) {
            return;
        }
        for (File file : dir.listFiles()) {
            if (file.isFile()) {
                file.delete();
            } // 删除所有文件
            else if (file.isDirectory()) {
                deleteDirWihtFile(file);
            } // 递规的方式删除文件夹
        }
        dir.delete();// 删除目录本身
    }

    public static void deleteDirWihtFile1(File filepath) {
        File file = filepath;
        if (file.exists()) { // 传入一个文件路径
            // Removes only a file or an empty folder; the outcome is printed, not returned.
            if (file.delete()) {
                System.out.println("文件删除成功");
                Log.e("文件删除成功", file.getPath());
            } else {
                System.out.println("文件删除失败");

            }
        } else {
            System.out.println("文件不存在");

        }
    }

    //上传文件大小格式转换
    public static String humanReadableByteCount(long bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        if (bytes < unit) return bytes + " B";
        // exp is the whole power of unit that fits the count. Non-SI 1536 bytes gives exp 1,
        // prefix "Ki" and "1.5 KiB"; SI 1500 gives "1.5 kB". Counts below one unit print as plain
        // bytes, and the number uses the default locale's decimal mark.
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String pre = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
        return String.format("%.1f %sB", bytes / Math.pow(unit, exp), pre);
    }

}
