/*
 * Adapts a list of Data rows to plain TextViews, one per row, with each item id equal to its
 * position.
 */
package net.bellanix.gminabilgoraj.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import net.bellanix.gminabilgoraj.models.Data;

import java.util.List;

/**
 * Shows each Data row as its title, date (when it has one) and content part.
 */
public class DataAdapter extends BaseAdapter {

    private final Context context;
    private final List<Data> data;

    public DataAdapter(Context context, List<Data> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Data getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused as it is, so any convertView passed in must be a TextView made
        // by this method.
        TextView view = convertView != null ? (TextView) convertView : new TextView(context);
        Data item = getItem(position);
        // Rows built with the six-argument Data constructor have a null date, so the middle line
        // drops out. Title A with part B gives "A\nB", while adding date D gives "A\nD\nB".
        String date = item.getDate() != null ? item.getDate() + "\n" : "";
        view.setText(item.getTitle() + "\n" + date + item.getContentPart());
        view.setPadding(16, 16, 16, 16);
        return view;
    }
}
