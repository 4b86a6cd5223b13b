package resultcallbacks;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Verification;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.List;

/**
 * Sets a verification's parsed parameters on its builder and adds the parse errors to the
 * caller's error list. The id names the calling site.
 */
public class ResultCallback implements Consumer<ParseResult<String>> {
    private final Verification.Builder builder;
    private final List list;

    public ResultCallback(int id, Verification.Builder builder, List list) {
        this.builder = builder;
        this.list = list;
    }

    @Override
    public void accept(ParseResult<String> result) {
        builder.setVerificationParameters(result.value);
        Objects.onNotNull(result.errors, list::addAll);
    }
}
