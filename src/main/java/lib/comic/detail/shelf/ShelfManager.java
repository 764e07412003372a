package lib.comic.detail.shelf;

import android.app.Activity;
import android.widget.Toast;

import com.milalor.data.bean.ComicBean;
import com.milalor.data.bean.ComicCollectBean;

import java.util.Collections;
import java.util.List;

import app.chapter.ad.AppSettings;
import ebook.base.app.core.util.RefreshEvent;
import jizhang.good.yz.R;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

/**
 * The comic shelf: a ComicCollectBean row for each collected comic.
 */
public class ShelfManager {

    /** How many comics the shelf holds. */
    public static final int MAX_COMICS = 100;

    /** The comic's shelf row, or null when it is not on the shelf. */
    public static ComicCollectBean queryCollect(String id) {
        List<ComicCollectBean> rows = LitePal.where("collectId = ?", id).find(ComicCollectBean.class);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /**
     * True, telling the user to sign in, when the app config asks for sign-in to collect
     * ("shelf_login") and no user is signed in; sign-in is not part of the app, so none ever is.
     */
    public static boolean needLogin(Activity activity) {
        boolean need = AppSettings.getInstance().config().optBoolean("shelf_login");
        if (need) {
            Toast.makeText(activity, R.string.detail_need_login, Toast.LENGTH_SHORT).show();
        }
        return need;
    }

    /** Puts the comic on the shelf as it is now; with notify, the shelf screens reload. */
    public static void addToShelf(ComicBean comic, boolean notify) {
        ComicCollectBean row = new ComicCollectBean();
        row.setCollectId(comic.getId());
        row.setName(comic.getName());
        row.setImg(comic.getImg());
        row.setAuthor(comic.getAuthor());
        row.setFirstChapterId(comic.getFirstChapterId());
        row.setLastCapterId(comic.getLastChapterId());
        row.setLastCapterName(comic.getLastChapter());
        row.setLastUpdateTime(comic.getLastTime());
        row.setSaveTime(String.valueOf(System.currentTimeMillis()));
        LitePal.saveAll(Collections.singletonList(row));
        if (notify) {
            EventBus.getDefault().post(new RefreshEvent("refresh_shelf_book"));
        }
    }

    public static void removeFromShelf(String id) {
        LitePal.deleteAll(ComicCollectBean.class, "collectId = ?", id);
    }

    /** Whether the shelf holds MAX_COMICS already; with tip, a full shelf is told to the user. */
    public static boolean isShelfFull(Activity activity, boolean tip) {
        boolean full = LitePal.where().find(ComicCollectBean.class).size() >= MAX_COMICS;
        if (full && tip) {
            Toast.makeText(activity, R.string.detail_shelf_full, Toast.LENGTH_SHORT).show();
        }
        return full;
    }
}
