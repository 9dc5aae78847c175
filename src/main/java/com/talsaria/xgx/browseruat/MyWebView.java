/*
 * A WebView that reports keyboard show/hide changes by comparing, on each measure pass while a
 * listener is set, the bottom of the window's visible frame with the bottom seen on the previous
 * pass. The first such pass only records a baseline.
 */
package com.talsaria.xgx.browseruat;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.webkit.WebView;

public class MyWebView extends WebView {  
    // 最近一次的rect  
    private int preRectBottom = -1;  
      
    public MyWebView(Context context, AttributeSet attrs, int defStyle) {  
        super(context, attrs, defStyle);  
    }  
      
    public MyWebView(Context context, AttributeSet attrs) {  
        super(context, attrs);  
    }  
      
    public MyWebView(Context context) {  
        super(context);  
    }  
  
    // 通过刷新height判断键盘是否在显示  
    @Override  
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {  
    	if (mOnStateListener != null) {
    		Rect rect = new Rect();
   		    getWindowVisibleDisplayFrame(rect);
   		    
   		    // A value of -1 means no earlier pass, so nothing is reported yet; for example,
   		    // bottoms of 1920 and then 1100 report true, and 1100 and then 1920 report false.
   		    if (preRectBottom != rect.bottom && preRectBottom != -1) {
   		    	// Reports hidden (false) when the bottom grew back, shown (true) when it shrank.
   		    	mOnStateListener.onStateChanged(rect.bottom < preRectBottom);
   		    	
   		    }
   		    
   		 // This runs only while a listener is set, so the baseline always comes from a pass made
   		 // with a listener present.
   		 preRectBottom = rect.bottom;
    	}
   	    
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);  
    }  
  
    // 接口  
    public interface OnKeyboardStateListener {  
        public void onStateChanged(boolean state);  
    }  
  
    private OnKeyboardStateListener mOnStateListener;  
  
    /**
     * Passing null turns off both the reporting and the baseline tracking in onMeasure.
     */
    public void setOnStateListener(OnKeyboardStateListener listener) {  
        mOnStateListener = listener;  
    }
    
    @Override  
    public void onResume() {  
        super.onResume();  
    }  
}
