// Stand-in for AndroidX's AppCompatActivity (library not available here): setSupportActionBar
// sets a toolbar as the activity's action bar through the framework's Activity.setActionBar;
// the activity's delegate is among j_2's live delegates from onCreate to onDestroy.
package androidx.appcompat.app;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;

public class AppCompatActivity extends ComponentActivity {
    private final j_2 delegate = new j_2();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        j_2.markLive(delegate);
    }

    @Override
    protected void onDestroy() {
        j_2.markGone(delegate);
        super.onDestroy();
    }

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }
}
