package vastcallbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Companion;

import java.util.List;

/** Sets a companion's parsed click trackings on its builder. The id names the calling site. */
public class BuilderCallback implements Consumer<List<?>> {
    private final Companion.Builder builder;

    public BuilderCallback(Companion.Builder builder, int id) {
        this.builder = builder;
    }

    @Override
    public void accept(List<?> clickTrackings) {
        builder.setCompanionClickTrackings(clickTrackings);
    }
}
