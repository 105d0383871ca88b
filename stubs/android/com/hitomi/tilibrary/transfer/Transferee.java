// Stand-in for Transferee: shows the config's current image full screen in a Dialog; a tap closes it.
package com.hitomi.tilibrary.transfer;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.vansz.glideimageloader.GlideImageLoader;

public class Transferee {
    private final Context context;
    private TransferConfig config;
    private Dialog dialog;

    public interface OnTransfereeLongClickListener {
        void onLongClick(ImageView imageView, String imageUri, int pos);
    }

    private Transferee(Context context) {
        this.context = context;
    }

    public static Transferee getDefault(Context context) {
        return new Transferee(context);
    }

    public Transferee apply(TransferConfig config) {
        this.config = config;
        return this;
    }

    public void show() {
        final TransferConfig c = config;
        if (c == null || c.nowIndex < 0 || c.nowIndex >= c.sourceUrls.size()) return;
        destroy();
        // Only the current image is shown, with no paging to the others; the library's viewer
        // pages through the whole list.
        final String url = c.sourceUrls.get(c.nowIndex);
        final Dialog shown = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog = shown;
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(c.backgroundColor);
        final ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setOnClickListener(v -> shown.dismiss());
        image.setOnLongClickListener(v -> {
            if (c.longClickListener != null) c.longClickListener.onLongClick(image, url, c.nowIndex);
            return c.longClickListener != null;
        });
        root.addView(image, new FrameLayout.LayoutParams(-1, -1));
        final View progress = c.progressIndicator == null ? null : c.progressIndicator.attach(root);
        if (c.indexIndicator != null) c.indexIndicator.attach(root, c.nowIndex, c.sourceUrls.size());
        GlideImageLoader loader = c.imageLoader != null ? c.imageLoader : GlideImageLoader.with(context);
        loader.loadSource(url, image, () -> {
            if (progress != null) progress.setVisibility(View.GONE);
        });
        shown.setContentView(root);
        shown.show();
    }

    private void destroy() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        dialog = null;
    }
}
