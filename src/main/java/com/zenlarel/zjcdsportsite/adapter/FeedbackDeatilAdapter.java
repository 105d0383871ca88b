/*
 * Binds each feedback entry to a row with its submission time, its content and a three-column grid
 * of attached images; tapping a thumbnail opens a full-screen viewer. Each bind fills a fresh
 * image adapter from the entry's images, then builds a viewer config from the same images and
 * binds it to that row's grid. The Transferee instance comes from the caller and is shared by all
 * rows. Each tap applies the tapped row's config to it before showing.
 */
package com.zenlarel.zjcdsportsite.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hitomi.tilibrary.style.index.NumberIndexIndicator;
import com.hitomi.tilibrary.style.progress.ProgressPieIndicator;
import com.hitomi.tilibrary.transfer.TransferConfig;
import com.hitomi.tilibrary.transfer.Transferee;
import com.vansz.glideimageloader.GlideImageLoader;
import com.zenlarel.zjcdsportsite.R;
import com.zenlarel.zjcdsportsite.entity.FeedbackDeatilBean;

import java.util.ArrayList;
import java.util.List;

public class FeedbackDeatilAdapter extends BaseQuickAdapter<FeedbackDeatilBean.ValBean, BaseViewHolder>{

    private FeedbackImgAdapter feedbackImgAdapter;
    /**
     * Supplied by the caller; every row's tap reuses this one viewer with that row's config.
     */
    private Transferee transfer; //图片大图浏览



    public FeedbackDeatilAdapter(List<FeedbackDeatilBean.ValBean> datas, Transferee transferee) {
        super(R.layout.item_feedbackdeatil, datas);
        this.transfer = transferee;
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedbackDeatilBean.ValBean item) {
        helper.setText(R.id.tv_feedbacktime, "提交时间:" + item.getCreateDate());
        helper.setText(R.id.tv_feedbackcontent, "反馈内容:" + item.getContent());
        //反馈图片
        feedbackImgAdapter = new FeedbackImgAdapter();
        RecyclerView gvFeed = helper.itemView.findViewById(R.id.img_rvs);
        gvFeed.setLayoutManager(new GridLayoutManager(mContext, 3));
        feedbackImgAdapter.addData(item.getImages());
        gvFeed.setAdapter(feedbackImgAdapter);

        //图片大图浏览
        List<String> sourceImageList = new ArrayList<>();
        // URLs are collected in the same order the image adapter receives the images, so an
        // adapter position maps to the same index here: the second thumbnail (position 1) opens
        // the second URL.
        for (FeedbackDeatilBean.ValBean.ImagesBean imagesBean : item.getImages()){
            sourceImageList.add(imagesBean.getUrl());
        }
        // The config is bound with the imgbgall id, which is the image view in each grid cell, so
        // the viewer can find the thumbnails in this row's grid.
        final TransferConfig config = TransferConfig.build().setSourceUrlList(sourceImageList)
                .setProgressIndicator(new ProgressPieIndicator()).
                        setIndexIndicator(new NumberIndexIndicator())
                        .setImageLoader(GlideImageLoader.with(mContext)).
                        setBackgroundColor(Color.parseColor("#000000"))//背景色
                        .enableHideThumb(false)
                        .setOnLongClickListener(new Transferee.OnTransfereeLongClickListener() {
                            @Override
                            public void onLongClick(ImageView imageView, String imageUri, int pos) {
                            }
                        })
                        .bindRecyclerView(gvFeed, R.id.imgbgall);

        feedbackImgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //图片大图查看
                config.setNowThumbnailIndex(position);
                transfer.apply(config).show();
            }
        });
    }
}
