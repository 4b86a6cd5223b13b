package bannercallbacks;

import com.smaato.sdk.banner.widget.BannerViewLoader;

/**
 * Run once the loader's banner view has been collected: the loader lets go of the view and of the
 * callback waiting for its ad settings. The id names the calling site.
 */
public class BannerCallback implements Runnable {
    private final BannerViewLoader loader;

    public BannerCallback(BannerViewLoader loader, int id) {
        this.loader = loader;
    }

    @Override
    public void run() {
        loader.o = null;
        loader.u = null;
    }
}
