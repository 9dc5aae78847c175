/*
 * Loading dialog that shows a title, an animated GIF and an optional seconds counter. Its views
 * are bound by InjectUtil from the @ViewInject ids during onCreate, so displayTime and setSecond
 * only work once the dialog has been shown. dismiss releases the GIF's bitmap and drops the view.
 */
package com.talsaria.xgx.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.talsaria.xgx.annotation.ViewInject;
import com.talsaria.xgx.browseruat.R;
import com.talsaria.xgx.util.InjectUtil;
import com.talsaria.xgx.util.StringUtil;
import com.talsaria.xgx.widget.GifView;

/**
 * A dialog to show progress data to user. <br>
 */
public class ProgressDialog extends Dialog {
	@ViewInject(id = R.id.title)
	TextView tvTitle;

	@ViewInject(id = R.id.miao)
	TextView tvMiao;

	@ViewInject(id = R.id.second)
	TextView tvSecond;

	@ViewInject(id = R.id.gifView)
	GifView gifView;

	/**
	 * Default title, kept when the constructor receives an empty one.
	 */
	String title = "正在加载中....";

	/**
	 * 
	 * Constructor
	 * 
	 * @param context
	 *            the context
	 * @param title
	 *            the title's String value
	 */
	public ProgressDialog(Context context, String title) {
		super(context);
		if (!StringUtil.isEmpty(title))
			this.title = title;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Dialog#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.dialog_loadding);
		// Injection has to follow setContentView, because the ids are looked up in the decor view.
		InjectUtil.injectID(this, getWindow().getDecorView());

		tvTitle.setText(title);
		gifView.setGif(R.drawable.loadding);
		gifView.play();
	}

	public void displayTime() {
		// The seconds views stay hidden until this is called.
		tvSecond.setVisibility(View.VISIBLE);
		tvMiao.setVisibility(View.VISIBLE);
	}

	public void setSecond(int time) {
		tvSecond.setText(String.valueOf(time));
	}

	public void setSecond(String time) {
		tvSecond.setText(time);
	}
	 
	@Override
	public void dismiss() {
		// Errors from dismiss are ignored so that the bitmap is still released afterwards.
		try{
			super.dismiss();
		}catch(Exception e){

		}
		// gifView is null before the first show and after a dismiss.
		if (gifView != null) {
			gifView.releaseBitmap();
			gifView=null;
		}
	}
	
	public Button getButton(int cancel){
		return null;
	}
}
