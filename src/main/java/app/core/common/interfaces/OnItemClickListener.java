/*
 * Reports a tapped list item together with its position.
 */
package app.core.common.interfaces;

public interface OnItemClickListener<T> {
    void onItemClick(T bean, int position);
}
