// Stand-in for appcompat's ActionMenuPresenter (R8-renamed).
package app.widget;

public interface OverflowPresenter {
    boolean showOverflowMenu();
}
