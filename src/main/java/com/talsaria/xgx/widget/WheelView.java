/*
 * Rebuilds every child view from the adapter whenever the current item, the visible count or the
 * adapter changes, with no view reuse. A drag picks the new current item from how far the finger
 * has moved since ACTION_DOWN, measured in item heights.
 */
package com.talsaria.xgx.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.talsaria.xgx.adapter.WheelViewAdapter;

/**
 * 滚轮控件：以当前项为中心显示 visibleItems 项，上下拖动改变当前项。
 */
public class WheelView extends LinearLayout {
	private int visibleItems = 5;
	private WheelViewAdapter viewAdapter;
	private int currentItem = 0;

	// 拖动状态
	private boolean dragging;
	private float downY;
	private int downItem;

	public WheelView(Context context) {
		super(context);
		setOrientation(VERTICAL);
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	public void setVisibleItems(int count) {
		visibleItems = count;
		rebuild();
	}

	public void setViewAdapter(WheelViewAdapter adapter) {
		viewAdapter = adapter;
		if (adapter != null) {
			// Clamps the kept index into the new adapter's range; with no items it becomes 0.
			currentItem = Math.max(0, Math.min(currentItem, adapter.getItemsCount() - 1));
		}
		rebuild();
	}

	/**
	 * An index outside the adapter's items is ignored; without an adapter it is kept as is.
	 */
	public void setCurrentItem(int index) {
		if (viewAdapter != null && (index < 0 || index >= viewAdapter.getItemsCount())) {
			return;
		}
		currentItem = index;
		rebuild();
	}

	public int getCurrentItem() {
		return currentItem;
	}

	/**
	 * Ends a drag in progress; the wheel stays on its current item.
	 */
	public void stopScrolling() {
		dragging = false;
	}

	private void rebuild() {
		removeAllViews();
		if (viewAdapter == null) {
			return;
		}
		// Centres the current item. With 5 visible and current 0, indices -2 to 2 are built and
		// the first two are empty items. With an even count of 4 and current 3, indices 1 to 4 are
		// built and the current item sits just below the middle.
		int first = currentItem - visibleItems / 2;
		for (int i = first; i < first + visibleItems; i++) {
			View item = i >= 0 && i < viewAdapter.getItemsCount()
					? viewAdapter.getItem(i, null, this)
					: viewAdapter.getEmptyItem(null, this);
			if (item != null) {
				addView(item);
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (viewAdapter == null || getChildCount() == 0) {
			return super.onTouchEvent(event);
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			dragging = true;
			downY = event.getY();
			downItem = currentItem;
			break;
		case MotionEvent.ACTION_MOVE:
			// Item height is the view's height shared equally among its children.
			int itemHeight = getHeight() / getChildCount();
			if (dragging && itemHeight > 0) {
				// 向上拖动一项的高度，移到下一项
				int index = downItem + (int) ((downY - event.getY()) / itemHeight);
				index = Math.max(0, Math.min(index, viewAdapter.getItemsCount() - 1));
				if (index != currentItem) {
					setCurrentItem(index);
				}
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			dragging = false;
			break;
		default:
			break;
		}
		// Consuming every event, ACTION_DOWN included, is what makes the later ACTION_MOVE events
		// arrive here.
		return true;
	}
}
