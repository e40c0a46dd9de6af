package app.core.live.interfaces;

/**
 * A tap in the anchor's function menu, by the function's id (2001 beauty to 2008 link-mic).
 */
public interface LiveFunctionClickListener {
    void onFunctionClick(int functionId);
}
