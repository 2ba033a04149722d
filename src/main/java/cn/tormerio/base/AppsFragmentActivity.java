/*
 * A bare Activity base; MainActivity extends it and AppsRootFragment takes it.
 */
package cn.tormerio.base;

import android.app.Activity;

public class AppsFragmentActivity extends Activity {
}
