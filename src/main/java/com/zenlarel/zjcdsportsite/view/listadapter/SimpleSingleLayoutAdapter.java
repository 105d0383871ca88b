/* RecyclerView adapter with one row layout; subclasses bind each row in convert. */
package com.zenlarel.zjcdsportsite.view.listadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Every row uses the one layout, so the view holder is an empty anonymous subclass and convert is
 * handed its itemView to fill.
 */
public abstract class SimpleSingleLayoutAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int layoutRes;
    private final List<T> data = new ArrayList<>();

    public SimpleSingleLayoutAdapter(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    protected abstract void convert(View itemView, T item, int position);

    public void clearAll() {
        data.clear();
        // Both changes redraw the whole list; addData appends, so pages added in turn stay in
        // order, and clearAll is for starting over.
        notifyDataSetChanged();
    }

    public void addData(List<T> list) {
        data.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The position indexes the internal list directly, so it must be below getItemCount.
        convert(holder.itemView, data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
