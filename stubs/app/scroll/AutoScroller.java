// Stand-in for androidx.core AutoScrollHelper (R8-renamed): the state its animation runnable reads.
package app.scroll;

import app.widget.DropDownList;

public abstract class AutoScroller {
    public DropDownList target;
    public RampScroller scroller = new RampScroller();
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;
    public ListTarget listTarget;

    public abstract boolean shouldAnimate();

    public interface ListTarget {
        void scrollListBy(int delta);
    }
}
