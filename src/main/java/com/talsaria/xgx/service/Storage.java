/*
 * Opens a SQLite file under the app's databases directory and sends JavaScript calls to a
 * caller-supplied Handler. openDatabase closes any earlier handle. When setStorage was not called,
 * it takes the directory from the package of the context's class. It then opens or creates
 * <path><db>.db. Scripts leave as "javascript:fn('...')" strings in messages whose what is 99, for
 * the handler's owner to run.
 */
package com.talsaria.xgx.service;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Message;

/**
 * This class provides database access.
 */
public class Storage {

	SQLiteDatabase myDb = null;
	String path = null;
	String dbName = null;
	private String result;
	private Handler handler;
	private Context ctx;
	
	private static final String UPDATE = "update";
	private static final String ALTER = "alter";
	private static final Integer SENDJS = 99;
	
	private static final String DELETE = "delete";
	private static final String INSERT = "insert";
	private static final String SELECT = "select";
	private static final String CREATE = "create";
	private static final String DROP = "drop";
	private static final String TRUNCATE = "truncate";
	
    public Storage(Context ctx,Handler handler) {
		this.ctx = ctx;
    	this.handler = handler;
    }
    
    /**
     * <b><u>Description</u><b><br>
     * This method closes database 
     */
	public void closeDb() {
		if (myDb != null) {
			myDb.close();
			myDb = null;
		}
	}
	
	public void setStorage(String appPackage){
		// The trailing slash lets openDatabase append the file name directly; for example, package
		// a.b gives /data/data/a.b/databases/.
		this.path = "/data/data/" + appPackage + "/databases/";
	}
	
    /**
     * <b><u>Description</u><b><br>
     * This method opens database
     */
	public void openDatabase(String db, String version,
			String display_name, long size) throws Exception {
		// Closes the earlier handle first, so reopening under another name does not leave it open.
		if(myDb != null) {
			myDb.close();
		}
		if(path == null) {
			Package pack = ctx.getClass().getPackage();
			String appPackage = pack.getName();
			this.setStorage(appPackage);
			
		}
		dbName = path + db + ".db";
		myDb = SQLiteDatabase.openOrCreateDatabase(dbName, null);
		
	}
	

	private void sendJavascript(String function,String jsonResult){
		// escape the value so it stays inside the single-quoted JS string
		String escaped = jsonResult == null ? null : jsonResult.replace("\\", "\\\\")
				.replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
		// A null jsonResult becomes the literal text null inside the quotes, so function fn yields
		// "javascript:fn('null')".
		String script = "javascript:" + function + "('" + escaped + "')";
		Message msg = new Message();
		msg.what = SENDJS;
		msg.obj = script;
		handler.sendMessage(msg);
	}
}
