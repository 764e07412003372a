/*
 * Checks that the comic list screen shows the right rows for each call extra. By default it shows
 * a first page of ten with a next page. Missing data or an unreachable host shows the failure
 * text, while an empty page shows no rows and still its page status.
 */
package com.nornenix.ebook.app.ui.activity;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import app.host.config.HostConfig;

import org.junit.Test;

public class ComicListActivityTest extends ScreenTestBase {

    private static List<String> shown(String... extras) {
        // Each helper call opens and loads a fresh screen, so every assertion makes its own
        // request.
        return titles(list(load(ComicListActivity.class, extras)));
    }

    private static String status(String... extras) {
        return status(load(ComicListActivity.class, extras)).getText().toString();
    }

    @Test
    public void eachListCallShowsItsPage() {
        assertEquals(10, shown().size());
        assertEquals("第1页，还有下一页", status());
        assertEquals(Arrays.asList("剑与远方", "海底迷城", "时间旅人"), shown("call", "area", "channel", "boy", "cid", "2"));
        assertEquals(Arrays.asList("猫咪咖啡馆", "料理王国", "放学后的约定", "夏日回声"),
                shown("call", "filter", "area", "area/jp", "fid", "score"));
        assertEquals(Arrays.asList("料理王国", "龙骑士传说", "赤焰战记", "龙骑士外传", "破晓之刃", "风暴少年"),
                shown("call", "rank", "fid", "new", "page", "2"));
        assertEquals("第2页，已是最后一页", status("call", "rank", "fid", "new", "page", "2"));
        assertEquals(Arrays.asList("料理王国", "放学后的约定", "月光恋曲", "海底迷城", "龙骑士传说", "夏日回声"),
                shown("call", "recommend", "refresh", "true"));
    }

    @Test
    public void missingDataOrNoAnswerShowsTheFailureAndAnEmptyPageShowsNoRows() {
        assertEquals("加载失败，请稍后重试", status("call", "rank", "fid", "week"));
        // Page 5 of filter is empty, so no rows show, yet the status still names the page.
        assertEquals(0, shown("call", "filter", "page", "5").size());
        assertEquals("第5页，已是最后一页", status("call", "filter", "page", "5"));
        HostConfig.saveBakHost(server.base + "/gone");
        assertEquals("加载失败，请稍后重试", status("call", "recommend"));
    }
}
