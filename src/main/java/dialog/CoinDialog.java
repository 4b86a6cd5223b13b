package dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.Altalia.NgodingInc.Minecraft.Ben_10_Skin_Addon_Minecraft_PE.R;

/**
 * The new screens' message dialog: a title, a description and a primary button, plus a secondary
 * button once its text is set. Each button runs its listener.
 */
public class CoinDialog extends AppCompatDialog {
    public CoinDialogListener primaryListener;
    public CoinDialogListener secondaryListener;
    private final TextView titleText;
    private final TextView descriptionText;
    private final Button primaryButton;
    private final Button secondaryButton;

    public CoinDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_coin);
        titleText = findViewById(R.id.txtDialogTitle);
        descriptionText = findViewById(R.id.txtDialogDescription);
        primaryButton = findViewById(R.id.btnPrimary);
        secondaryButton = findViewById(R.id.btnSecondary);
        primaryButton.setOnClickListener(view -> primaryListener.onAction(this));
        secondaryButton.setOnClickListener(view -> secondaryListener.onAction(this));
    }

    public void setTitleText(String text) {
        titleText.setText(text);
    }

    public void setDescriptionText(String text) {
        descriptionText.setText(text);
    }

    public void setPrimaryButtonText(String text) {
        primaryButton.setText(text);
    }

    public void setSecondaryButtonText(String text) {
        secondaryButton.setText(text);
        secondaryButton.setVisibility(View.VISIBLE);
    }

    /** What a button of the dialog does. */
    public interface CoinDialogListener {
        void onAction(CoinDialog dialog);
    }
}
