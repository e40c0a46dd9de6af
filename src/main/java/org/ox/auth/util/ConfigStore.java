/*
 * Resolves resource ids by name within the context's own package through getIdentifier, with
 * helpers for the id, layout, drawable and anim types; a name that does not exist gives 0, which
 * callers must check before using the id.
 */
package org.ox.auth.util;

import android.content.Context;

/**
 * Looks the auth page's resources up by name in the app's package; 0 when absent.
 */
public final class ConfigStore {
    private final Context context;

    public ConfigStore(Context context) {
        this.context = context;
    }

    public int getResourceId(String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public int getViewId(String name) {
        return getResourceId(name, "id");
    }

    public int getLayoutId(String name) {
        return getResourceId(name, "layout");
    }

    public int getDrawableId(String name) {
        return getResourceId(name, "drawable");
    }

    public int getAnimId(String name) {
        return getResourceId(name, "anim");
    }
}
