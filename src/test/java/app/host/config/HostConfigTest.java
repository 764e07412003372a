/*
 * Checks how HostConfig.applyHostConfig stores a served host config. It covers encoded and plain
 * values, empty and absent keys, backup host lists with their primary host, the bakhost and gudian
 * overrides, the comic image encrypt flags and the seeded cache configs. Results are read back
 * through HostConfig's getters, ConfigStore and SpStore.
 */
package app.host.config;

import static appserver.AppServer.encode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.host.net.UrlBuilder;
import app.reader.lib.core.util.SpStore;
import jizhang.good.yz.AppTestBase;

import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;

public class HostConfigTest extends AppTestBase {

    private static JSONObject json(String text) throws Exception {
        return new JSONObject(text);
    }

    @Test
    public void absentKeysKeepStoredHostsAndEmptyValuesAreSkipped() throws Exception {
        // listhost and souhost are sent encoded with AppServer.encode, while danmuhost is sent
        // plain and is still read back unchanged.
        HostConfig.applyHostConfig(json("{\"listhost\":\"" + encode("https://l1") + "\",\"souhost\":\"" + encode("https://s1")
                + "\",\"danmuhost\":\"https://dm1\"}"));
        assertEquals("https://l1", HostConfig.getListHost());
        assertEquals("https://dm1", HostConfig.getDanmuHost());
        // An empty value is skipped: listhost keeps l1, the absent souhost keeps s1, and an empty
        // cloudhost leaves its stored key empty.
        HostConfig.applyHostConfig(json("{\"listhost\":\"\",\"cloudhost\":\"\"}"));
        assertEquals("https://l1", HostConfig.getListHost());
        assertEquals("https://s1", HostConfig.getSearchHost());
        assertEquals("", SpStore.getString("SP_GET_AD_URL_KEY_V9", ""));
        // A host that was never served falls back to UrlBuilder's default.
        assertEquals(UrlBuilder.defaultImageHost(), HostConfig.getImageHost());
    }

    @Test
    public void backupListsPutThePrimaryHostOrTheDefaultFirst() throws Exception {
        // host_mh holds the comic hosts, with the same key names as the novel hosts outside it.
        HostConfig.applyHostConfig(json("{\"dirhost\":\"" + encode("https://a") + "\",\"dirhost_bak\":[\"https://b\",\"https://c\"],"
                + "\"chaphost_bak\":[\"https://d\"],\"host_mh\":{\"dirhost_bak\":[\"https://e\"],\"chaphost\":\"" + encode("https://f")
                + "\",\"chaphost_bak\":[\"https://g\"]}}"));
        // The primary dirhost goes first, followed by its backups in their served order.
        assertEquals(Arrays.asList("https://a", "https://b", "https://c"), ConfigStore.get("NOVEL_INFO_BACK_URLS_KEY"));
        assertEquals("https://a", HostConfig.getDirHost());
        // No chaphost is served, so the default chapter host takes the first place in the list.
        assertEquals(Arrays.asList(UrlBuilder.defaultChapterHost(), "https://d"), ConfigStore.get("NOVEL_CHAPTER_BACK_URLS_KEY"));
        assertEquals(Arrays.asList(UrlBuilder.defaultComicDirHost(), "https://e"), ConfigStore.get("COMIC_INFO_BACK_URLS_KEY"));
        // With only comic backups served, the comic dir host stays the default, which also heads
        // its list.
        assertEquals(UrlBuilder.defaultComicDirHost(), HostConfig.getComicDirHost());
        assertEquals(Arrays.asList("https://f", "https://g"), ConfigStore.get("COMIC_CHAPTER_BACK_URLS_KEY"));
        assertEquals("https://f", HostConfig.getComicChapterHost());
    }

    @Test
    public void bakHostOverridesHostsAndGudianHostOverridesBakHost() throws Exception {
        // bakhost is present here alongside datahost, and that is what makes datahost override
        // listhost.
        HostConfig.applyHostConfig(json("{\"listhost\":\"" + encode("https://l") + "\",\"ucenterhost\":\"https://u\","
                + "\"bakhost\":\"https://bak\",\"datahost\":\"https://data\"}"));
        assertEquals("https://data", HostConfig.getListHost());
        // The search host is built as a template on datahost, with the {nameorauthor} and {page}
        // placeholders left in.
        assertEquals("https://data/search.aspx?isSearchPage=1&key={nameorauthor}&page={page}", HostConfig.getSearchHost());
        assertEquals("https://data", HostConfig.getLiebianHost());
        // A saved gudian user host then overrides the liebian hosts, including the share one.
        HostConfig.saveGudianUserHost("https://gd");
        assertEquals("https://gd", HostConfig.getLiebianHost());
        assertEquals("https://gd", HostConfig.getShareLiebianHost());
    }

    @Test
    public void encryptFlagDefaultsOnAndAChangeSetsTheClearFlag() throws Exception {
        assertTrue(HostConfig.isComicEncryptEnabled());
        // An empty config keeps the flag on and does not set the clear flag; only a change to
        // false sets it.
        HostConfig.applyHostConfig(json("{}"));
        assertTrue(HostConfig.isComicEncryptEnabled());
        assertFalse(HostConfig.isComicEncryptClear());
        HostConfig.applyHostConfig(json("{\"mhimg_encrypt\":false}"));
        assertFalse(HostConfig.isComicEncryptEnabled());
        assertTrue(HostConfig.isComicEncryptClear());
    }

    @Test
    public void cacheConfigsAreSeededOnceAndReturnedOnTheFirstCall() throws Exception {
        // The first call already gives a seeded config, and it is the very object stored in
        // ConfigStore.
        assertNotNull(HostConfig.getCacheImageConfig());
        assertSame(HostConfig.getCacheImageConfig(), ConfigStore.get("COMIC_CACHE_CONFIG_IMAGE_BEAN_KEY"));
        assertEquals("default", HostConfig.getComicCacheConfig().getKey());
        // mhimgqa host lists come as JSON arrays, while mhimgxz lists come as a JSON string
        // holding an array.
        HostConfig.applyHostConfig(json("{\"mhimgqa\":[{\"key\":\"default\",\"domain\":\"https://x\",\"mhimghost\":{\"a\":[\"h1\",\"h2\"],\"b\":[]}}],"
                + "\"mhimgxz\":{\"key\":\"xz\",\"mhimghost\":{\"a\":\"[\\\"h3\\\"]\"}}}"));
        // The served domain does not replace the seeded one, while the host keys below do change.
        assertEquals("https://mhimg.example", HostConfig.getComicCacheConfig().getDomain());
        assertEquals("h3", HostConfig.getCacheImageConfig().getHostKeys().get("a"));
        // Only the first host of each list is kept, and a key with an empty list ("b") is dropped
        // from the map.
        assertEquals("{a=h1}", String.valueOf(((java.util.List<com.milalor.data.bean.ComicImageConifg>)
                ConfigStore.get("COMIC_CACHE_CONFIG_LIST_KEY")).get(0).getHostKeys()));
    }
}
