package actions;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/** The action the server configures for the home screen: opens its value as a link. */
public class ConfigAction {
    public static void run(Activity activity, String value) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(value)));
    }
}
