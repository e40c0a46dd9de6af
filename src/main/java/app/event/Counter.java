/*
 * Holds a single public int count, set at construction and read through getCount.
 */
package app.event;

public class Counter {
    public int count;

    public Counter(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
