/*
 * Receives one result, such as AppContext's config.
 */
package app.core.common.interfaces;

public interface DataCallback<T> {
    void onResult(T bean);
}
