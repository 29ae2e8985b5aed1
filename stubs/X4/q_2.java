// Stand-in for kotlin.jvm.internal.Ref.BooleanRef under its renamed name (element renamed N).
package X4;

public class q_2 {
    public boolean N;
}
