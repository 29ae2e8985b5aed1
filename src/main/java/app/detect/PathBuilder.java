/*
 * Keeps one ArrayList of entries and reads it back in several ways. Header calls store alternating
 * name and value strings, which removeHeader drops and build turns into a HeaderList. Drawing
 * calls append path node objects, which the live nodes view exposes. The class searches and
 * describe treat entries as CompatFlag objects, and the Grouping methods key entries according to
 * kind. Every method works on the same entries list, so the casts in build, describe and the class
 * searches only succeed when every entry is of the type that method expects.
 */
package app.detect;

import app.compat.CompatFlag;
import app.net.HeaderList;
import app.path.ClosePathNode;
import app.path.CubicNode;
import app.path.HorizontalNode;
import app.path.LineNode;
import app.path.MoveNode;
import app.path.QuadNode;
import app.path.RelativeCubicNode;
import app.path.RelativeHorizontalNode;
import app.path.RelativeQuadNode;
import app.path.RelativeVerticalNode;
import app.path.SmoothNode;
import app.path.VerticalNode;
import app.support.HeaderChecks;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PathBuilder implements kotlin.collections.Grouping {
    /**
     * Fixed at construction: keyOf reads it, the int constructor sizes entries from it, and the
     * List constructor sets it to 7.
     */
    public final int kind;
    /**
     * Shared by every method; header pairs keep the name at an even index and its value at the
     * next odd index. The two-argument constructor stores the caller's list itself, so changes
     * show on both sides.
     */
    public ArrayList entries;

    /** Kinds 0-3 are the groupings the plate votes count (R6): kind 0 by length, the others by the entry itself. */
    @Override
    public Iterator sourceIterator() {
        return entries.iterator();
    }

    @Override
    public Object keyOf(Object element) {
        // For kind 0 each element must be a String, and its length, boxed as an Integer, is the
        // key, so "AB12" and "XY34" both fall in group 4; any other kind uses the element itself
        // as its key.
        return kind == 0 ? (Object) ((String) element).length() : element;
    }

    /**
     * Steps two at a time over the name slots and compares case-insensitively, so "content-type"
     * matches "Content-Type". Removing at i twice drops the name and then the value that has
     * shifted into its slot. The i -= 2 cancels the following i += 2, so the pair that slid into
     * position i is checked next: [A,1,B,2] with "a" leaves [B,2] and rechecks index 0.
     */
    public void removeHeader(String name) {
        ArrayList entries = this.entries;
        int i = 0;
        while (i < entries.size()) {
            if (name.equalsIgnoreCase((String) entries.get(i))) {
                entries.remove(i);
                entries.remove(i);
                i -= 2;
            }
            i += 2;
        }
    }

    public static String describe(PathBuilder pathBuilder) {
        ArrayList names = new ArrayList();
        Iterator it = ((Iterable) pathBuilder.entries).iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Each entry must be a CompatFlag; only its runtime class's simple name is kept,
            // joined with " | ", and an empty list gives an empty string.
            names.add(((CompatFlag) next).getClass().getSimpleName());
        }
        return String.join(" | ", names);
    }

    /**
     * Each drawing call appends one new node at the end of entries, so node order is call order.
     */
    public void smoothTo(float x, float y) {
        this.entries.add(new SmoothNode(x, y));
    }

    public void verticalTo(float y) {
        this.entries.add(new VerticalNode(y));
    }

    public void quadTo(float x1, float y1, float x2, float y2) {
        this.entries.add(new QuadNode(x1, y1, x2, y2));
    }

    public void relativeQuadTo(float x1, float y1, float x2, float y2) {
        this.entries.add(new RelativeQuadNode(x1, y1, x2, y2));
    }

    public void relativeVerticalTo(float y) {
        this.entries.add(new RelativeVerticalNode(y));
    }

    /**
     * Copies the given list into a new ArrayList, so later changes to either list stay separate.
     */
    public PathBuilder(List list) {
        this.kind = 7;
        this.entries = new ArrayList(list);
    }

    public void lineTo(float x, float y) {
        this.entries.add(new LineNode(x, y));
    }

    public void horizontalTo(float x) {
        this.entries.add(new HorizontalNode(x));
    }

    public void relativeHorizontalTo(float x) {
        this.entries.add(new RelativeHorizontalNode(x));
    }

    public void moveTo(float x, float y) {
        this.entries.add(new MoveNode(x, y));
    }

    public void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        this.entries.add(new CubicNode(x1, y1, x2, y2, x3, y3));
    }

    public void relativeCubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        this.entries.add(new RelativeCubicNode(x1, y1, x2, y2, x3, y3));
    }

    public void addClosePath() {
        this.entries.add(ClosePathNode.INSTANCE);
    }

    public HeaderList build() {
        // Needs every entry to be a String; the alternating name and value order passes into the
        // array unchanged.
        return new HeaderList((String[]) this.entries.toArray(new String[0]));
    }

    public PathBuilder(int kind, ArrayList list) {
        this.kind = kind;
        this.entries = list;
    }

    /**
     * Kind 5 starts with capacity 20 and other kinds with 32; kind 6 leaves entries null, so it
     * must be assigned before any method that reads it is called.
     */
    public PathBuilder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 5:
                this.entries = new ArrayList(20);
                return;
            case 6:
                return;
            default:
                this.entries = new ArrayList(32);
                return;
        }
    }

    /**
     * Matches the exact runtime class only, so an instance of a subclass is not returned; gives
     * the first match in list order, or null.
     */
    public CompatFlag findInstanceOf(Class cls) {
        Iterator it = ((Iterable) this.entries).iterator();
        while (it.hasNext()) {
            CompatFlag flag = (CompatFlag) it.next();
            if (flag.getClass() == cls) {
                return flag;
            }
        }
        return null;
    }

    /**
     * Unlike findInstanceOf, this counts subclasses and implementations of cls as matches, and it
     * stops at the first one.
     */
    public boolean containsInstanceOf(Class cls) {
        Iterator it = ((Iterable) this.entries).iterator();
        while (it.hasNext()) {
            if (cls.isAssignableFrom(((CompatFlag) it.next()).getClass())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns a new list of every entry assignable to cls, in entry order, which is empty when
     * nothing matches.
     */
    public ArrayList filterInstances(Class cls) {
        ArrayList matches = new ArrayList();
        Iterator it = ((Iterable) this.entries).iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (cls.isAssignableFrom(((CompatFlag) next).getClass())) {
                matches.add(next);
            }
        }
        return matches;
    }

    /**
     * Does no validation of the name or value. It stores the name, then the value trimmed of
     * leading and trailing whitespace, as two consecutive entries, keeping the name-then-value
     * layout that removeHeader depends on.
     */
    public void addHeaderUnchecked(String name, String value) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        ArrayList entries = this.entries;
        entries.add(name);
        entries.add(StringsKt.trim(value).toString());
    }

    public void addHeader(String name, String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Both checks run before addHeaderUnchecked, so if either one throws, nothing is added to
        // entries.
        HeaderChecks.checkName(name);
        HeaderChecks.checkValue(value, name);
        addHeaderUnchecked(name, value);
    }

    // Compose PathBuilder names used by the icon builders; they add to entries like the methods above.

    /** The path nodes as the vector builder reads them: a live view of entries. */
    public final List nodes = new java.util.AbstractList() {
        // Reads this.entries on every call, so the view follows appended nodes and even a replaced
        // entries list. As an AbstractList without add or set overrides, it rejects writes with
        // UnsupportedOperationException.
        @Override
        public Object get(int index) {
            return entries.get(index);
        }

        @Override
        public int size() {
            return entries.size();
        }
    };

    /**
     * These Compose-style names delegate to the shorter methods above and append the same node
     * types.
     */
    public void horizontalLineTo(float x) {
        horizontalTo(x);
    }

    public void verticalLineTo(float y) {
        verticalTo(y);
    }

    public void lineToRelative(float dx, float dy) {
        this.entries.add(new d1.u_2(dx, dy));
    }

    public void horizontalLineToRelative(float dx) {
        relativeHorizontalTo(dx);
    }

    public void verticalLineToRelative(float dy) {
        relativeVerticalTo(dy);
    }

    public void curveToRelative(float x1, float y1, float x2, float y2, float x3, float y3) {
        relativeCubicTo(x1, y1, x2, y2, x3, y3);
    }

    public void reflectiveCurveTo(float x1, float y1, float x2, float y2) {
        this.entries.add(new androidx.compose.ui.graphics.vector.PathNode(x1, y1, x2, y2));
    }

    public void reflectiveCurveToRelative(float x1, float y1, float x2, float y2) {
        this.entries.add(new androidx.compose.ui.graphics.vector.PathNode(x1, y1, x2, y2));
    }

    /**
     * Goes through addClosePath, so every close appends the same shared ClosePathNode.INSTANCE
     * object.
     */
    public void close() {
        addClosePath();
    }
}
