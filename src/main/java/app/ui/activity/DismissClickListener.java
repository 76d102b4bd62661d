/*
 * Dialog click listener whose effect depends on the action code: codes 0 and 1 do nothing, while
 * 2, 3 and any other value dismiss the dialog.
 */
package app.ui.activity;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener
{
    public final int action;

    public DismissClickListener(final int action) {
        this.action = action;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        switch (this.action) {
            // Unlisted codes such as 7 or -1 take this branch.
            default: {
                dialogInterface.dismiss();
                return;
            }
            case 3: {
                dialogInterface.dismiss();
                return;
            }
            case 2: {
                dialogInterface.dismiss();
                return;
            }
            case 1: {
                break;
            }
            case 0: {
                break;
            }
        }
    }
}
