package com.brirovik.music.tv;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.catalog.CatalogStandIn;

/** The Home tab's rows from the public catalogs, with the catalog stand-in as the JDK's proxy. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = TvScreen.TV)
public class HomeCatalogTest {
    private CatalogStandIn catalog;
    private TvScreen screen;

    @After
    public void stop() throws Exception {
        if (screen != null) {
            screen.stop();
        }
        catalog.close();
    }

    @Test
    public void homeShowsTheCatalogsChartsFeaturedTracksAndPlaylistsAndKeepsThem() throws Exception {
        catalog = new CatalogStandIn(0);
        catalog.install();
        screen = TvScreen.start();
        screen.await("the catalog's rows", () -> screen.texts().stream().anyMatch(text -> text.startsWith("Lantern Street")));
        assertTrue(screen.texts().toString(), screen.texts().stream().anyMatch(text -> text.startsWith("\u98d9\u5347\u699c")));
        String cache = RuntimeEnvironment.getApplication().getSharedPreferences("lx_sources", Context.MODE_PRIVATE).getString("home_cache_v1", "");
        assertTrue(cache, cache.contains("Evening Drive") && cache.contains("Lantern Street"));
    }

    @Test
    public void aChartOnHomeOpensWithTheCatalogsTracks() throws Exception {
        catalog = new CatalogStandIn(0);
        catalog.install();
        screen = TvScreen.start();
        screen.awaitText("Lantern Street");
        screen.click("\u98d9\u5347\u699c");
        // The chart's page stands in place of the rows (the other charts, Featured), with the tracks
        // the catalog lists for it.
        screen.await("the chart's tracks", () -> screen.texts().contains("Paper Moon")
                && !screen.texts().contains("\u65b0\u6b4c\u699c") && !screen.texts().contains("Featured"));
        assertTrue(catalog.requests.toString(), catalog.requests.stream().anyMatch(request -> request.startsWith("music.163.com /api/v6/playlist/detail?id=19723756&")));
        assertTrue(screen.texts().toString(), screen.texts().contains("North Wind"));
    }
}
