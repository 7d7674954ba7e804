/*
 * Calls small helper classes directly and checks their results: route equality and proxy
 * detection, null checks with their messages and stack traces, a byte grid and its printout,
 * easing curves driving an engine modifier, point hashing and equality, an SDK check, and a cache
 * listener that forwards results. Each test builds its own objects and shares no state with the
 * others; the Robolectric runner is there only for the SDK check.
 */
package com.gpg.supermarkrun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.animation.easing.EaseInCubic;
import app.animation.easing.EaseOutCubic;
import app.animation.easing.EaseOutElastic;
import app.animation.easing.EaseOutQuint;
import app.animation.easing.Easing;
import app.animation.easing.Linear;
import app.billing.Point;
import app.billing.PointF;
import app.compat.BuildCompat;
import app.grid.ByteGrid;
import app.grid.BytePair;

import com.ironsource.sdk.cache.CacheEntry;
import com.ironsource.sdk.cache.CacheManager;
import com.ironsource.sdk.cache.CacheTimeListener;
import com.ironsource.sdk.errors.LoadError;
import com.ironsource.sdk.listeners.LoadListener;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.jalvovia.Address;
import net.jalvovia.Route;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import util.checks.Preconditions;

/** The library-like calls (J28-J32): nothing in the app calls them, so these tests are their callers. */
@RunWith(RobolectricTestRunner.class) // for Build.VERSION (BuildCompat)
public class LibraryJobsTest {

    /** J28 */
    @Test
    public void routeComparesAllThreePartsAndPrintsTheSocket() {
        // The two routes built first hold equal address, proxy and socket values in separate
        // objects, while direct differs only in its proxy, so equality is shown to use all three
        // parts.
        ProxySelector selector = ProxySelector.getDefault();
        Proxy http = new Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved("proxy.local", 8080));
        InetSocketAddress socket = InetSocketAddress.createUnresolved("ads.example.com", 443);
        Route route = new Route(new Address("ads.example.com", 443, selector), http, socket);
        Route same = new Route(new Address("ads.example.com", 443, selector), http,
                InetSocketAddress.createUnresolved("ads.example.com", 443));
        Route direct = new Route(new Address("ads.example.com", 443, selector), Proxy.NO_PROXY, socket);

        assertEquals(route, same);
        assertEquals(route.hashCode(), same.hashCode());
        assertNotEquals(route, direct);
        // The printed form shows only the socket, not the address or the proxy.
        assertEquals("Route{" + socket + "}", route.toString());
        assertTrue(route.usesHttpProxy());
        assertFalse(direct.usesHttpProxy());
        // With a null proxy selector in its address, the route is expected to report no HTTP proxy
        // even though its proxy is of type HTTP.
        assertFalse(new Route(new Address("ads.example.com", 443, null), http, socket).usesHttpProxy());
        // A null address is rejected when the route is built, not later when it is used.
        assertThrows(NullPointerException.class, () -> new Route(null, http, socket));
    }

    /** J29 */
    @Test
    public void preconditionsNameTheCallerAndStartTheTraceThere() {
        // areEqual must accept nulls on either side and compare by equals, as the fresh String
        // copy shows.
        assertTrue(Preconditions.areEqual(null, null));
        assertFalse(Preconditions.areEqual(null, "a"));
        assertTrue(Preconditions.areEqual("a", new String("a")));
        Preconditions.checkNotNull("set", "value");

        // The message is built from the given name, and the top stack frame must lie outside
        // Preconditions, so the trace begins at the caller.
        NullPointerException e = assertThrows(NullPointerException.class, () -> Preconditions.checkNotNull(null, "value"));
        assertEquals("value must not be null", e.getMessage());
        assertFalse(e.getStackTrace()[0].getClassName().equals(Preconditions.class.getName()));

        // This message names the calling class and method, found by the check itself, and the
        // trace begins in greet.
        e = assertThrows(NullPointerException.class, () -> greet(null));
        assertEquals("Parameter specified as non-null is null: method " + getClass().getName() + ".greet, parameter name",
                e.getMessage());
        assertEquals("greet", e.getStackTrace()[0].getMethodName());
    }

    /**
     * Gives the parameter check a named caller whose class and method can appear in the message.
     */
    static void greet(String name) {
        Preconditions.checkParameterNotNull(name, "name");
    }

    /** J30 */
    @Test
    public void byteGridKeepsLowBitsAndPrintsOnlyZerosAndOnes() {
        // A grid of 3 columns by 2 rows; values keep only their low 8 bits, so 300 is stored as 44
        // (300 - 256) and 255 reads back as the signed byte -1.
        ByteGrid grid = new ByteGrid(3, 2);
        grid.set(0, 0, 1);
        grid.setBoolean(1, 0, false);
        grid.set(2, 0, 300);
        grid.set(0, 1, 255);
        grid.setBoolean(2, 1, true);
        assertEquals(44, grid.get(2, 0));
        assertEquals(-1, grid.get(0, 1));
        assertEquals(1, grid.get(2, 1));
        // Each cell prints as two characters; only cells holding 0 or 1 show a digit and the
        // others print blank, so row 0 (1, 0, 44) gives " 1 0  " and row 1 (-1, 0, 1) gives "   0
        // 1".
        assertEquals(" 1 0  \n   0 1\n", grid.toString());
        // The pair must hold the grid's row arrays themselves, since a cell set afterwards shows
        // through rows.second.
        BytePair rows = new BytePair(grid.cells[0], grid.cells[1]);
        grid.setBoolean(1, 1, true);
        assertEquals(1, rows.second[1]);
    }

    /** J31: each ease drives a MoveX modifier from 0 to 100 over 1 s; half way, then the end value. */
    @Test
    public void easingsShapeTheEngineModifiers() {
        Easing[] eases = {Linear.getInstance(), new EaseInCubic(), new EaseOutCubic(), EaseOutQuint.getInstance(),
                new EaseOutElastic()};
        // Expected values at t = 0.5 on a 0 to 100 move: linear 50; in-cubic 0.5^3 = 0.125, giving
        // 12.5; out-cubic 1 - 0.5^3, giving 87.5; out-quint 1 - 0.5^5, giving 96.875; the elastic
        // ease overshoots to 101.5625.
        float[] halfWay = {50, 12.5f, 87.5f, 96.875f, 101.5625f};
        for (int k = 0; k < eases.length; k++) {
            final boolean[] ended = {false};
            i.a.c.a_2 entity = new i.a.c.a_2(0, 0, 10, 10);
            entity.J(new i.a.c.d.k(1, 0, 100, new i.a.c.d.h_2.a_2() {
                @Override
                public void a(i.a.h.i.g_2 modifier, Object item) {
                    ended[0] = true;
                }

                @Override
                public void d(i.a.h.i.g_2 modifier, Object item) {
                }
            }, eases[k]));
            // The two steps total 1.1 s, past the 1 s end, so the value is expected to settle at
            // exactly 100 and the listener's a to have set ended[0].
            entity.p0(0.5f);
            assertEquals(halfWay[k], entity.n, 0.01f);
            entity.p0(0.6f);
            assertEquals(100, entity.n, 0.01f);
            assertTrue(ended[0]);
        }

        HashMap<Point, String> tiles = new HashMap<>();
        tiles.put(new Point(2, -1), "brick");
        // fromFloats drops the fractions toward zero (2.7 to 2, -1.9 to -1), so the result hashes
        // and compares equal to the stored key.
        assertEquals("brick", tiles.get(Point.fromFloats(2.7f, -1.9f)));
        // A subclass instance with the same coordinates is expected to differ, so equality depends
        // on the exact class.
        assertNotEquals(new Point(2, -1), new Point(2, -1) {});
        // PointF is expected to compare by identity: two instances with equal coordinates are not
        // equal.
        assertNotEquals(new PointF(1, 2), new PointF(1, 2));
        assertTrue(BuildCompat.isSdkAtMost(35));
        assertFalse(BuildCompat.isSdkAtMost(34));
    }

    /** J32 */
    @Test
    public void cacheTimeListenerForwardsAndStampsOnlySuccess() throws Exception {
        // The stored entry starts with a size of 10, which the timestamp update must keep.
        CacheManager manager = new CacheManager();
        manager.store.update("banner.html", new JSONObject().put("size", 10));
        List<String> heard = new ArrayList<>();
        LoadListener listener = new CacheTimeListener(manager, new LoadListener() {
            @Override
            public void onSuccess(CacheEntry entry) {
                heard.add("loaded " + entry.getName());
            }

            @Override
            public void onError(CacheEntry entry, LoadError error) {
                heard.add("failed " + entry.getName() + ": " + error.message);
            }
        });
        // The time is read before the call, so any stamp written during onSuccess is at least this
        // value.
        long before = System.currentTimeMillis();
        listener.onSuccess(new CacheEntry("banner.html"));
        listener.onError(new CacheEntry("video.mp4"), new LoadError("timeout"));

        assertEquals("[loaded banner.html, failed video.mp4: timeout]", heard.toString());
        JSONObject stamped = manager.store.entries.get("banner.html");
        assertTrue(stamped.getLong("lastReferencedTime") >= before);
        assertEquals(10, stamped.getInt("size"));
        // A failure is passed on to the inner listener but adds no entry to the store.
        assertFalse(manager.store.entries.containsKey("video.mp4"));
    }
}
