/*
 * Renders drawer menu rows, each showing an icon and a title whose resource ids come from the
 * DrawerMenuItem at that position. getView reuses the recycled row when the list supplies one and
 * otherwise inflates the row layout, then fills both views from the item.
 */
package net.bellanix.gminabilgoraj;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

class DrawerMenuAdapter extends ArrayAdapter<DrawerMenuItem> {

    private Context context;

    public DrawerMenuAdapter(Context context, int textViewResourceId, DrawerMenuItem[] objects) {
        super(context, textViewResourceId, objects);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        // Inflating only when convertView is null lets the list recycle rows. Passing false for
        // attachToRoot leaves adding the row to the parent list.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.list_item_drawer_menu, parent, false);
        }

        DrawerMenuItem item = getItem(position);

        // A null item leaves the row unchanged, so a recycled row keeps its previous icon and
        // title.
        if (item != null) {
            ImageView imageView = (ImageView) view.findViewById(R.id.menu_icon);
            TextView textView = (TextView) view.findViewById(R.id.menu_title);
            imageView.setImageDrawable(getContext().getResources().getDrawable(item.getImageId()));
            textView.setText(getContext().getResources().getString(item.getStringId()));
        }

        return view;
    }

}
