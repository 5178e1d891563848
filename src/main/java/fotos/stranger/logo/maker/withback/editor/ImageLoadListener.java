package fotos.stranger.logo.maker.withback.editor;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * The image loader's listener for a creation row's picture; the loader itself sets the picture.
 */
class ImageLoadListener extends SimpleImageLoadingListener {
    final CreationGridAdapter adapter;

    ImageLoadListener(CreationGridAdapter adapter) {
        this.adapter = adapter;
    }
}
