/*
 * Serves an array's elements to a wheel by index, setting item_demo as the row layout and tv_info
 * as the view that gets each element's text.
 */
package com.talsaria.xgx.adapter;

import android.content.Context;
import android.widget.TextView;

import com.talsaria.xgx.browseruat.R;

/**
 * Array wheel adapter.
 */
public class ArrayWheelAdapter<T> extends AbstractWheelTextAdapter {
    
    // Items
    private T items[];
    
    /**
     * Constructor
     * @param context the current context
     * @param items the items
     */
    public ArrayWheelAdapter(Context context, T items[]) {
        super(context);
        
        // Setting text view resource 
        setItemResource(R.layout.item_demo);
        setItemTextResource(R.id.tv_info);
        
        this.items = items;
    }

    @Override
    public CharSequence getItemText(int index) {
        // Out-of-range indexes return null, CharSequence elements come back unchanged, and any
        // other element gives its toString.
        if (index >= 0 && index < items.length) {
            T item = items[index];
            if (item instanceof CharSequence) {
                return (CharSequence) item;
            }
            return item.toString();
        }
        return null;
    }

    @Override
    public int getItemsCount() {
        return items.length;
    }

	@Override
	protected void configureTextView(TextView view) {
		
	}
    
}
