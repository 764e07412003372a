/*
 * Starts the main activity, waits for its started flag, and checks that the config was requested.
 * It also checks that the list, comic directory and search hosts now point at the server, the
 * search host as a template with name-or-author and page placeholders.
 */
package com.nornenix.ebook.app.ui.activity;

import static org.junit.Assert.assertEquals;

import app.host.config.HostConfig;
import jizhang.good.yz.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainActivityTest extends AppTestBase {

    @Test
    public void startFetchesTheConfigAndPointsHostsAtTheServer() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> activity.started);
        assertEquals(1, server.hits("/api/config") > 0 ? 1 : 0);
        assertEquals(server.base, HostConfig.getListHost());
        assertEquals(server.base, HostConfig.getComicDirHost());
        assertEquals(server.base + "/search.aspx?isSearchPage=1&key={nameorauthor}&page={page}", HostConfig.getSearchHost());
    }
}
