// Stand-in for Play services' BaseGmsClient (R8-renamed): q() is getService().
package com.google.android.gms.common.internal;

public abstract class a_2 {
    public abstract Object q();
}
