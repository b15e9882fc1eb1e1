package lib.internal;

import org.fenveto.core.LocManager;
import org.fenveto.core.LocManagerListener;

/**
 * Runs on the main looper: hands a request's result to the waiting listener, once. The listener is
 * cleared first, so a later result of the same request finds no one to tell.
 */
public class PostResultRunnable implements Runnable {

    private final LocManager manager;
    private final LocManagerListener.LocationRequestResult result;
    private final int precision;

    public PostResultRunnable(final LocManager manager, final LocManagerListener.LocationRequestResult result, final int precision) {
        this.manager = manager;
        this.result = result;
        this.precision = precision;
    }

    @Override
    public void run() {
        final LocManagerListener listener = LocManager.getListener(manager);
        if (listener != null) {
            LocManager.clearListener(manager);
            listener.onLocationResult(result, precision);
        }
    }
}
