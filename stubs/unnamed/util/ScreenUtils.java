// Stand-in for the screen utility that the calculator calls: the screen's size from the display metrics.
package unnamed.util;

import android.content.Context;

public final class ScreenUtils {
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
