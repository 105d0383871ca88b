/* Glide's app module: makes Glide's annotation processor generate GlideApp in this package. */
package com.zenlarel.zjcdsportsite.view;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class ZjcdGlideModule extends AppGlideModule {
}
