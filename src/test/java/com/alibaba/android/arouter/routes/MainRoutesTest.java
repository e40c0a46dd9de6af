/*
 * Loads the generated route table for the main group into a map. It then checks the route count
 * and that two paths resolve to their activities within group "main".
 */
package com.alibaba.android.arouter.routes;

import static org.junit.Assert.assertEquals;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.velsatec.main.activity.MainActivity;
import com.velsatec.main.activity.UserHomeActivity;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

public class MainRoutesTest {

    @Test
    public void mainGroupRoutesResolveToTheirActivities() {
        Map<String, RouteMeta> atlas = new HashMap<>();
        new ARouter$$Group$$main().loadInto(atlas);
        // Adding a route to the group, or removing one, changes this count of 10.
        assertEquals(10, atlas.size());
        assertEquals(MainActivity.class, atlas.get("/main/MainActivity").getDestination());
        assertEquals(UserHomeActivity.class, atlas.get("/main/UserHomeActivity").getDestination());
        assertEquals("main", atlas.get("/main/UserHomeActivity").getGroup());
    }
}
