/*
 * Called when a LoadingDialog is cancelled rather than dismissed.
 */
package cn.tormerio.base.views;

public interface LoadingDialogListener {
	void onCancelLoadingDialog();
}
