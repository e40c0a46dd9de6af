/*
 * Declares a class whose only member is a getValue method typed to return a double.
 */
package app.event;

public class Rate {

    public double getValue() {
        throw null;
    }
}
