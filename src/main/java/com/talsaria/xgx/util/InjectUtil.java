/*
 * Fills fields marked with @ViewInject by looking up each annotation's id under a root view and
 * assigning the View it finds through reflection, walking from the object's class up through its
 * superclasses to Object.
 */
package com.talsaria.xgx.util;

import android.app.Activity;
import android.view.View;

import com.talsaria.xgx.annotation.ViewInject;

import java.lang.reflect.Field;

public class InjectUtil {
	private static final String TAG = "InjectUtil";
	private static boolean debug = true;

	public static void injectID(Activity activity) {
		// The decor view is the root of the whole window, so any view in the Activity's layout can
		// be found from it.
		injectID(activity,activity.getWindow().getDecorView());
	}

	public static void injectID(Object obj, View invokeView) {

		for (Class<?> cls = obj.getClass(); cls != Object.class; cls = cls.getSuperclass()) {
			Field[] fields = cls.getDeclaredFields();
			for (int i = 0; i < fields.length; i++) {
				ViewInject id = fields[i].getAnnotation(ViewInject.class);
				if (id == null) {
					continue;
				}

				int val = id.id();
				View view = invokeView.findViewById(val);

				// A missing id fails at once rather than leaving the field null.
				if (view == null) {
					throw new RuntimeException(fields[i].getName()
							+ "这个变量的@ViewInject id值写错了,导致找不到该控件");
				}

				try {
					// setAccessible lets private fields be set; a type mismatch makes set throw,
					// and the error is rethrown with the field name.
					fields[i].setAccessible(true);
					fields[i].set(obj, view);
				} catch (Exception e) {
					throw new RuntimeException(fields[i].getName() + "这个变量的类型与控件不符", e);
				}
			}
		}
	}

}
