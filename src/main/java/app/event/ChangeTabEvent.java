/*
 * Immutable message about a tab change: whether the tab is checked, the main tab index and the
 * home tab's page, all set once in the constructor.
 */
package app.event;

/**
 * The main tab or the home tab's page changed.
 */
public class ChangeTabEvent {
    private final boolean checked;
    private final int tabIndex;
    private final int homePage;

    public ChangeTabEvent(boolean checked, int tabIndex, int homePage) {
        this.checked = checked;
        this.tabIndex = tabIndex;
        this.homePage = homePage;
    }

    public boolean isChecked() {
        return checked;
    }

    public int getTabIndex() {
        return tabIndex;
    }

    public int getHomePage() {
        return homePage;
    }
}
