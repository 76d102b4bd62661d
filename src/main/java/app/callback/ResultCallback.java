package app.callback;

public interface ResultCallback {

	void onResult(V3.b_2 result);

}
