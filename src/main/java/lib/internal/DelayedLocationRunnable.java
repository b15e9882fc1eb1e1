package lib.internal;

import org.fenveto.core.LocManager;

/**
 * Posted by LocManager when nothing usable has come yet: while a listener still waits, it looks for
 * the device location again (which delivers or posts the next check).
 */
public class DelayedLocationRunnable implements Runnable {

    private final LocManager manager;

    public DelayedLocationRunnable(final LocManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        if (LocManager.getListener(manager) != null) {
            manager.fetchLocation(LocManager.getLocationCallback(manager));
        }
    }
}
