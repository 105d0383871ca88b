// Stand-in for Transferee's Glide image loader: loads a source image into the viewer through Glide.
package com.vansz.glideimageloader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class GlideImageLoader {
    private final Context context;

    private GlideImageLoader(Context context) {
        this.context = context;
    }

    public static GlideImageLoader with(Context context) {
        return new GlideImageLoader(context);
    }

    public void loadSource(String url, ImageView target, final Runnable done) {
        Glide.with(context).load(url).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> t, boolean first) {
                done.run();
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable r, Object model, Target<Drawable> t, DataSource source, boolean first) {
                done.run();
                return false;
            }
        }).into(target);
    }
}
