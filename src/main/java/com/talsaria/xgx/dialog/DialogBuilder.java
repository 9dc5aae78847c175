/*
 * Static factory for dialogs: plain alerts with a default title and buttons, a loading dialog, an
 * image tip, and helpers that connect FundDialog subclasses to caller listeners. buildDialog,
 * buildDialogWithOnClickCallBack, showTips, showToast and buildFundConfirmDialog show the dialog
 * before returning. getProgress, buildFundItemSelectDialog and buildArrayDialog return it unshown
 * for the caller to show. The FundDialog helpers turn the which argument of a click into listener
 * calls by comparing it with BUTTON_LEFT or BUTTON_RIGHT.
 */
package com.talsaria.xgx.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.talsaria.xgx.browseruat.R;
import com.talsaria.xgx.util.StringUtil;

import java.util.List;

/**
 * Dialog建造者
 */
public final class DialogBuilder {

	/** private constructor */
	private DialogBuilder() {
	}

	protected static final String TAG = "DialogBuilder";

	/**
	 * 方法描述：初始化一个进度条
	 * @param ctx
	 * @param progressTitle
	 * @return
	 */
	public static ProgressDialog getProgress(Context ctx, String progressTitle) {
		ProgressDialog mProgressDialog = new ProgressDialog(ctx, progressTitle);
		// A window feature must be requested before content is set, and ProgressDialog only sets
		// its content in onCreate during the first show.
		mProgressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		return mProgressDialog;
	}

	/**<D>
	 * <P/>方法描述：建立Dialog
	 * @param ctx
	 * @param title dialog title
	 * @param msg dialog content
	 * @return dialog
	 */
	public static Dialog buildDialog(Context ctx, String title,
			String msg, boolean isCanceledOnTouchOutSide, boolean isCancelable) {
		// An empty title falls back to the default prompt text.
		String s = StringUtil.isEmpty(title) ? "提示" : title;
		Dialog dialog = new AlertDialog.Builder(ctx)
				.setTitle(s)
				.setIcon(android.R.drawable.ic_menu_info_details)
				.setMessage(msg)
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				})
				.create(); 
		dialog.setCancelable(isCancelable);
		dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutSide);
		// Any exception from show is swallowed, and the dialog is returned whether or not it
		// appeared.
		try{
			dialog.show();
		}catch(Exception e){}
		return dialog;
	}

	/**
	 * 方法描述：建立带onClick回调的Dialog
	 * @param ctx
	 * @param title dialog title,确定按钮增加onclick回调/取消按钮增加onclick回调
	 * @param msg dialog content
	 * @param confirmBtnLabel 确定按钮名称
	 * @param cancelBtnLabel 取消按钮名称
	 * @param confirmCallBackListener 按钮点击回调
	 * @param cancelCallBackListener
	 * @return dialog
	 */
	public static Dialog buildDialogWithOnClickCallBack(Context ctx,
			String title, String msg, String confirmBtnLabel,
			String cancelBtnLabel, DialogInterface.OnClickListener confirmCallBackListener,
			DialogInterface.OnClickListener cancelCallBackListener) {
		String dialogTitle = StringUtil.isEmpty(title) ? "提示" : title;
		// Blank labels fall back to the platform's own OK and Cancel strings.
		String confirmLabel = StringUtil.isBlank(confirmBtnLabel) ? ctx
				.getString(android.R.string.ok) : confirmBtnLabel;
		String cancelLabel = StringUtil.isBlank(cancelBtnLabel)
				? ctx.getString(android.R.string.cancel) : cancelBtnLabel;
		Dialog dialog = new AlertDialog.Builder(ctx)
				.setTitle(dialogTitle)
				.setMessage(msg)
				.setPositiveButton(confirmLabel, confirmCallBackListener)
				.setNegativeButton(cancelLabel, cancelCallBackListener)
				.setCancelable(false)
				.show();
		return dialog;
	}

	public static void showTips(Context ctx, Bitmap res) {
		AlertDialog tips_dialog = new AlertDialog.Builder(ctx).create();  
		Window window = tips_dialog.getWindow();  
		WindowManager.LayoutParams layoutParams = window.getAttributes();  
		// The offsets go into the window's attribute object before show, so they apply when the
		// window is first displayed.
		layoutParams.x = 440;  
		layoutParams.y = -120;  
		tips_dialog.show();  
		tips_dialog.setCancelable(true);
		tips_dialog.setCanceledOnTouchOutside(true);
		ImageView tips  = new ImageView(ctx);
		tips.setImageBitmap(res);
		// The image is set as content after show, replacing the layout the alert builds during its
		// first show.
		tips_dialog.setContentView(tips, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, 
				ViewGroup.LayoutParams.WRAP_CONTENT)
		);

	}



	/**<D>
	 * <P/>方法描述：建立Dialog并Toast
	 * @param ctx
	 * @param title dialog title
	 * @param msg dialog content
	 * @return dialog
	 */
	public static Dialog showToastDialog(Context ctx, String title, String msg){
		// The resulting alert can be closed by a touch outside or by the back key.
		return DialogBuilder.buildDialog(ctx, title, msg, true, true);
	}

	/**<D>
	 * <P/>方法描述：建立Dialog
	 * @param ctx
	 * @param title dialog title
	 * @param msg dialog content
	 */
	public static void showToast(Context ctx, String title, String msg){
		// Works like buildDialog but returns nothing, keeps the default cancelable setting and
		// does not catch errors from show.
		String s = StringUtil.isEmpty(title) ? "提示" : title;
		Dialog dialog = new AlertDialog.Builder(ctx)
				.setTitle(s)
				.setIcon(android.R.drawable.ic_menu_info_details)
				.setMessage(msg)
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				})
				.create();
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}
	
	//显示确认对话框
	public static FundDialog buildFundConfirmDialog(Context context, String msg, final FundConfirmDialog.OnClickListener onClickListener) {
		final FundDialog fundDialog = new FundConfirmDialog(context, msg);
		fundDialog.setOnClickListener(new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// 左按钮为取消，其余视为确定
				if (which == FundDialog.BUTTON_LEFT) {
					// The listener must be non-null; any button other than BUTTON_LEFT counts as
					// confirm.
					onClickListener.cancel(fundDialog);
				} else {
					onClickListener.confirm(fundDialog);
				}
			}
		});
		fundDialog.show();
		return fundDialog;
	}

	public static ItemSelectDialog buildFundItemSelectDialog(Context context, List<String> data,
		int curPosition, final ItemSelectDialog.ItemSelectDialogListener listener) {
		final ItemSelectDialog itemSelectDialog = new ItemSelectDialog(context, R.style.dialog_theme, data);
		itemSelectDialog.setOnClickListener(new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// Every click, including a tap on a list row, confirms and dismisses; cancel is
				// never called here.
				listener.confirm(itemSelectDialog);
				itemSelectDialog.dismiss();
			}
		});
		// Needs non-empty data and 0 <= curPosition < data.size(), because setPosition indexes the
		// selection flags.
		itemSelectDialog.setPosition(curPosition);
		return itemSelectDialog;
	}

	//显示滚轮选择对话框
	public static <T> ArrayDialog buildArrayDialog(Context context, List<T> data, int position, final ArrayDialog.ArrayDialogListener listener) {
		final ArrayDialog arrayDialog = new ArrayDialog(context);
		// The position is set before the data so that setListData opens the new adapter on that
		// item.
		arrayDialog.setPosition(position);
		arrayDialog.setListData(data, listener);
		arrayDialog.setOnClickListener(new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// Stopping the scroll first lets getCurPosition read a settled item.
				arrayDialog.stopScrool();
				if (which == FundDialog.BUTTON_RIGHT) {
					int position = ((ArrayDialog) dialog).getCurPosition();
					listener.onClickEnsure(arrayDialog, position);
					// Only a confirm saves the new index; for other buttons, dismiss moves the
					// wheel back to the old position.
					arrayDialog.setPosition(position);
				}
				arrayDialog.dismiss();
			}
		});
		return arrayDialog;
	}


}
