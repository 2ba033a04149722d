package cn.tormerio.base.views;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

// Shows a message while work runs; cancelling it tells the listener.
public class LoadingDialog extends Dialog {
	private final TextView messageView;

	public LoadingDialog(Context context, int style, LoadingDialogListener listener) {
		super(context, style);
		messageView = new TextView(context);
		messageView.setPadding(40, 40, 40, 40);
		setContentView(messageView);
		setOnCancelListener(dialog -> listener.onCancelLoadingDialog());
	}

	public void show(String message) {
		messageView.setText(message);
		show();
	}
}
