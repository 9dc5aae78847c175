/*
 * Boots the app under Robolectric and checks three things: the manifest's application class was
 * the one created, WebActivity puts a MyWebView at R.id.web, and that view's first load is the
 * start page under the host string resource. TestServer is reset first, so the run starts from the
 * server's initial state.
 */
package com.talsaria.xgx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.talsaria.xgx.browseruat.MyWebView;
import com.talsaria.xgx.browseruat.R;
import com.talsaria.xgx.browseruat.SJZQCApplication;
import com.talsaria.xgx.browseruat.WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(AppTestRunner.class)
public class AppStartTest {

	@Before
	public void setUp() {
		TestServer.reset();
	}

	@Test
	public void startsFromTheManifestAndLoadsTheStartPage() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof SJZQCApplication);

		WebActivity activity = Robolectric.buildActivity(WebActivity.class).setup().get();
		// Runs the tasks posted during setup, so the first page load has happened before the last
		// loaded URL is read.
		ShadowLooper.idleMainLooper();

		assertTrue(activity.findViewById(R.id.web) instanceof MyWebView);
		assertEquals(activity.getString(R.string.host) + "/sjzqc/static/startNew.html",
				shadowOf(activity.getWebView()).getLastLoadedUrl());
	}
}
