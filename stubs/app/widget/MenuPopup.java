// Stand-in for appcompat's menu popup helper (R8-renamed).
package app.widget;

public interface MenuPopup {
    void refresh();
}
