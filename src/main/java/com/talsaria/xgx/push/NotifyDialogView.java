/*
 * Shows a pending notification once as a small dialog. init stores the title and content in static
 * fields and raises hasNotify. showView then builds and shows the dialog only while that flag is
 * set.
 */
package com.talsaria.xgx.push;

import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;
import android.widget.TextView;

import com.talsaria.xgx.browseruat.R;

public class NotifyDialogView extends Dialog {

	public static boolean hasNotify = false;
	public static String title = null;
	public static String content = null;

	private NotifyDialogView(Context context) {
		super(context);
	}

	public static void init(String ntitle, String ncontent) {
		title = ntitle;
		content = ncontent;
		hasNotify = true;
	}

	@Override
	public void show() {
		// The window is sized to 300x300 pixels at 0.7 alpha only after super.show(); the layout
		// is then filled from the static title and content.
		super.show();
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.width = 300;
		lp.height = 300;
		lp.alpha = 0.7f;
		getWindow().setAttributes(lp);
		setContentView(R.layout.notify_layout);		
		setTitle(title);
		TextView text = (TextView) findViewById(R.id.content);
		text.setText(content);
	}

	public static void showView(Context context) {
		if (hasNotify) {
			new NotifyDialogView(context).show();
		}
		// Cleared even when nothing was shown, so one init yields at most one dialog.
		hasNotify = false;
	}
}
