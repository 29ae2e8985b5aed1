// Stand-in for a Play services client (R8-renamed; see com.google.android.gms.common.internal.a_2).
package service;

public abstract class ServiceClient extends com.google.android.gms.common.internal.a_2 {
}
