// Stand-in for Qiniu's UploadOptions (com.qiniu.android; not served on Maven Central); callers pass null, so it has no options.
package com.qiniu.android.storage;

public final class UploadOptions {
    private UploadOptions() {}
}
