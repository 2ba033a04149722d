package cn.tormerio.base;

import android.app.Activity;

// Hosts the app's fragments.
public class AppsFragmentActivity extends Activity {
}
