/*
 * Loads the database name, table names, create-table statements and schema version from the
 * classpath resource config.properties once, when the class is first used, and exposes them as
 * static fields.
 */
package com.talsaria.xgx.util;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class Config {
	private static String CONFIG_PATH = "/assets/config.properties";
	
	public static int MAXBUFFER = 2048;
	
	//table name 
	public static String TABLE_NAME_TB_PUBLIC_0007;
	public static String TABLE_NAME_EVENT;
	
	//SQL statement 
	public static String SQL_CREATE_TABLE_EVENT;
	public static String SQL_CREATE_TABLE_TB_PUBLIC_0007;
	
	public static String DB_NAME;
	
	public static int DB_VERSION;
	
	static {
		Properties pro = new Properties();
        try {
                InputStream in = Config.class.getResourceAsStream(CONFIG_PATH);
                // An IOException is only logged, and any key that was not loaded reads as null
                // below.
                pro.load(in);
                in.close();
        } catch (IOException e) {
                Log.e(DeviceUtil.class.getCanonicalName(), "get local ip address got error: ", e);
        }
        
        TABLE_NAME_TB_PUBLIC_0007 = pro.getProperty("TABLE_NAME_TB_PUBLIC_0007");
        TABLE_NAME_EVENT = pro.getProperty("TABLE_NAME_EVENT");
        SQL_CREATE_TABLE_EVENT = pro.getProperty("SQL_CREATE_TABLE_EVENT");
        SQL_CREATE_TABLE_TB_PUBLIC_0007 = pro.getProperty("SQL_CREATE_TABLE_TB_PUBLIC_0007");
        DB_NAME = pro.getProperty("DB_NAME");
        // DB_VERSION must be present and numeric; otherwise parseInt throws and class
        // initialization fails.
        DB_VERSION = Integer.parseInt(pro.getProperty("DB_VERSION"));
	}
	
}
