/*
 * Pairs a public name with an enabled flag; the constructor sets both and the two getters return
 * them unchanged.
 */
package app.event;

public class Item {

    public String name;
    public boolean enabled;

    public Item(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }

    public String getName() {
        return name;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
