/*
 * Exercises the app's dialog helpers on a plain Activity that is built fresh for each test. The
 * dialogs are DialogBuilder's message, toast, confirm and item-select dialogs, the ArrayDialog
 * wheel picker, and the loading and download dialogs; view injection and the Intent helpers are
 * checked too. Listeners append what they receive to the shared calls list, and each test compares
 * that list with the expected order of callbacks. Dialogs are shown and the main looper is idled
 * before views are read, so posted layout and click work has run.
 */
package com.talsaria.xgx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.talsaria.xgx.annotation.ViewInject;
import com.talsaria.xgx.browseruat.R;
import com.talsaria.xgx.dialog.ArrayDialog;
import com.talsaria.xgx.dialog.DialogBuilder;
import com.talsaria.xgx.dialog.DownloadProgressDialog;
import com.talsaria.xgx.dialog.FundConfirmDialog;
import com.talsaria.xgx.dialog.FundDialog;
import com.talsaria.xgx.dialog.ItemSelectDialog;
import com.talsaria.xgx.dialog.ProgressDialog;
import com.talsaria.xgx.util.InjectUtil;
import com.talsaria.xgx.util.IntentUtil;
import com.talsaria.xgx.widget.GifView;
import com.talsaria.xgx.widget.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** DialogBuilder's dialogs, the wheel picker, the loading and download dialogs, IntentUtil. */
@RunWith(AppTestRunner.class)
public class DialogTest {
	/**
	 * Rebuilt in setUp, so dialogs from one test never share a window with another.
	 */
	private Activity activity;
	/**
	 * Records, in order, what listeners receive: button codes, positions, labels or dialog
	 * instances.
	 */
	private final List<Object> calls = new ArrayList<Object>();

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	@Test
	public void messageDialogs() {
		// An empty title is passed, and the dialog shows the default title text instead.
		AlertDialog d = (AlertDialog) DialogBuilder.buildDialog(activity, "", "余额不足", false, true);
		assertEquals("提示", shadowOf(d).getTitle().toString());
		assertEquals("余额不足", shadowOf(d).getMessage().toString());
		// The click dismisses the dialog through a posted message, so the looper is idled before
		// isShowing is checked.
		d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(d.isShowing());

		DialogInterface.OnClickListener record = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				calls.add(which);
			}
		};
		// A blank label and a null label both fall back to the platform's OK and Cancel texts. The
		// same listener records whichever button fires, here only the negative one.
		d = (AlertDialog) DialogBuilder.buildDialogWithOnClickCallBack(activity, "升级", "是否升级？", " ", null, record, record);
		assertEquals(activity.getString(android.R.string.ok), d.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		assertEquals(activity.getString(android.R.string.cancel), d.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
		assertFalse(shadowOf(d).isCancelable());
		d.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals(Arrays.<Object>asList(DialogInterface.BUTTON_NEGATIVE), calls);

		// showToast with a null title also gets the default title; its dialog is read back as the
		// latest alert dialog.
		DialogBuilder.showToast(activity, null, "网络异常");
		assertEquals("提示", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		// showToastDialog returns its dialog already shown and, unlike the one above, cancelable.
		Dialog toast = DialogBuilder.showToastDialog(activity, "错误", "登录失败");
		assertEquals("错误", shadowOf((AlertDialog) toast).getTitle().toString());
		assertTrue(toast.isShowing() && shadowOf(toast).isCancelable());

		// showTips puts the bitmap into an ImageView as the content frame's only child and moves
		// the window to the offsets asserted below.
		Bitmap tip = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
		DialogBuilder.showTips(activity, tip);
		AlertDialog tips = ShadowAlertDialog.getLatestAlertDialog();
		WindowManager.LayoutParams lp = tips.getWindow().getAttributes();
		assertEquals(440, lp.x);
		assertEquals(-120, lp.y);
		ImageView image = (ImageView) ((ViewGroup) tips.findViewById(android.R.id.content)).getChildAt(0);
		assertSame(tip, ((BitmapDrawable) image.getDrawable()).getBitmap());
	}

	@Test
	public void confirmDialogPassesItselfToConfirmAndCancel() {
		// buildFundConfirmDialog shows the dialog itself. btn_left reports cancel and btn_right
		// reports confirm, each passing the dialog, and neither click dismisses it.
		FundDialog d = DialogBuilder.buildFundConfirmDialog(activity, "确定退出吗？", new FundConfirmDialog.OnClickListener() {
			public void confirm(FundDialog dialog) {
				calls.add("confirm");
				calls.add(dialog);
			}

			public void cancel(FundDialog dialog) {
				calls.add("cancel");
				calls.add(dialog);
			}
		});
		assertTrue(d.isShowing());
		assertEquals("确定退出吗？", ((TextView) d.findViewById(R.id.tv_info)).getText().toString());
		d.findViewById(R.id.btn_left).performClick();
		d.findViewById(R.id.btn_right).performClick();
		assertEquals(Arrays.<Object>asList("cancel", d, "confirm", d), calls);
		assertTrue(d.isShowing());
	}

	@Test
	public void itemSelectMarksChosenRowAndConfirmsOnTap() {
		// Position 1 preselects the second row; confirm records the dialog's current position when
		// it fires.
		ItemSelectDialog d = DialogBuilder.buildFundItemSelectDialog(activity, Arrays.asList("工商银行", "建设银行", "农业银行"), 1,
				new ItemSelectDialog.ItemSelectDialogListener() {
					public void confirm(ItemSelectDialog dialog) {
						calls.add(dialog.getCurSelectPosition());
					}

					public void cancel(ItemSelectDialog dialog) {
						calls.add("cancel");
					}
				});
		// Showing and idling lets the ListView lay out its rows, so getChildAt returns them.
		d.show();
		ShadowLooper.idleMainLooper();
		ListView list = (ListView) d.findViewById(R.id.list);
		assertEquals("建设银行", ((TextView) list.getChildAt(1).findViewById(R.id.tv_card)).getText().toString());
		int[] radios = new int[3];
		for (int i = 0; i < 3; i++) {
			ImageView radio = (ImageView) list.getChildAt(i).findViewById(R.id.iv_selet_img);
			// getCreatedFromResId tells which drawable resource each row's radio image was made
			// from: active for the chosen row, normal for the others.
			radios[i] = shadowOf(radio.getDrawable()).getCreatedFromResId();
		}
		assertEquals(Arrays.toString(new int[] { R.drawable.radio_normal, R.drawable.radio_active, R.drawable.radio_normal }),
				Arrays.toString(radios));
		// A single tap on row 2 updates the position, calls confirm and dismisses the dialog.
		list.performItemClick(list.getChildAt(2), 2, 2);
		assertEquals(Arrays.<Object>asList(2), calls);
		assertEquals(2, d.getCurSelectPosition());
		assertFalse(d.isShowing());
	}

	@Test
	public void itemSelectShownWithoutSetPositionListsItemsFirstChosen() {
		// Built directly, without the builder and never given a position, the dialog still marks
		// the first row active.
		ItemSelectDialog d = new ItemSelectDialog(activity, R.style.dialog_theme, Arrays.asList("工商银行", "建设银行"));
		d.show();
		ShadowLooper.idleMainLooper();
		ListView list = (ListView) d.findViewById(R.id.list);
		assertEquals(2, list.getChildCount());
		ImageView radio = (ImageView) list.getChildAt(0).findViewById(R.id.iv_selet_img);
		assertEquals(R.drawable.radio_active, shadowOf(radio.getDrawable()).getCreatedFromResId());
	}

	/**
	 * Builds and shows a five-item wheel at the given position. getItemText prefixes each label
	 * with its index so asserts can tell rows apart, and onClickEnsure records the confirmed
	 * position.
	 */
	private ArrayDialog wheelDialog(int position) {
		ArrayDialog d = DialogBuilder.buildArrayDialog(activity, Arrays.asList("一月", "二月", "三月", "四月", "五月"), position,
				new ArrayDialog.ArrayDialogListener() {
					public void onClickEnsure(ArrayDialog dialog, int position) {
						calls.add(position);
					}

					public CharSequence getItemText(Object item, int index) {
						return index + ":" + item;
					}
				});
		d.show();
		ShadowLooper.idleMainLooper();
		return d;
	}

	/**
	 * Sends down, move and up events at x 10, 10 ms apart, which the wheel turns into a scroll by
	 * whole rows.
	 */
	private static void drag(View v, float fromY, float toY) {
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, fromY, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10, toY, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 10, toY, 0));
	}

	@Test
	public void wheelConfirmKeepsPositionAndCancelRestoresIt() {
		ArrayDialog d = wheelDialog(1);
		WheelView wheel = (WheelView) d.findViewById(R.id.scroll_view);
		List<String> texts = new ArrayList<String>();
		for (int i = 0; i < wheel.getChildCount(); i++) {
			texts.add(((TextView) wheel.getChildAt(i)).getText().toString());
		}
		// With item 1 current, the five visible rows start with an empty row above item 0 and end
		// at item 3, so the current item sits in the middle row.
		assertEquals(Arrays.asList("", "0:一月", "1:二月", "2:三月", "3:四月"), texts);

		int itemHeight = wheel.getChildAt(0).getHeight();
		assertTrue(itemHeight > 0);
		// A drag up by two rows plus one pixel moves from item 1 to item 3; the extra pixel puts
		// the distance just past two whole rows.
		drag(wheel, 150, 150 - 2 * itemHeight - 1);
		assertEquals(3, wheel.getCurrentItem());
		// btn_right confirms: it reports 3 and dismisses the dialog.
		d.findViewById(R.id.btn_right).performClick();
		assertEquals(Arrays.<Object>asList(3), calls);
		assertFalse(d.isShowing());

		// Shown again, the wheel keeps the confirmed item.
		d.show();
		assertEquals(3, wheel.getCurrentItem());
		// A drag down by three rows and a pixel from item 3 lands on item 0.
		drag(wheel, 50, 50 + 3 * itemHeight + 1);
		assertEquals(0, wheel.getCurrentItem());
		// btn_left cancels: the wheel returns to 3, the item held when the dialog was shown, and
		// nothing new is reported.
		d.findViewById(R.id.btn_left).performClick();
		assertEquals(3, wheel.getCurrentItem());
		assertEquals(Arrays.<Object>asList(3), calls);
	}

	@Test
	public void wheelKeepsPositionPerTag() {
		ArrayDialog d = wheelDialog(0);
		WheelView wheel = (WheelView) d.findViewById(R.id.scroll_view);
		// Each tag keeps its own confirmed item. Tag 1 confirms 2, and tag 2 starts from the build
		// position 0 and confirms 4. Tag 1 then reopens at 2, and after clearPosition(2) tag 2
		// reopens at 0. isUsed is true for tag 1 and false for tag 3, which was never shown.
		d.setTag(1);
		d.show();
		wheel.setCurrentItem(2);
		d.findViewById(R.id.btn_right).performClick();
		d.setTag(2);
		d.show();
		assertEquals(0, wheel.getCurrentItem());
		wheel.setCurrentItem(4);
		d.findViewById(R.id.btn_right).performClick();
		d.setTag(1);
		d.show();
		assertEquals(2, wheel.getCurrentItem());
		d.findViewById(R.id.btn_left).performClick();
		d.clearPosition(2);
		d.setTag(2);
		d.show();
		assertEquals(0, wheel.getCurrentItem());
		assertTrue(d.isUsed(1) && !d.isUsed(3));
	}

	@Test
	public void loadingDialogPlaysGifAndShowsSeconds() {
		// An empty message gets the default loading text.
		ProgressDialog p = DialogBuilder.getProgress(activity, "");
		p.show();
		ShadowLooper.idleMainLooper();
		assertEquals("正在加载中....", ((TextView) p.findViewById(R.id.title)).getText().toString());
		GifView gif = (GifView) p.findViewById(R.id.gifView);
		// the placeholder's two frames: a large square, then a small one
		assertEquals(0xff3388dd, ((BitmapDrawable) gif.getDrawable()).getBitmap().getPixel(3, 3));
		// 300 ms of looper time brings the second frame and 600 ms the first again, so playback
		// loops over the two frames.
		ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
		assertEquals(0xffffffff, ((BitmapDrawable) gif.getDrawable()).getBitmap().getPixel(3, 3));
		ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
		assertEquals(0xff3388dd, ((BitmapDrawable) gif.getDrawable()).getBitmap().getPixel(3, 3));

		TextView second = (TextView) p.findViewById(R.id.second);
		assertEquals(View.GONE, second.getVisibility());
		// The seconds view stays gone until displayTime is called; setSecond then writes the count
		// into it.
		p.displayTime();
		p.setSecond(5);
		assertEquals(View.VISIBLE, second.getVisibility());
		assertEquals("5", second.getText().toString());
		p.dismiss();
		assertFalse(p.isShowing());
		// dismiss also clears the GifView's drawable.
		assertNull(gif.getDrawable());
		p.dismiss(); // a second dismiss, as after a back-key cancel, is harmless
	}

	@Test
	public void downloadProgressShowsPercentAndSizeThenCompletes() {
		DownloadProgressDialog dp = new DownloadProgressDialog(activity, "新版本下载中");
		dp.show();
		// The first call's size, 1048576 bytes, becomes the bar's maximum and the second call's
		// 524288 its progress. Half gives 50.0%, and in units of 1048576 bytes the sizes read
		// 0.5M/1.0M.
		dp.refresh(1048576, 0);
		dp.refresh(524288, 1);
		// Idled so any update posted by refresh has run before the views are read.
		ShadowLooper.idleMainLooper();
		assertEquals("50.0%", dp.tvDownloadedPercent.getText().toString());
		assertEquals("0.5M/1.0M", dp.tvDownedSize.getText().toString());
		assertEquals(524288, dp.pb.getProgress());
		assertEquals(1048576, dp.pb.getMax());

		// State 2 closes the dialog and shows an alert with the completion message.
		dp.refresh(0, 2);
		ShadowLooper.idleMainLooper();
		assertFalse(dp.isShowing());
		assertEquals("下载完成！", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	/**
	 * A static nested class that extends Object directly, with a package-private field, so
	 * injection must read the holder's own declared fields.
	 */
	static class Holder {
		@ViewInject(id = R.id.content)
		TextView content;
	}

	@Test
	public void injectFillsAHolderWhoseClassExtendsObject() {
		View v = View.inflate(activity, R.layout.notify_layout, null);
		Holder h = new Holder();
		// injectID looks up each @ViewInject field's id in v and assigns the view it finds.
		InjectUtil.injectID(h, v);
		assertSame(v.findViewById(R.id.content), h.content);
	}

	@Test
	public void intentUtilHandsActionsToTheSystem() {
		IntentUtil.openWebPage(activity, "http://example.com/a");
		IntentUtil.dailPhone(activity, "95588");
		IntentUtil.callPhone(activity, "95533");
		IntentUtil.sendSms(activity, "10086", "查询");
		// Four helper calls started four intents, taken newest first and stored from the end, so
		// started[0] matches the first call.
		Intent[] started = new Intent[4];
		for (int i = 3; i >= 0; i--) { // the latest comes first
			started[i] = shadowOf(activity).getNextStartedActivity();
		}
		// Web pages go out as ACTION_VIEW on the URL, dialing and calling as tel: URIs, and SMS as
		// an smsto: URI with the text in the sms_body extra.
		assertEquals(Intent.ACTION_VIEW + " http://example.com/a", started[0].getAction() + " " + started[0].getData());
		assertEquals(Intent.ACTION_DIAL + " tel:95588", started[1].getAction() + " " + started[1].getData());
		assertEquals(Intent.ACTION_CALL + " tel:95533", started[2].getAction() + " " + started[2].getData());
		assertEquals(Intent.ACTION_SENDTO + " smsto:10086 查询",
				started[3].getAction() + " " + started[3].getData() + " " + started[3].getStringExtra("sms_body"));
		// getWifiSetting returns an intent for the Wi-Fi settings screen.
		assertEquals(Settings.ACTION_WIFI_SETTINGS, IntentUtil.getWifiSetting().getAction());
	}
}
