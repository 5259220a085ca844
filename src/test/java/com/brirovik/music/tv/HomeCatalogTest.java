package com.brirovik.music.tv;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.nio.file.Files;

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
        // A featured card plays its catalog track through LX smart play; the mini player shows it.
        screen.click("Lantern Street");
        screen.await("the featured track", () -> screen.texts().stream().filter("Lantern Street"::equals).count() >= 2
                && diagnostics().contains("SMART_PLAY lx-routes mediaId=lxmeta:netease:7101"));
    }

    private static String diagnostics() {
        try {
            return new String(Files.readAllBytes(new File(RuntimeEnvironment.getApplication().getFilesDir(), "brirovik-diagnostics.log").toPath()));
        } catch (java.io.IOException e) {
            return "";
        }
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
        // A catalog's playlist can't be edited: its songs have no Remove.
        assertTrue(screen.texts().toString(), screen.texts().contains("North Wind") && !screen.texts().contains("Remove"));
    }
}
