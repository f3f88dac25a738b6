// Stand-in for AndroidX's AppCompatActivity (library not available here): setSupportActionBar
// sets a toolbar as the activity's action bar through the framework's Activity.setActionBar;
// the activity's delegate is among AppCompatDelegate's live delegates from onCreate to onDestroy.
package androidx.appcompat.app;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;

public class AppCompatActivity extends ComponentActivity {
    private final AppCompatDelegate delegate = new AppCompatDelegate();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.markLive(delegate);
    }

    @Override
    protected void onDestroy() {
        AppCompatDelegate.markGone(delegate);
        super.onDestroy();
    }

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }
}
