// Stand-in for RxErrorHandler (library not served): what the app does with a failed request; here it logs the
// error and tells the user in a toast.
package me.jessyan.rxerrorhandler.core;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public class RxErrorHandler {
    private final Context context;
    private final String message;

    public RxErrorHandler(Context context, String message) {
        this.context = context;
        this.message = message;
    }

    /**
     * The library passes errors to its ResponseErrorListener instead.
     */
    public void handleError(Throwable t) {
        Log.w("RxErrorHandler", t);
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
