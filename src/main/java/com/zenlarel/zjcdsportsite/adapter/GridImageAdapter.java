/* Grid of picked images with an add tile (添加) while fewer than selectMax are picked; the picker, opened on the current selection, takes pictures out. */
package com.zenlarel.zjcdsportsite.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenlarel.zjcdsportsite.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Item positions below list.size() are images. Position list.size() is the add tile, which exists
 * only while the count is under selectMax.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    private final Context mContext;
    private final onAddPicClickListener mOnAddPicClickListener;
    private OnItemClickListener mItemClickListener;
    /**
     * The list starts empty, so before setList the grid shows just the add tile.
     */
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Defaults to 9. setSelectMax does not notify the adapter, so set it before the grid is first
     * shown.
     */
    private int selectMax = 9;

    public GridImageAdapter(Context context, onAddPicClickListener onAddPicClickListener) {
        this.mContext = context;
        this.mOnAddPicClickListener = onAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * The caller's list is copied, so later changes to it do not reach the grid; the adapter is
     * not notified here either.
     */
    public void setList(List<LocalMedia> list) {
        this.list = new ArrayList<>(list);
    }

    /**
     * Returns the adapter's own list, not a copy.
     */
    public List<LocalMedia> getData() {
        return list;
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.mItemClickListener = l;
    }

    @Override
    public int getItemCount() {
        // For example, with selectMax 9: 3 images give 4 items (3 images plus the add tile), and 9
        // images give 9 items with no tile.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_gridimage, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // This branch can be reached only when getItemCount added the extra tile slot.
        if (position == list.size()) {
            holder.ivImg.setImageResource(R.drawable.shape_add_tile);
            holder.tvAdd.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(v -> mOnAddPicClickListener.onAddPicClick());
            return;
        }
        // The text view must be hidden explicitly, because a recycled holder may last have shown
        // the add tile.
        holder.tvAdd.setVisibility(View.GONE);
        Glide.with(mContext).load(list.get(position).getPath()).into(holder.ivImg);
        holder.itemView.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                // The position is read when the click happens rather than captured at bind time,
                // because items can move after binding.
                mItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImg;
        TextView tvAdd;

        ViewHolder(View view) {
            super(view);
            ivImg = view.findViewById(R.id.iv_gridimage);
            tvAdd = view.findViewById(R.id.tv_gridadd);
        }
    }
}
