/*
 * Static helpers that derive a file name from an http address and check or create local files and
 * folders.
 */
package com.zalnerio.uav.util;

import java.io.File;

import okhttp3.OkHttpClient;

public class VideoUtils {

    static String videoUrl = "";
    private static OkHttpClient client;
    //获取视频名称

    /**
     *
     * @param url 文件地址
     * @param additionalSuffix 是否附带后缀
     * @return 文件名，非http地址返回空串
     */
    public static String getName(String url,boolean additionalSuffix) {

        if (url.contains("http")) {
            String[] strS = url.split("/");
            String[] strS2 = strS[strS.length - 1].split("\\.");
            String name="";
            if(strS2.length>0){
                name=strS2[0];
            }
            if(additionalSuffix){
                // The suffix comes from the last dot in the whole address, so the example above
                // becomes "clip.mp4".
                String suffix=url.substring(url.lastIndexOf("."));
                name+=suffix;
            }
            return name;
        } else {
            return "";
        }
    }


    public static boolean doesFileExist(String filePath) {
        try {
            File file = new File(filePath);
            return file.exists();
        } catch (Exception e) {
        }
        return false;
    }


    /**
     * Returns true only if the folder already existed; false means it was just requested, whether
     * or not mkdirs succeeded.
     */
    public static boolean checkAndCreateFolder(String folderPath) {
        File folder = new File(folderPath);
        if (!folder.exists()) {

            folder.mkdirs();
            return false;
        } else {
            return true;
        }
    }

}
