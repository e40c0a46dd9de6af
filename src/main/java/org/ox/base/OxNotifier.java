/*
 * Receives the result of a requested action through one callback method.
 */
package org.ox.base;

public interface OxNotifier {
    void onActionResult(OxRequestResult result);
}
