/*
 * Drives the purchase code through its worker thread. Each test posts a request to the thread's
 * work handler and waits on a queue for the reply the thread sends to the handler installed in
 * setUp. GlobalData gets the application context before every test, and the paid flag is cleared
 * afterward, so no test leaks state into the next. One test instead starts WebActivity and polls
 * for the toast that reports the init result.
 */
package com.talsaria.xgx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.talsaria.xgx.browseruat.WebActivity;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import mm.purchasesdk.PurchaseCode;
import mm.purchasesdk.PurchaseRequest;
import mm.purchasesdk.PurchaseTaskThread;
import mm.purchasesdk.billing.OrderManager;
import mm.purchasesdk.util.GlobalData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Billing: init at the app's start, and PurchaseTaskThread's steps on the unpaid stand-in. */
@RunWith(AppTestRunner.class)
public class BillingTest {

	// PurchaseReqHandler's ACT_* (package-private there)
	private static final int INIT = 0, SESSION = 1, ORDER = 2, QUERY = 3, LICENSE = 4;

	/**
	 * The worker's looper fills this queue and the test thread drains it; the blocking queue hands
	 * messages safely across the two threads.
	 */
	private final BlockingQueue<Message> replies = new LinkedBlockingQueue<Message>();
	private PurchaseTaskThread thread;

	@Before
	public void setUp() {
		GlobalData.setContext(RuntimeEnvironment.getApplication());
		GlobalData.prepareInit();
		// Started before its looper is used, since the reply handler below is bound to that
		// looper.
		thread = new PurchaseTaskThread("test");
		thread.start();
		thread.setHandler(new Handler(thread.getLooper()) {
			@Override
			public void handleMessage(Message msg) {
				// Copies the message, because the looper recycles the original once handleMessage
				// returns, and its fields would be cleared before the test reads them.
				replies.add(Message.obtain(msg));
			}
		});
	}

	@After
	public void tearDown() {
		OrderManager.setPaid(false);
		thread.quit();
	}

	private Message send(int what, int arg1, Bundle data) throws InterruptedException {
		Message msg = thread.getWorkHandler().obtainMessage(what, arg1, 0,
				new PurchaseRequest("YOUR_APP_ID", "YOUR_APP_KEY"));
		if (data != null) {
			msg.setData(data);
		}
		msg.sendToTarget();
		// Waits at most five seconds, so a missing reply fails on the null check instead of
		// hanging; the check on what ties the reply to this request.
		Message reply = replies.poll(5, TimeUnit.SECONDS);
		assertNotNull(reply);
		assertEquals(what, reply.what);
		return reply;
	}

	@Test
	public void appStartShowsInitResult() throws InterruptedException {
		Robolectric.buildActivity(WebActivity.class).setup();
		String shown = "初始化结果：初始化成功";
		// Allows up to 250 rounds of 20 ms, about five seconds, for background work to finish, and
		// idles the main looper each round so a posted toast gets shown.
		for (int i = 0; i < 250 && !ShadowToast.showedToast(shown); i++) {
			Thread.sleep(20);
			ShadowLooper.idleMainLooper();
		}
		assertTrue(ShadowToast.showedToast(shown));
	}

	@Test
	public void initStopsAtFailingEnvironmentCheck() throws InterruptedException {
		// With no context, the environment check fails and init answers ENV_ERR.
		GlobalData.setContext(null);
		assertEquals(PurchaseCode.ENV_ERR, send(INIT, 0, null).arg1);
	}

	@Test
	public void orderIsRefusedOrUnpaid() throws InterruptedException {
		// arg1 0: the licence check refuses
		assertEquals(240, send(ORDER, 0, null).arg1);
		// The refusal leaves the error flag unset, while the unpaid order below sets it.
		assertFalse(PurchaseTaskThread.isErrorFlag());
		// arg1 not 0: the order's own result, unpaid
		assertEquals(PurchaseCode.ORDER_FAIL, send(ORDER, 1, null).arg1);
		assertTrue(PurchaseTaskThread.isErrorFlag());
		// After the unpaid order, a query finds nothing.
		assertEquals(PurchaseCode.QUERY_NONE, send(QUERY, 0, null).arg1);
	}

	@Test
	public void paidOrderIsReportedAs102WithOrderInfo() throws InterruptedException {
		// Marks the next order as paid; tearDown resets the flag.
		OrderManager.setPaid(true);
		Bundle data = new Bundle();
		// LeftDay given in the request's data comes back in the reply and is also stored in
		// GlobalData.
		data.putString("LeftDay", "30");
		Message reply = send(ORDER, 1, data);
		assertEquals(102, reply.arg1);
		assertEquals(102, PurchaseCode.getStatusCode());
		String orderId = reply.getData().getString("OrderId");
		assertNotNull(orderId);
		assertEquals(orderId, GlobalData.getOrderId());
		assertEquals("30", reply.getData().getString("LeftDay"));
		assertEquals("30", GlobalData.getLeftDay());
		// After the paid order, the same query succeeds.
		assertEquals(PurchaseCode.QUERY_OK, send(QUERY, 0, null).arg1);
	}

	@Test
	public void sessionAndLicence() throws InterruptedException {
		assertEquals(PurchaseCode.SESSION_ERR, send(SESSION, 0, null).arg1);
		// With a session id set, the session step answers 101 instead of SESSION_ERR.
		GlobalData.setSessionId("s1");
		assertEquals(101, send(SESSION, 0, null).arg1);
		Message licence = send(LICENSE, 0, null);
		// The licence step answers with the same code as the refused order and carries no object.
		assertEquals(240, licence.arg1);
		assertNull(licence.obj);
	}
}
