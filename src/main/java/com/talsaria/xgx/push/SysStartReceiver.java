/*
 * Service whose onBind starts the push service through HydPushClient and returns null, offering no
 * binding interface.
 */
package com.talsaria.xgx.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class SysStartReceiver extends Service{

	@Override
	public IBinder onBind(Intent intent) {
		new HydPushClient(getApplicationContext()).startPushService();
		return null;
	}

}
