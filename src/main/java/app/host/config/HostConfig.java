/*
 * Takes a server JSON object of host settings, stores each host in ConfigStore or SpStore, and
 * answers later lookups through a layered fallback. applyHostConfig is the single entry point that
 * routes each field to a save method. Most hosts pass through CryptDesManager.decode before
 * storage, while the danmu, push, share, liebian, gudian and bak hosts are kept as given. Host
 * getters check in order: the gudian user host (liebian getters only), the bak host, the first
 * entry of a backup list (dir and chapter getters), the stored host, and then a built-in default.
 * Comic image cache settings are parsed into ComicImageConifg beans, and their getters fill
 * themselves lazily from UrlBuilder's default JSON when nothing was saved.
 */
package app.host.config;

import android.text.TextUtils;

import com.jni.crypt.project.CryptDesManager;
import com.milalor.data.bean.ComicImageConifg;

import app.host.net.UrlBuilder;
import app.reader.lib.core.util.SpStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 域名配置的保存与读取。
 * 未配置时回退到 UrlBuilder 提供的默认值。
 */
public class HostConfig
{
    /** The shelf's view modes (BookCache.getSortType()): lists with and without covers, grids of 3 with and 4 without. */
    public static String[] sortNames = {"列表（封面）", "列表（无封面）", "三列宫格（封面）", "四列宫格（无封面）"};

    /**
     * Each host key is optional. An absent key leaves the previously stored value untouched, and
     * the save methods skip empty strings, so a partial response only overwrites what it carries.
     * The three comic image settings at the end are read whether present or not: a missing mhimgqa
     * or mhimgxz becomes null and is ignored by its save method, while a missing mhimg_encrypt
     * counts as true.
     */
    public static void applyHostConfig(JSONObject data)
    {
        if (data.has("danmuhost")) saveDanmuHost(data.optString("danmuhost"));
        if (data.has("ucenterhost")) saveLiebianHost(data.optString("ucenterhost"));
        if (data.has("lb_host")) saveShareLiebianHost(data.optString("lb_host"));
        if (data.has("push_domain")) savePushHost(data.optString("push_domain"));
        if (data.has("push_domain_mh")) savePushMhHost(data.optString("push_domain_mh"));
        // cloudhost goes to SpStore rather than ConfigStore. It is stored without decoding and
        // only when non-empty.
        if (data.has("cloudhost"))
        {
            String adUrl = data.optString("cloudhost");
            if (!TextUtils.isEmpty(adUrl)) SpStore.putString("SP_GET_AD_URL_KEY_V9", adUrl);
        }
        if (data.has("confhost"))
        {
            // confhost must be a JSON array, and its whole text is stored as one string.
            // optJSONArray returns null for a non-array value, so that value is skipped.
            JSONArray confhosts = data.optJSONArray("confhost");
            if (confhosts != null) SpStore.putString("SP_CONFHOST_URLS_KEY_V9", confhosts.toString());
        }
        if (data.has("dynichost")) saveDynicHost(data.optString("dynichost"));
        // Stays null unless chaphost is present, so the backup-list block below can tell whether a
        // primary was supplied. A chaphost that is present but empty is not saved, and the block
        // below treats it like an absent one and uses the default.
        String novelChapterHost = null;
        if (data.has("chaphost"))
        {
            novelChapterHost = data.optString("chaphost");
            saveChapterHost(novelChapterHost);
        }
        if (data.has("xzhost")) saveDownloadHost(data.optString("xzhost"));
        if (data.has("imagehost")) saveImageHost(data.optString("imagehost"));
        if (data.has("souhost")) saveSearchHost(data.optString("souhost"));
        String novelDirHost = null;
        if (data.has("dirhost"))
        {
            novelDirHost = data.optString("dirhost");
            saveDirHost(novelDirHost);
        }
        if (data.has("chaphost_bak"))
        {
            // A chaphost_bak that is not an array yields null here, and the stored backup list is
            // left as it was. Backup entries are stored raw without decode, unlike the primary
            // placed at index 0.
            JSONArray backupChaps = data.optJSONArray("chaphost_bak");
            if (backupChaps != null)
            {
                List<String> backList = new ArrayList<>();
                for (int i = 0; i < backupChaps.length(); i++)
                    backList.add(backupChaps.optString(i));
                // This must run after the chaphost block, which sets novelChapterHost. The primary
                // host goes at index 0, decoded as saveChapterHost stores it, and the backups follow
                // in JSON order. For example, chaphost encoding "A" with chaphost_bak ["B","C"] gives
                // [A, B, C]. An absent or empty chaphost gives [default, B, C].
                if (!TextUtils.isEmpty(novelChapterHost))
                    backList.add(0, CryptDesManager.decode(novelChapterHost));
                else
                    backList.add(0, UrlBuilder.defaultChapterHost());
                // A new list replaces the stored one as a whole. getChapterHost prefers this
                // list's first entry over URL_HOST_CHAPTER_KEY.
                ConfigStore.put("NOVEL_CHAPTER_BACK_URLS_KEY", backList);
            }
        }
        // Built the same way as the chapter list: the decoded dirhost, or the default dir host,
        // goes at index 0, and the raw dirhost_bak entries follow in JSON order.
        if (data.has("dirhost_bak"))
        {
            JSONArray backupDirs = data.optJSONArray("dirhost_bak");
            if (backupDirs != null)
            {
                List<String> backList = new ArrayList<>();
                for (int i = 0; i < backupDirs.length(); i++)
                    backList.add(backupDirs.optString(i));
                if (!TextUtils.isEmpty(novelDirHost))
                    backList.add(0, CryptDesManager.decode(novelDirHost));
                else
                    backList.add(0, UrlBuilder.defaultDirHost());
                ConfigStore.put("NOVEL_INFO_BACK_URLS_KEY", backList);
            }
        }
        if (data.has("listhost")) saveListHost(data.optString("listhost"));
        if (data.has("huanyuanhost")) saveHuanyuanHost(data.optString("huanyuanhost"));
        // bakhost 与 datahost 写入同一个后备域名，两者都存在且非空时以 datahost 为准。
        if (data.has("bakhost"))
        {
            String backHost = data.optString("bakhost");
            if (!TextUtils.isEmpty(backHost)) saveBakHost(backHost);
        }
        if (data.has("datahost"))
        {
            String backHost = data.optString("datahost");
            if (!TextUtils.isEmpty(backHost)) saveBakHost(backHost);
        }
        // Comic hosts sit in the nested host_mh object. If it is absent or not an object, no comic
        // host is touched. Inside, chaphost and dirhost are captured before their backup lists so
        // the same index-0 rule applies, using the comic defaults.
        JSONObject hostObj = data.optJSONObject("host_mh");
        if (hostObj != null)
        {
            if (hostObj.has("souhost")) saveComicSearchHost(hostObj.optString("souhost"));
            if (hostObj.has("dynichost")) saveComicDynHost(hostObj.optString("dynichost"));
            String comicChapterHost = null;
            if (hostObj.has("chaphost"))
            {
                comicChapterHost = hostObj.optString("chaphost");
                saveComicChapterHost(comicChapterHost);
            }
            String comicDirHost = null;
            if (hostObj.has("dirhost"))
            {
                comicDirHost = hostObj.optString("dirhost");
                saveComicDirHost(comicDirHost);
            }
            if (hostObj.has("listhost")) saveComicListHost(hostObj.optString("listhost"));
            if (hostObj.has("chaphost_bak"))
            {
                JSONArray backupChaps = hostObj.optJSONArray("chaphost_bak");
                if (backupChaps != null)
                {
                    List<String> backList = new ArrayList<>();
                    for (int i = 0; i < backupChaps.length(); i++)
                        backList.add(backupChaps.optString(i));
                    if (!TextUtils.isEmpty(comicChapterHost))
                        backList.add(0, CryptDesManager.decode(comicChapterHost));
                    else
                        backList.add(0, UrlBuilder.defaultComicChapterHost());
                    ConfigStore.put("COMIC_CHAPTER_BACK_URLS_KEY", backList);
                }
            }
            if (hostObj.has("dirhost_bak"))
            {
                JSONArray backupDirs = hostObj.optJSONArray("dirhost_bak");
                if (backupDirs != null)
                {
                    List<String> backList = new ArrayList<>();
                    for (int i = 0; i < backupDirs.length(); i++)
                        backList.add(backupDirs.optString(i));
                    if (!TextUtils.isEmpty(comicDirHost))
                        backList.add(0, CryptDesManager.decode(comicDirHost));
                    else
                        backList.add(0, UrlBuilder.defaultComicDirHost());
                    ConfigStore.put("COMIC_INFO_BACK_URLS_KEY", backList);
                }
            }
        }
        // optJSONArray and optJSONObject yield null for a missing key, and both save methods
        // return early on null, so older cache settings survive a response without them.
        saveCacheConfigList(data.optJSONArray("mhimgqa"));
        saveCacheImageConfig(data.optJSONObject("mhimgxz"));
        // When mhimg_encrypt is absent this writes true, so a response lacking the key switches a
        // stored false back to true.
        saveEncryptSetting(data.optBoolean("mhimg_encrypt", true));
    }

    // ================= 保存域名 =================
    public static void saveBakHost(String host) { ConfigStore.put("URL_HOST_BAK_KEY", host); }
    /**
     * Records the new flag, then compares it with the last value kept in SpStore as text. For
     * example, a stored "true" and encrypt false compare as "true" against "false", so
     * COMIC_ENCRYPT_IS_CLEAR_KEY is set to true. Equal values, or an empty first record, set
     * nothing. The SpStore copy is written last so the comparison sees the previous call's value.
     * This method only ever writes the clear flag as true.
     */
    public static void saveEncryptSetting(boolean encrypt)
    {
        ConfigStore.put("COMIC_ENCRYPT_ENBLE_KEY", encrypt);
        String oldStr = SpStore.getString("SP_MH_UPDATE_ENCRYPT_KEY", "");
        if (!TextUtils.isEmpty(oldStr))
        {
            boolean isClear = !oldStr.equals(String.valueOf(encrypt));
            if (isClear) ConfigStore.put("COMIC_ENCRYPT_IS_CLEAR_KEY", isClear);
        }
        SpStore.putString("SP_MH_UPDATE_ENCRYPT_KEY", String.valueOf(encrypt));
    }
    //默认加密
    public static boolean isComicEncryptEnabled()
    {
        // The cast unboxes the stored object, so the key must hold a Boolean whenever it is
        // present.
        if (ConfigStore.contains("COMIC_ENCRYPT_ENBLE_KEY"))
            return (boolean) ConfigStore.get("COMIC_ENCRYPT_ENBLE_KEY");
        else
            return true;
    }
    /**
     * Reports whether saveEncryptSetting saw the flag differ from its previous value. It returns
     * false until such a change has been recorded.
     */
    public static boolean isComicEncryptClear()
    {
        if (ConfigStore.contains("COMIC_ENCRYPT_IS_CLEAR_KEY"))
            return (boolean) ConfigStore.get("COMIC_ENCRYPT_IS_CLEAR_KEY");
        else
            return false;
    }
    /**
     * As in the other decoding setters, null or empty input is ignored, so a stored host is never
     * replaced by nothing. Non-empty input is passed through CryptDesManager.decode and the result
     * is stored as returned.
     */
    public static void saveImageHost(String host)
    {
        if (TextUtils.isEmpty(host)) return;
        ConfigStore.put("URL_HOST_IMAGE_KEY", CryptDesManager.decode(host));
    }
    public static void saveSearchHost(String host)
    {
        if (TextUtils.isEmpty(host)) return;
        ConfigStore.put("URL_HOST_SOUSUO_KEY", CryptDesManager.decode(host));
    }
    public static void saveDirHost(String host)
    {
        if (TextUtils.isEmpty(host)) return;
        ConfigStore.put("URL_HOST_DIR_KEY", CryptDesManager.decode(host));
    }
    public static void saveDynicHost(String host)
    {
        if (TextUtils.isEmpty(host)) return;
        ConfigStore.put("URL_HOST_DYNIC_KEY", CryptDesManager.decode(host));
    }
    public static void saveDownloadHost(String host)
    {
        if (TextUtils.isEmpty(host)) return;
        ConfigStore.put("URL_HOST_XIAZAI_KEY", CryptDesManager.decode(host));
    }
    /**
     * Stored raw, without decode, like the push, push_mh, share and liebian hosts below.
     */
    public static void saveDanmuHost(String host)
    {
        if (TextUtils.isEmpty(host)) return;
        ConfigStore.put("URL_HOST_DANMU_KEY", host);
    }
    public static void saveHuanyuanHost(String host)
    {
        if (TextUtils.isEmpty(host)) return;
        ConfigStore.put("URL_HOST_HUANYUAN_KEY", CryptDesManager.decode(host));
    }
    public static void saveChapterHost(String host)
    {
        if (TextUtils.isEmpty(host)) return;
        ConfigStore.put("URL_HOST_CHAPTER_KEY", CryptDesManager.decode(host));
    }

    public static void saveListHost(String host)
    {
        if (TextUtils.isEmpty(host)) return;
        ConfigStore.put("URL_HOST_LIST_KEY", CryptDesManager.decode(host));
    }
    public static void savePushHost(String host)
    {
        if (TextUtils.isEmpty(host)) return;
        ConfigStore.put("URL_HOST_PUSH_KEY", host);
    }
    public static void savePushMhHost(String host)
    {
        if (TextUtils.isEmpty(host)) return;
        ConfigStore.put("URL_HOST_PUSH_MH_KEY", host);
    }
    public static void saveShareLiebianHost(String host)
    {
        if (TextUtils.isEmpty(host)) return;
        ConfigStore.put("URL_HOST_SHARE_LIEBIAN_KEY", host);
    }
    public static void saveLiebianHost(String host)
    {
        if (TextUtils.isEmpty(host)) return;
        ConfigStore.put("URL_HOST_LIEBIAN_KEY", host);
    }
    /**
     * Unlike most setters, this has no empty check. The liebian getters use the value only when it
     * is non-empty.
     */
    public static void saveGudianUserHost(String host) { ConfigStore.put("GUDIAN_URL_USER_HOST_KEY", host); }
    public static void saveComicDynHost(String host)
    {
        if (TextUtils.isEmpty(host)) return;
        ConfigStore.put("COMIC_URL_HOST_DYN_KEY", CryptDesManager.decode(host));
    }
    public static void saveComicSearchHost(String host)
    {
        if (TextUtils.isEmpty(host)) return;
        ConfigStore.put("COMIC_URL_HOST_SOUSUO_KEY", CryptDesManager.decode(host));
    }
    public static void saveComicDirHost(String host)
    {
        if (TextUtils.isEmpty(host)) return;
        ConfigStore.put("COMIC_URL_HOST_DIR_KEY", CryptDesManager.decode(host));
    }
    public static void saveComicChapterHost(String host)
    {
        if (TextUtils.isEmpty(host)) return;
        ConfigStore.put("COMIC_URL_HOST_CHAPTER_KEY", CryptDesManager.decode(host));
    }
    public static void saveComicListHost(String host)
    {
        if (TextUtils.isEmpty(host)) return;
        ConfigStore.put("COMIC_URL_HOST_LIST_KEY", CryptDesManager.decode(host));
    }
    /**
     * Builds a fresh list, skipping array elements that are not objects, and replaces the whole
     * stored list; an empty array stores an empty list. getComicCacheConfig searches this list.
     */
    public static void saveCacheConfigList(JSONArray json)
    {
        if (json == null) return;
        List<ComicImageConifg> cacheConfigList = new ArrayList<>();
        for (int i = 0; i < json.length(); i++)
        {
            JSONObject item = json.optJSONObject(i);
            if (item != null)
            {
                ComicImageConifg cacheConfig = parseCacheConfig(item);
                if (cacheConfig != null) cacheConfigList.add(cacheConfig);
            }
        }
        ConfigStore.put("COMIC_CACHE_CONFIG_LIST_KEY", cacheConfigList);
    }
    /**
     * Pulls mhimgqa out of a wrapper object, which is how UrlBuilder's default JSON is loaded. A
     * missing or non-array key leaves the stored list unchanged.
     */
    public static void parseCacheConfigs(JSONObject obj)
    {
        if (obj == null) return;
        JSONArray cacheArray = obj.optJSONArray("mhimgqa");
        if (cacheArray != null) saveCacheConfigList(cacheArray);
    }
    /**
     * Stores the single bean read back by getCacheImageConfig.
     */
    public static void saveCacheImageConfig(JSONObject obj)
    {
        if (obj == null) return;
        ComicImageConifg cacheConfig = parseCacheConfig(obj);
        if (cacheConfig != null) ConfigStore.put("COMIC_CACHE_CONFIG_IMAGE_BEAN_KEY", cacheConfig);
    }
    /**
     * Returns null only for null input; otherwise it always builds a bean. key, label and domain
     * are taken as optString gives them, which is empty when absent. Without mhimghost, the host
     * map is empty.
     */
    public static ComicImageConifg parseCacheConfig(JSONObject obj)
    {
        if (obj == null) return null;
        ComicImageConifg config = new ComicImageConifg();
        String key = obj.optString("key");
        String label = obj.optString("label");
        String domain = obj.optString("domain");
        JSONObject imghost = obj.optJSONObject("mhimghost");
        Map<String, String> imghostMap = new HashMap<>();
        if (imghost == null)
        {
            config.setKey(key);
            config.setLabel(label);
            config.setDomain(domain);
            config.setHostKeys(imghostMap);
            return config;
        }
        // 每个分组只取数组中的第一个域名
        Iterator<String> iterator = imghost.keys();
        // Each value is fetched as text and reparsed as an array. A value that cannot be read this
        // way throws, and only that key is skipped while iteration continues. For example,
        // {"a":["h1","h2"],"b":[]} gives {a=h1}.
        while (iterator.hasNext())
        {
            try
            {
                String hostKey = iterator.next();
                String hostGroupStr = imghost.getString(hostKey);
                if (!TextUtils.isEmpty(hostGroupStr))
                {
                    JSONArray hostJsonArray = new JSONArray(hostGroupStr);
                    if (hostJsonArray.length() > 0)
                    {
                        String host = hostJsonArray.optString(0);
                        if (!TextUtils.isEmpty(host)) imghostMap.put(hostKey, host);
                    }
                }
            }
            catch (Exception e) { e.printStackTrace(); }
        }
        config.setKey(key);
        config.setLabel(label);
        config.setDomain(domain);
        config.setHostKeys(imghostMap);
        return config;
    }


    // ================= 读取域名 =================
    public static ComicImageConifg getCacheImageConfig()
    {
        ComicImageConifg bean = (ComicImageConifg) ConfigStore.get("COMIC_CACHE_CONFIG_IMAGE_BEAN_KEY");
        if (bean == null)
        {
            try
            {
                if (!TextUtils.isEmpty(UrlBuilder.defaultCacheImageConfigJson()))
                    saveCacheImageConfig(new JSONObject(UrlBuilder.defaultCacheImageConfigJson()));
            }
            catch (Exception e) { e.printStackTrace(); }
            bean = (ComicImageConifg) ConfigStore.get("COMIC_CACHE_CONFIG_IMAGE_BEAN_KEY");
        }
        return bean;
    }
    /**
     * Resolves the entry keyed "default" from the mhimgqa list, loading UrlBuilder's default list
     * if none was stored, and caches that entry under its own key. Once cached, it is returned
     * without consulting the list, so a list saved later by applyHostConfig does not change it. If
     * no entry is keyed "default", nothing is cached and the next call searches again.
     */
    public static ComicImageConifg getComicCacheConfig()
    {
        ComicImageConifg bean = (ComicImageConifg) ConfigStore.get("COMIC_CACHE_CONFIG_BEAN_KEY");
        if (bean == null)
        {
            List<ComicImageConifg> mhimgqaList = (List<ComicImageConifg>) ConfigStore.get("COMIC_CACHE_CONFIG_LIST_KEY");
            if (mhimgqaList == null)
            {
                try
                {
                    if (!TextUtils.isEmpty(UrlBuilder.defaultCacheConfigJson()))
                        parseCacheConfigs(new JSONObject(UrlBuilder.defaultCacheConfigJson()));
                }
                catch (Exception e) { e.printStackTrace(); }
                mhimgqaList = (List<ComicImageConifg>) ConfigStore.get("COMIC_CACHE_CONFIG_LIST_KEY");
            }
            if (mhimgqaList != null)
            {
                for (ComicImageConifg config : mhimgqaList)
                {
                    // The constant is on the left, so entries with a null key are simply passed
                    // over; the match is exact and case-sensitive.
                    if ("default".equals(config.getKey()))
                    {
                        bean = config;
                        break;
                    }
                }
            }
            if (bean != null) ConfigStore.put("COMIC_CACHE_CONFIG_BEAN_KEY", bean);
        }
        return bean;
    }

    public static String getBakHost() { return (String) ConfigStore.get("URL_HOST_BAK_KEY"); }
    /**
     * Most getters below begin with this check: a non-empty bak host, from bakhost or datahost,
     * replaces the specific host entirely. Otherwise this returns the decoded huanyuan host, then
     * UrlBuilder's default.
     */
    public static String getHuanyuanHost()
    {
        if (!TextUtils.isEmpty(getBakHost())) return getBakHost();
        String host = (String) ConfigStore.get("URL_HOST_HUANYUAN_KEY");
        return TextUtils.isEmpty(host) ? UrlBuilder.defaultHuanyuanHost() : host;
    }
    public static String getImageHost()
    {
        if (!TextUtils.isEmpty(getBakHost())) return getBakHost();
        String host = (String) ConfigStore.get("URL_HOST_IMAGE_KEY");
        return TextUtils.isEmpty(host) ? UrlBuilder.defaultImageHost() : host;
    }
    public static String getSearchHost()
    {
        // When a bak host is set, this returns a full search path with {nameorauthor} and {page}
        // placeholders appended, not a bare host.
        if (!TextUtils.isEmpty(getBakHost())) return getBakHost() + "/search.aspx?isSearchPage=1&key={nameorauthor}&page={page}";
        String host = (String) ConfigStore.get("URL_HOST_SOUSUO_KEY");
        return TextUtils.isEmpty(host) ? UrlBuilder.defaultSearchHost() : host;
    }
    /**
     * Checks in order: the bak host, index 0 of the dir backup list, URL_HOST_DIR_KEY, and then
     * the default. Once a dirhost_bak has arrived, a later response that carries only dirhost
     * updates URL_HOST_DIR_KEY, but this getter keeps returning the list's first entry.
     */
    public static String getDirHost()
    {
        if (!TextUtils.isEmpty(getBakHost())) return getBakHost();
        List<String> backList = (List<String>) ConfigStore.get("NOVEL_INFO_BACK_URLS_KEY");
        if (backList != null && backList.size() > 0 && !TextUtils.isEmpty(backList.get(0)))
            return backList.get(0);
        String host = (String) ConfigStore.get("URL_HOST_DIR_KEY");
        return TextUtils.isEmpty(host) ? UrlBuilder.defaultDirHost() : host;
    }
    public static String getDynicHost()
    {
        if (!TextUtils.isEmpty(getBakHost())) return getBakHost();
        String host = (String) ConfigStore.get("URL_HOST_DYNIC_KEY");
        return TextUtils.isEmpty(host) ? UrlBuilder.defaultDynicHost() : host;
    }
    public static String getDownloadHost()
    {
        if (!TextUtils.isEmpty(getBakHost())) return getBakHost();
        String host = (String) ConfigStore.get("URL_HOST_XIAZAI_KEY");
        return TextUtils.isEmpty(host) ? UrlBuilder.defaultDownloadHost() : host;
    }
    /**
     * The danmu fallback is a fixed string here rather than a UrlBuilder default.
     */
    public static String getDanmuHost()
    {
        if (!TextUtils.isEmpty(getBakHost())) return getBakHost();
        String host = (String) ConfigStore.get("URL_HOST_DANMU_KEY");
        return TextUtils.isEmpty(host) ? "https://dmapp.example" : host;
    }
    /**
     * Same order as getDirHost, using the chapter backup list and URL_HOST_CHAPTER_KEY.
     */
    public static String getChapterHost()
    {
        if (!TextUtils.isEmpty(getBakHost())) return getBakHost();
        List<String> backList = (List<String>) ConfigStore.get("NOVEL_CHAPTER_BACK_URLS_KEY");
        if (backList != null && backList.size() > 0 && !TextUtils.isEmpty(backList.get(0)))
            return backList.get(0);
        String host = (String) ConfigStore.get("URL_HOST_CHAPTER_KEY");
        return TextUtils.isEmpty(host) ? UrlBuilder.defaultChapterHost() : host;
    }

    public static String getListHost()
    {
        if (!TextUtils.isEmpty(getBakHost())) return getBakHost();
        String host = (String) ConfigStore.get("URL_HOST_LIST_KEY");
        return TextUtils.isEmpty(host) ? UrlBuilder.defaultListHost() : host;
    }
    /**
     * The gudian user host, when non-empty, outranks even the bak host here and in getLiebianHost.
     * No other getter consults it.
     */
    public static String getShareLiebianHost()
    {
        if (!TextUtils.isEmpty(getGudianUserHost())) return getGudianUserHost();
        if (!TextUtils.isEmpty(getBakHost())) return getBakHost();
        String host = (String) ConfigStore.get("URL_HOST_SHARE_LIEBIAN_KEY");
        return TextUtils.isEmpty(host) ? UrlBuilder.defaultShareLiebianHost() : host;
    }
    public static String getLiebianHost()
    {
        if (!TextUtils.isEmpty(getGudianUserHost())) return getGudianUserHost();
        if (!TextUtils.isEmpty(getBakHost())) return getBakHost();
        String host = (String) ConfigStore.get("URL_HOST_LIEBIAN_KEY");
        return TextUtils.isEmpty(host) ? UrlBuilder.defaultLiebianHost() : host;
    }
    public static String getGudianUserHost() { return (String) ConfigStore.get("GUDIAN_URL_USER_HOST_KEY"); }
    public static String getComicDynHost()
    {
        if (!TextUtils.isEmpty(getBakHost())) return getBakHost();
        String host = (String) ConfigStore.get("COMIC_URL_HOST_DYN_KEY");
        return TextUtils.isEmpty(host) ? UrlBuilder.defaultComicDynHost() : host;
    }
    public static String getComicSearchHost()
    {
        if (!TextUtils.isEmpty(getBakHost())) return getBakHost();
        String host = (String) ConfigStore.get("COMIC_URL_HOST_SOUSUO_KEY");
        return TextUtils.isEmpty(host) ? UrlBuilder.defaultComicSearchHost() : host;
    }
    /**
     * Comic counterpart of getDirHost, reading the list built from host_mh dirhost_bak.
     */
    public static String getComicDirHost()
    {
        if (!TextUtils.isEmpty(getBakHost())) return getBakHost();
        List<String> backList = (List<String>) ConfigStore.get("COMIC_INFO_BACK_URLS_KEY");
        if (backList != null && backList.size() > 0 && !TextUtils.isEmpty(backList.get(0)))
            return backList.get(0);
        String host = (String) ConfigStore.get("COMIC_URL_HOST_DIR_KEY");
        return TextUtils.isEmpty(host) ? UrlBuilder.defaultComicDirHost() : host;
    }
    /**
     * Comic counterpart of getChapterHost, reading the list built from host_mh chaphost_bak.
     */
    public static String getComicChapterHost()
    {
        if (!TextUtils.isEmpty(getBakHost())) return getBakHost();
        List<String> backList = (List<String>) ConfigStore.get("COMIC_CHAPTER_BACK_URLS_KEY");
        if (backList != null && backList.size() > 0 && !TextUtils.isEmpty(backList.get(0)))
            return backList.get(0);
        String host = (String) ConfigStore.get("COMIC_URL_HOST_CHAPTER_KEY");
        return TextUtils.isEmpty(host) ? UrlBuilder.defaultComicChapterHost() : host;
    }
    /**
     * The comic list host has no backup list, so only the bak host, the stored host and the
     * default apply.
     */
    public static String getComicListHost()
    {
        if (!TextUtils.isEmpty(getBakHost())) return getBakHost();
        String host = (String) ConfigStore.get("COMIC_URL_HOST_LIST_KEY");
        return TextUtils.isEmpty(host) ? UrlBuilder.defaultComicListHost() : host;
    }
}
