package richmedia;

import android.content.Context;

import com.smaato.sdk.core.flow.Flow;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** Loads the content of a rich-media ad from the app's assets. */
public class ContentLoader {
    private final Context context;

    public ContentLoader(Context context) {
        this.context = context;
    }

    /** A flow of the named asset's text; a missing or unreadable asset ends it with the failure. */
    public Flow<String> load(String assetsIdentifier) {
        return Flow.create(emitter -> {
            try (InputStream in = context.getAssets().open(assetsIdentifier)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                emitter.onNext(out.toString("UTF-8"));
                emitter.onComplete();
            } catch (IOException e) {
                emitter.onError(e);
            }
        });
    }
}
