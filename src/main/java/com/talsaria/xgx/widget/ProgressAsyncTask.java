/*
 * Shows the progress dialog before the background work and dismisses it after either the result or
 * a cancel. Pressing back on a cancelable dialog calls cancel(true), so onCancelled runs instead
 * of onPostExecute. Subclasses that override either callback must call super, or the dialog stays
 * open.
 */
package com.talsaria.xgx.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;

import com.talsaria.xgx.dialog.DialogBuilder;
import com.talsaria.xgx.dialog.ProgressDialog;

/**
 * 执行期间显示进度框的AsyncTask，可取消时按返回键取消任务
 */
public abstract class ProgressAsyncTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {

	private ProgressDialog progressDialog;

	public ProgressAsyncTask(Context ctx, String msg, boolean cancelable) {
		progressDialog = DialogBuilder.getProgress(ctx, msg);
		progressDialog.setCancelable(cancelable);
		progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				cancel(true);
			}
		});
	}

	@Override
	protected void onPreExecute() {
		progressDialog.show();
	}

	@Override
	protected void onPostExecute(Result result) {
		dismissProgress();
	}

	@Override
	protected void onCancelled() {
		dismissProgress();
	}

	private void dismissProgress() {
		// 返回键取消时进度框已关闭
		if (progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}
}
