/*
 * Non-cancelable dialog that shows a download's progress bar, its percentage and the downloaded
 * and total megabytes. The caller reports through refresh(size, flag): flag 0 sets the total, 1
 * the bytes done, 2 completion and -1 failure. refresh formats the text and posts the flag to a
 * Handler, which updates the views on the thread that built the dialog. Both refresh and setFinish
 * need onCreate to have run, since the formatter and views are set there, and the total must be
 * reported before any progress.
 */
package com.talsaria.xgx.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talsaria.xgx.browseruat.R;
import com.talsaria.xgx.util.StringUtil;

import java.text.DecimalFormat;

/**
 * A dialog to show progress data to user. <br>
 * 在DialogBuilder的基础上显示下载进度<br>
 */
public class DownloadProgressDialog extends Dialog {
	private static final int MB = 1048576;  //1024*1024 
	public static int K = 1024;
	private int downLoadFileSize;
	private int fileTotalSize;
	public DecimalFormat dFormat;

	public ProgressBar pb;
	public TextView tvDownedSize;   //已下载文件大小  
	public TextView tvDownloadedPercent;/// 已经下载百分比   

	private Context ctx;
	private String msg;
	private String downloadPercent = "";  //准备用来专门存放下标百分比   
	private String downLoadedMB = "";  //准备用来存放当前下载的文件  
	private String totalMBSize = "";  //准备用来存放文件总大小  ///存放进度条右边的那个TEXTVIEW的具体内容   

	/**
	 * The Handler binds to the Looper of the thread that constructs the dialog, so views are only
	 * touched there.
	 */
	private Handler handler = new Handler() {

		/*
		 * (non-Javadoc)
		 * 
		 * @see android.os.Handler#handleMessage(android.os.Message)
		 */
		@Override
		public void handleMessage(Message msg) {
			if (Thread.currentThread().isInterrupted()) {
				// 中断时只交给父类处理
				super.handleMessage(msg);
			} else {
				switch (msg.what) {
					// Case 0 has no break, so setting the maximum also redraws the progress and
					// both labels.
					case 0:
						pb.setMax(fileTotalSize); // 这里是设置最大值 
					case 1:
						pb.setProgress(downLoadFileSize);
						tvDownloadedPercent.setText(downloadPercent + "%");
						tvDownedSize.setText(downLoadedMB + "/" + totalMBSize);
						break;
					case 2:
						// Dismisses the progress dialog and opens a completion alert whose button
						// just closes it.
						dismiss();
						new AlertDialog.Builder(ctx)
								.setTitle("提示信息")
								.setMessage("下载完成！")
								.setNegativeButton("确定", new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {

									}
								}).show();
						break;
					case -1:
						// The message text is read from the data bundle under the key error and
						// shown in a closable alert.
						String error = msg.getData().getString("error");
						DialogBuilder.showToastDialog(ctx, null, error);
						break;
					default:
						break;
				}
				super.handleMessage(msg);
			}
		}
	};

	/**
	 * Constructor 
	 * 
	 * @param context
	 * @param title
	 *            the title's String value
	 * @param msg
	 *            the msg's String value
	 */
	public DownloadProgressDialog(Context context, String title, String msg) {
		super(context);
		ctx = context;
		// The back key cannot close the dialog; it is dismissed only by a flag-2 message.
		setCancelable(false);
		setTitle(title);
		this.msg = msg;
	}

	/**
	 * Constructor use a empty msg
	 * 
	 * @param context
	 */
	public DownloadProgressDialog(Context context) {
		this(context, "");
	}

	/**
	 * 
	 * Constructor
	 * 
	 * @param context
	 *            the context
	 * @param msg
	 *            the msg's String value
	 */
	public DownloadProgressDialog(Context context, String msg) {
		this(context, "正在下载", msg);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Dialog#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.dialog_download_progress);
		dFormat = (DecimalFormat)DecimalFormat.getInstance();
		// The pattern keeps one decimal, for example 12.345 becomes 12.3 and 0.5 stays 0.5.
		dFormat.applyPattern("#0.0");

		TextView msgView = (TextView) findViewById(R.id.progress_dialog_msg);
		// An empty message keeps whatever text the layout already holds.
		if (!StringUtil.isEmpty(msg)) {
			msgView.setText(msg);
		}

		pb=(ProgressBar) findViewById(R.id.down_pb);
		tvDownloadedPercent = (TextView) findViewById(R.id.leftText);
		tvDownedSize = (TextView) findViewById(R.id.rightText);
	}

	/**
	 * 更新下载进度信息 <br>
	 * 分别使用0和1代表文件总大小和已下载文件大小，-1代表下载失败，2代表下载完成<br>
	 * 
	 * @param size 表示文件大小或者已下载文件大小
	 * @param flag 标志，0表示文件总大小，1表示已下载文件大小，-1下载失败，2下载完成
	 */
	public void refresh(int size, int flag) {
		if(flag== 1){
			// fileTotalSize starts at 0, so refresh(total, 0) must come before any flag-1 call to
			// get a usable percentage.
			downLoadFileSize = size;
			//已下载百分比
			downloadPercent = dFormat.format((size*100.0/fileTotalSize));
			//已下载多少M
			downLoadedMB = dFormat.format(size*1.0/MB)+"M";
		}else if(flag == 0){
			fileTotalSize = size;
			totalMBSize = dFormat.format(fileTotalSize*1.0/MB)+"M";
		}
		// For flags 2 and -1, size is ignored and only the message is posted.
		Message msg = new Message();
		msg.what = flag;
		handler.sendMessage(msg);
	}

	/**
	 * 设置下载完成
	 */
	public void setFinish(){
		// Sets the bar directly instead of through the Handler, so it must be called on the thread
		// that owns the views.
		pb.setProgress(fileTotalSize);
	}
}
