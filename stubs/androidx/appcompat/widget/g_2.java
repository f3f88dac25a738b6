// Stand-in for AndroidX's AppCompatTextView (library not available here): the framework's
// TextView.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.TextView;

public class g_2 extends TextView {
    public g_2(Context context) {
        super(context);
    }
}
