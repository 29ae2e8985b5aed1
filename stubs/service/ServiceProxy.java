// Stand-in for a Play services service proxy (R8-renamed; see binder.BaseProxy).
package service;

import android.os.IBinder;

public class ServiceProxy extends binder.BaseProxy {
    public ServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
