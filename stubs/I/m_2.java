// Stand-in for an R8-renamed library View (short package I) that FrameStatusUpdater mode 1 updates; no app job builds one.
package I;

public class m_2 {
    public int i;
    public int h;

    /** Called after i or h changed; the stand-in has nothing to lay out again. */
    public void f() {
    }
}
