/*
 * Turns a click into an outside intent. The fragment and a kind are fixed at construction; each
 * click reads a string resource through the fragment and starts the matching mail or browser
 * intent from it.
 */
package about;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dorridex.matcher.R;

/**
 * The About screen's buttons: 0 writes to the developers, 1 opens the terms, 2 the privacy policy.
 */
public final class AboutClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final int kind;

    public AboutClickListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                fragment.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + fragment.getString(R.string.about_contact_email))));
                break;
            case 1:
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(R.string.about_terms_url))));
                break;
            // Any kind other than 0 or 1, not only 2, opens the privacy policy URL.
            default:
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(R.string.about_privacy_url))));
                break;
        }
    }
}
