/*
 * Wheel picker dialog that shows an array of items in a WheelView with five visible rows and
 * remembers one selected position per integer tag. setTag stores the current position under the
 * old tag and restores the one saved for the new tag, or 0 if there is none, so one dialog can
 * serve several data sets. setData then builds a fresh adapter and moves the wheel to that
 * position. show and dismiss both return the wheel to the stored position, so a scroll that was
 * never confirmed is dropped when the dialog reopens.
 */
package com.talsaria.xgx.dialog;

import android.content.Context;

import com.talsaria.xgx.adapter.ArrayWheelAdapter;
import com.talsaria.xgx.browseruat.R;
import com.talsaria.xgx.widget.WheelView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 滚轮选择框
 * <p>使用方法：
 * <p>setTag(类型)：用来将不同的数据放在不同的显示出来！
 * <p>setData:设置显示的内容
 * <p>setListData:设置显示的内容
 * <p>isUsed:是否使用过
 * <p>clearPosition:清除位置
 */
public class ArrayDialog extends FundDialog {
    WheelView wheelView;
    ArrayWheelAdapter adapter;
    /**
     * Stored index that show, dismiss and setData apply to the wheel; it can differ from the
     * wheel's live item.
     */
    int position = 0;
    /**
     * Stays -1 until the first setTag, which then saves the current position under key -1.
     */
    int curTag = -1;
    /**
     * Saved position per tag, written when the dialog leaves a tag or when clearPosition resets
     * it.
     */
    Map<Integer, Integer> map = new HashMap<Integer, Integer>();

    public interface ArrayDialogListener {
        void onClickEnsure(ArrayDialog dialog, int position);
        CharSequence getItemText(Object item, int index);
    }

    public int getCurTag() {
        return curTag;
    }
    public void stopScrool() {
        wheelView.stopScrolling();
    }
    public ArrayDialog(Context context) {
        super(context);
        this.context = context;
        setContentView(R.layout.dialog_array);
        wheelView = (WheelView) findViewById(R.id.scroll_view);
        wheelView.setVisibleItems(5);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Returning the wheel to the stored index drops any scroll made since the last
        // setPosition.
        wheelView.setCurrentItem(position);
    }
    public void setPosition(int position) {
        this.position = position;
        wheelView.setCurrentItem(position);
    }
    public boolean isUsed(int tag) {
        // A tag counts as used only after setTag has switched away from it or clearPosition has
        // reset it.
        return map.containsKey(tag);
    }


    @SuppressWarnings("unchecked")
    public void setData(Object[] array) {
        adapter = new ArrayWheelAdapter(context, array);
        wheelView.setViewAdapter(adapter);
        wheelView.setCurrentItem(position);
    }
    public void setData(final Object[] array, final ArrayDialogListener listener) {
        adapter = new ArrayWheelAdapter(context, array) {
            @Override
            public CharSequence getItemText(int index) {
                // Indexes outside the array give null without calling the listener.
                return  index>=0 && index < array.length ? listener.getItemText(array[index], index) : null;
            }
        };
        wheelView.setViewAdapter(adapter);
        wheelView.setCurrentItem(position);
    }

    public void clearPosition(int tag) {
        map.put(tag, 0);
    }
    public void setTag(int tag) {
        // Example: with curTag 1 and position 3, setTag(2) saves {1:3} and position becomes the
        // value saved for 2, or 0; the wheel only moves on the next show or setData.
        map.put(curTag, position);
        Integer pos = map.get(tag);
        curTag = tag;
        if( pos != null )
            position = pos;
        else
            position = 0;
    }
    public void setData(List<?> data){
        setData(data.toArray());
    }

    public void setListData(List<?> data, ArrayDialogListener listener) {
        setData(data.toArray(), listener);
    }

    @Override
    public void show() {
        wheelView.setCurrentItem(position);
        // The wheel is repositioned even when the dialog is already open; only the second show
        // call is skipped.
        if(!isShowing())
            super.show();
    }
    public int getCurPosition() {
        // Reads the wheel's live item, which may not yet be saved in position.
        return wheelView.getCurrentItem();
    }
}
