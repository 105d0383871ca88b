// Stand-in for Transferee's TransferConfig: the viewer's images, start index, indicators, loader and colours.
package com.hitomi.tilibrary.transfer;

import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import com.hitomi.tilibrary.style.index.NumberIndexIndicator;
import com.hitomi.tilibrary.style.progress.ProgressPieIndicator;
import com.vansz.glideimageloader.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class TransferConfig {
    List<String> sourceUrls = new ArrayList<>();
    int nowIndex;
    int backgroundColor = Color.BLACK;
    ProgressPieIndicator progressIndicator;
    NumberIndexIndicator indexIndicator;
    GlideImageLoader imageLoader;
    Transferee.OnTransfereeLongClickListener longClickListener;

    public static TransferConfig build() {
        return new TransferConfig();
    }

    public TransferConfig setSourceUrlList(List<String> urls) {
        sourceUrls = urls;
        return this;
    }

    public TransferConfig setProgressIndicator(ProgressPieIndicator indicator) {
        progressIndicator = indicator;
        return this;
    }

    public TransferConfig setIndexIndicator(NumberIndexIndicator indicator) {
        indexIndicator = indicator;
        return this;
    }

    public TransferConfig setImageLoader(GlideImageLoader loader) {
        imageLoader = loader;
        return this;
    }

    public TransferConfig setBackgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    /**
     * Argument ignored; the library uses it to hide the original thumbnail while open.
     */
    public TransferConfig enableHideThumb(boolean hide) {
        return this;
    }

    public TransferConfig setOnLongClickListener(Transferee.OnTransfereeLongClickListener listener) {
        longClickListener = listener;
        return this;
    }

    /**
     * Both arguments ignored; the library reads thumbnail views from the bound list.
     */
    public TransferConfig bindRecyclerView(RecyclerView recyclerView, int imageId) {
        return this;
    }

    public void setNowThumbnailIndex(int index) {
        nowIndex = index;
    }
}
