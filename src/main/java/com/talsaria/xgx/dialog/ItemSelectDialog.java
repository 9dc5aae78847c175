/*
 * Single-choice list dialog in which each string in dropListData becomes a row with a radio image.
 * isClick holds one flag per row, and oldPostion points at the single flag that is true.
 * setPosition and a tap both clear the old flag, set the new one and redraw through the adapter. A
 * tap also reports BUTTON_RIGHT to the FundDialog click listener, which is how DialogBuilder
 * confirms and dismisses on a tap. With null or empty data, inflater and isClick are never
 * created, so setPosition needs non-empty data.
 */
package com.talsaria.xgx.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.talsaria.xgx.browseruat.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表单选对话框
 */
public class ItemSelectDialog extends FundDialog {
    ListView list;
    /**
     * Created with the field rather than in onCreate, so setPosition can notify it before the list
     * exists.
     */
    DialogAdapter dialogAdapter = new DialogAdapter();
    LayoutInflater inflater;
    List<String> dropListData;
    /**
     * Index of the only true flag in isClick; it starts at 0.
     */
    int oldPostion;
    /**
     * Same length as dropListData, with exactly one true entry after construction.
     */
    boolean[] isClick;

    public interface ItemSelectDialogListener {
        void confirm(ItemSelectDialog dialog);
        void cancel(ItemSelectDialog dialog);
    }

    public ItemSelectDialog(Context context, List<String> data) {
        super(context);

        // A null list is replaced by an empty one, so getCount returns 0 instead of failing.
        if (data == null)
            data = new ArrayList<String>();

        dropListData = data;

        if (!dropListData.isEmpty()) { // 数据不为空
            inflater = LayoutInflater.from(context);
            isClick = new boolean[data.size()];

            for (int i = 0; i < data.size(); i++) {
                isClick[i] = false;
            }
            // The first row starts selected.
            isClick[0] = true;
            oldPostion = 0;
        }
    }

    public ItemSelectDialog(Context context, int theme, List<String> data) {
        // Same setup as the other constructor, but applies the given theme.
        super(context, theme);

        if (data == null)
            data = new ArrayList<String>();

        dropListData = data;

        if (!dropListData.isEmpty()) { // 数据不为空
            inflater = LayoutInflater.from(context);
            isClick = new boolean[data.size()];

            for (int i = 0; i < data.size(); i++) {
                isClick[i] = false;
            }
            isClick[0] = true;
            oldPostion = 0;
        }
    }

    private class DialogAdapter extends  BaseAdapter {

        @Override
        public int getCount() {
            return dropListData.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the row index, not the row's string.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View converView, ViewGroup parent) {
            // A recycled row is reused and only its text and image are updated.
            if (converView == null) {
                converView = inflater.inflate(R.layout.dialog_item_select, null);
            }
            TextView tvCard = (TextView) converView.findViewById(R.id.tv_card);
            ImageView imageView = (ImageView) converView.findViewById(R.id.iv_selet_img);
            tvCard.setText(dropListData.get(position));

            if (isClick[position]) {
                imageView.setImageResource(R.drawable.radio_active);
            } else {
                imageView.setImageResource(R.drawable.radio_normal);
            }
            return converView;
        }

    }

    public int getCurSelectPosition() {
        // Gives the last selected index, 0 if nothing else has been chosen.
        return oldPostion;
    }

    /**
     * position must lie in [0, size).
     */
    public void setPosition(int position) {
        // Example: with oldPostion 0, setPosition(2) clears flag 0, sets flag 2 and redraws the
        // rows.
        isClick[oldPostion] = false;
        isClick[position] = true;
        oldPostion = position;
        dialogAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select);
        list = (ListView) findViewById(R.id.list);
        list.setAdapter(dialogAdapter);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Uses the adapter attached to the list.
                DialogAdapter dialogAdapter = (DialogAdapter) parent.getAdapter();

                isClick[oldPostion] = false;
                isClick[position] = true;
                oldPostion = position;

                dialogAdapter.notifyDataSetChanged();

                // The listener is inherited and stays null until setOnClickListener is called.
                if (listener != null) {
                    listener.onClick(ItemSelectDialog.this, BUTTON_RIGHT);
                }
            }
        });

    }

    @Override
    public void show() {
        super.show();
    }

}
