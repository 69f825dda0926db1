package app.listeners;

import android.content.DialogInterface;

/**
 * Variant 0 only dismisses the dialog.
 */
public final class ButtonClickListener implements DialogInterface.OnClickListener {
    // Selects which of the merged click actions runs.
    public final int variant;

    public ButtonClickListener(int variant) {
        this.variant = variant;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.variant) {
            case 0:
                dialogInterface.dismiss();
                break;
        }
    }
}
