/*
 * Callback that takes a single Google Play services API Result.
 */
package app.callback;

public interface ResultCallback {

	void onResult(com.google.android.gms.common.api.Result result);

}
