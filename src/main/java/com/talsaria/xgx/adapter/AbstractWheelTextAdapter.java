/*
 * Builds wheel item views from one layout. getItem inflates a view or reuses the one given, writes
 * the subclass's text into the text view found by id, then lets the subclass style it.
 * getEmptyItem gives the same layout with blank text. Both ids must be set through the setters
 * before the first item is built.
 */
package com.talsaria.xgx.adapter;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Base of the text wheel adapters: inflates the item layout and puts the item's text
 * in its text view.
 */
public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {

    protected Context context;
    protected LayoutInflater inflater;

    // Item layout and the id of its text view
    private int itemResourceId;
    private int itemTextResourceId;

    /**
     * Holds the observers that callers register and unregister through the WheelViewAdapter
     * methods.
     */
    private final DataSetObservable observable = new DataSetObservable();

    protected AbstractWheelTextAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setItemResource(int itemResourceId) {
        this.itemResourceId = itemResourceId;
    }

    public void setItemTextResource(int itemTextResourceId) {
        this.itemTextResourceId = itemTextResourceId;
    }

    /**
     * Returns the text of an item, or null for an index outside the items.
     */
    public abstract CharSequence getItemText(int index);

    /**
     * Styles the text view of an item after its text is set.
     */
    protected abstract void configureTextView(TextView view);

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        // An out-of-range index gives null before any view is inflated, so callers must handle a
        // null item.
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        View view = getView(convertView, parent);
        // The item layout must hold a text view under itemTextResourceId; otherwise this lookup is
        // null and setText throws.
        TextView textView = (TextView) view.findViewById(itemTextResourceId);
        CharSequence text = getItemText(index);
        // A null text from the subclass is shown as an empty string.
        textView.setText(text == null ? "" : text);
        configureTextView(textView);
        return view;
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        View view = getView(convertView, parent);
        ((TextView) view.findViewById(itemTextResourceId)).setText("");
        return view;
    }

    /**
     * Reuses convertView as given, without checking that it came from itemResourceId. Otherwise it
     * inflates without attaching to parent, so the caller must add the view.
     */
    private View getView(View convertView, ViewGroup parent) {
        return convertView != null ? convertView : inflater.inflate(itemResourceId, parent, false);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }
}
