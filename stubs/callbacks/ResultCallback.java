// Stand-in for kotlin.jvm.functions.Function1 under the name callbacks.ResultCallback (invoke renamed deliver).
package callbacks;

public interface ResultCallback {
    Object deliver(Object p1);
}
