/*
 * Shows a one-key share dialog built from the title, text and URL in the launching intent, then
 * finishes with a result code for how sharing ended: RESULT_OK when it completes, RESULT_CANCELED
 * when it is cancelled, and RESULT_FIRST_USER on an error.
 */
package com.talsaria.xgx.browseruat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.Window;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import java.util.HashMap;

public class ShareActivity extends Activity implements PlatformActionListener{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Comes before any content is set, as requestWindowFeature requires.
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		super.onCreate(savedInstanceState);
		OnekeyShare oks = new OnekeyShare();
		Intent intent = getIntent();
		String shareWeekTitle = intent.getStringExtra("shareWeekTitle");
		String shareWeekContent = intent.getStringExtra("shareWeekContent");
		String url = intent.getStringExtra("url");
		
		oks.setTitle(shareWeekTitle);
		
		// Text longer than 140 characters is cut to its first 70 before the URL is appended; for
		// example, 150 characters become 70 plus the URL, while 140 characters stay whole.
		if (shareWeekContent.length() > 140) {
			shareWeekContent = shareWeekContent.substring(0, 70);
		}
		shareWeekContent = shareWeekContent+url;
		oks.setText(shareWeekContent);
		oks.setUrl(url);
		oks.setSilent(true);
		oks.setDialogMode();
		oks.setCallback(this);
        
        // 启动分享GUI
        oks.show(this);
        
        // Published through OnekeyShare's static field only after show has been called.
        OnekeyShare.shareActivity = this;
	}
	
	@Override
	public void onCancel(Platform plat, int action) {
		setResult(RESULT_CANCELED);
		finish();
	}

	@Override
	public void onComplete(Platform plat, int action, HashMap<String, Object> res) {
		setResult(RESULT_OK);
		finish();
	}

	@Override
	public void onError(Platform plat, int action, Throwable t) {
		setResult(RESULT_FIRST_USER);
		finish();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.share, menu);
		return true;
	}

}
