/*
 * Confirmation dialog that inflates the quit layout and puts the given message in its info text.
 * DialogBuilder.buildFundConfirmDialog sends its button clicks to the nested listener as confirm
 * or cancel.
 */
package com.talsaria.xgx.dialog;

import android.content.Context;
import android.widget.TextView;

import com.talsaria.xgx.browseruat.R;

/**
 * 确认对话框
 */
public class FundConfirmDialog extends FundDialog {
	/**
	 * 内置点击回调
	 */
	public interface OnClickListener {
		/**
		 * 点击确定
		 * @param dialog
		 */
		void confirm(FundDialog dialog);
		
		/**
		 * 点击取消
		 * @param dialog
		 */
		void cancel(FundDialog dialog);
	}

	TextView infoTv;

	public FundConfirmDialog(Context context) {
		super(context);
		this.setContentView(R.layout.dialog_quit);
		infoTv = (TextView) findViewById(R.id.tv_info);
	}

	public FundConfirmDialog(Context context, String msg) {
		this(context);
		// The text view exists as soon as the other constructor returns, so the message is set
		// before the dialog is shown.
		infoTv.setText(msg);
	}

}
