/*
 * A progress dialog shown with a message. Cancelling it, for example with the back key, calls the
 * listener, which must not be null.
 */
package cn.tormerio.base.views;

import android.app.ProgressDialog;
import android.content.Context;

public class LoadingDialog extends ProgressDialog {

	public LoadingDialog(Context context, int style, LoadingDialogListener listener) {
		super(context, style);
		setOnCancelListener(dialog -> listener.onCancelLoadingDialog());
	}

	public void show(String message) {
		setMessage(message);
		show();
	}
}
