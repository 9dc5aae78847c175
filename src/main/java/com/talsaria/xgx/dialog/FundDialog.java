/*
 * Wires the layout's btn_left and btn_right to one DialogInterface.OnClickListener. Button texts
 * given before setContentView are kept and applied once the layout exists; texts given after it
 * are applied at once. The listener is read at click time, so it may be set or replaced at any
 * point.
 */
package com.talsaria.xgx.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import com.talsaria.xgx.browseruat.R;

/**
 * 自定义对话框基类：布局中的左按钮(btn_left)以 which = 1 (取消)、右按钮(btn_right)以 which = 2 (确定)回调 listener
 */
public class FundDialog extends Dialog {
	public static final int BUTTON_LEFT = 1;
	public static final int BUTTON_RIGHT = 2;

	protected Context context;
	protected DialogInterface.OnClickListener listener;

	private CharSequence leftText;
	private CharSequence rightText;

	public FundDialog(Context context) {
		this(context, R.style.dialog_theme);
	}

	public FundDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
	}

	public void setOnClickListener(DialogInterface.OnClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		// Binds both buttons again because texts set earlier found no view yet; a null stored text
		// leaves the layout's own text.
		bindButton(R.id.btn_left, BUTTON_LEFT, leftText);
		bindButton(R.id.btn_right, BUTTON_RIGHT, rightText);
	}

	public void setLeftButtonText(CharSequence text) {
		leftText = text;
		bindButton(R.id.btn_left, BUTTON_LEFT, text);
	}

	public void setRightButtonText(CharSequence text) {
		rightText = text;
		bindButton(R.id.btn_right, BUTTON_RIGHT, text);
	}

	private void bindButton(int id, final int which, CharSequence text) {
		Button button = (Button) findViewById(id);
		// There is no button with that id yet, as happens before setContentView, so nothing is
		// bound now.
		if (button == null) {
			return;
		}
		if (text != null) {
			button.setText(text);
		}
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onClick(FundDialog.this, which);
				}
			}
		});
	}
}
