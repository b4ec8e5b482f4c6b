// Stand-in for enviews' ENDownloadView (moe.codeest.enviews; not served on Maven Central): the loading mark of the video cover layout.
package moe.codeest.enviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A plain ProgressBar here; the enviews view extends View and draws its own animation.
 */
public class ENDownloadView extends ProgressBar {
    public ENDownloadView(Context context) {
        super(context);
    }

    public ENDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
