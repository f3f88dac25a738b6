// Stand-in for AndroidX's AppCompatActivity under its plain name (library not available here):
// i_2 does the work; setSupportActionBar is its w0.
package androidx.appcompat.app;

import androidx.appcompat.widget.Toolbar;

public class AppCompatActivity extends i_2 {
    public void setSupportActionBar(Toolbar toolbar) {
        w0(toolbar);
    }
}
