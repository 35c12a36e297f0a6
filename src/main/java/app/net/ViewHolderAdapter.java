/*
 * Adapts a list of items to rows inflated from one layout. getView inflates a row only when no
 * recycled row is given and stores a ViewHolder in that row's tag. The subclass's convert then
 * fills the row for the item at that position.
 */
package app.net;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * A list or grid adapter of one row layout; convert binds a row's views to its item.
 */
public abstract class ViewHolderAdapter<T> extends BaseAdapter {

    /** The views of a row, found once by their ids. */
    public static class ViewHolder {
        private final View root;
        private final SparseArray<View> views = new SparseArray<>();

        ViewHolder(View root) {
            this.root = root;
        }

        /**
         * Looks up each id in the row once and caches the view. An id that is not found stays null
         * and is searched again on the next call.
         */
        public View getView(int id) {
            View view = views.get(id);
            if (view == null) {
                view = root.findViewById(id);
                views.put(id, view);
            }
            return view;
        }
    }

    private final ArrayList<T> items;
    private final int layoutId;

    public ViewHolderAdapter(ArrayList<T> items, int layoutId) {
        this.items = items;
        this.layoutId = layoutId;
    }

    public abstract void convert(ViewHolder holder, T item);

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an item's id changes when items before it are added or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
            // The tag must stay this ViewHolder, because recycled rows are cast back from it.
            convertView.setTag(new ViewHolder(convertView));
        }
        convert((ViewHolder) convertView.getTag(), items.get(position));
        return convertView;
    }
}
