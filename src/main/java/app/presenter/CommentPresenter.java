/*
 * Fetches comments on an ExecutorHelper thread and hands them to a CommentView as CommentItem
 * objects. The data.list string of the response is decoded by CryptDesManager into a JSON array.
 * Each entry becomes a CyComment whose CyPassport holds an avatar URL and a masked user ID, and
 * the comment also carries its support count. Comment text passes through trimComment and then
 * decodeEmoji. The view is called from the executor's thread, and it gets an empty list when
 * anything fails.
 */
package app.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.nornenix.ebook.app.bean.CommentItem;
import com.nornenix.ebook.app.bean.cy.CyComment;
import com.nornenix.ebook.app.bean.cy.CyPassport;
import com.jni.crypt.project.CryptDesManager;

import common.ExecutorHelper;
import app.host.net.UrlBuilder;
import mvp.base.BasePresenter;
import mvp.view.CommentView;
import net.client.HttpClient;
import util.date.DateFormatUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public class CommentPresenter extends BasePresenter<CommentView> {

    public CommentPresenter(Activity context, CommentView v) {
        super(context, v);
    }

    /**
     * 加载评论
     */
    public void loadComments(boolean loadHotComments,boolean loadNewComments,String commentArg,String sourceId) {
        // commentArg must be non-null. Every "**" and then every "comic_" is removed, so
        // "comic_123**" becomes "123".
        fetchComments(loadHotComments,loadNewComments,commentArg.replace("**","")
                .replace("comic_","").replace("comic_**",""));
    }

    /**
     * 请求评论接口并解析评论列表
     */
    public final void fetchComments(final boolean loadHotComments, final boolean loadNewComments, final String commentArg) {
        // The whole request and parse run on the executor thread. There is no post-execute step,
        // so showComments is also called from that thread.
        ExecutorHelper.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                String HOST = "https://reviews.example";
                String avatarUrl = HOST + "/pubs/base/avatar/";
                List<CommentItem> comments = new ArrayList<>();
                String commentUrl = UrlBuilder.commentUrl(HOST,loadHotComments,loadNewComments,commentArg);
                JSONObject response = HttpClient.getJson(commentUrl);
                if (response != null) {
                    JSONObject data = response.optJSONObject("data");
                    if (data != null) {
                        String encrypt = data.optString("list");
                        // An empty or missing list value skips decoding and leaves the result
                        // empty.
                        if (!TextUtils.isEmpty(encrypt)) {
                            String content = CryptDesManager.decodeContent(encrypt);
                            // A parse failure part way through keeps the comments already added
                            // and drops the rest.
                            try {
                                if (!TextUtils.isEmpty(content)) {
                                    JSONArray cmtList = new JSONArray(content);
                                    if (cmtList.length() > 0) {
                                        for (int i = 0; i < cmtList.length(); i++) {
                                            JSONObject targetJson = cmtList.optJSONObject(i);
                                            if (targetJson != null) {
                                                CommentItem commentItem = new CommentItem();
                                                CyComment comment = new CyComment();
                                                CyPassport passport = new CyPassport();
                                                String img = targetJson.optString("UserFace");
                                                // Only the part from the last slash on is kept,
                                                // slash included: "a/b/face.jpg" gives "/face.jpg",
                                                // which is then appended to avatarUrl. An empty
                                                // UserFace leaves img_url unset.
                                                if (!TextUtils.isEmpty(img) && img.contains("/")) {
                                                    int start = img.lastIndexOf("/");
                                                    img = img.substring(start);
                                                }
                                                if (!TextUtils.isEmpty(img)) {
                                                    passport.img_url = avatarUrl + img;
                                                }
                                                String nickName = targetJson.optString("UserId");
                                                try {
                                                    if (!TextUtils.isEmpty(nickName)) {
                                                        // The tail is replaced with "***". IDs longer than
                                                        // three characters lose three ("abcdef" gives
                                                        // "abc***"), and shorter ones lose one ("ab" gives
                                                        // "a***", "a" gives "***").
                                                        int len = nickName.length();
                                                        int count = len > 3 ? 3 : 1;
                                                        nickName = nickName.substring(0,len - count)+"***";
                                                    }
                                                }catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                                passport.nickname = nickName;
                                                comment.passport = passport;
                                                String s = targetJson.optString("Content");
                                                // Trimming runs before emoji decoding, so &quot; and
                                                // doubled newlines are handled on the raw text.
                                                s = decodeEmoji(trimComment(s));
                                                comment.content = s;
                                                // A missing CommendCount gives 0, the optInt
                                                // default.
                                                comment.support_count = targetJson.optInt("CommendCount");
                                                commentItem.setComment(comment);
                                                commentItem.setCreateTime(DateFormatUtil.parseTime(targetJson.optString("UpdateTime")));
                                                comments.add(commentItem);
                                            }
                                        }
                                    }
                                }
                            }catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                // Reached on every path, so the view gets an empty list when the request, the
                // decoding or the parsing fails.
                if (view != null) {
                    view.showComments(comments);
                }
            }
        });
    }
    /**
     * 清除评论空格
     * @param content
     * @return
     */
    private static String trimComment(String content) {
        // Null or empty input is returned unchanged. The two passes collapse runs of up to four
        // newlines to one: four become two and then one, while a run of five ends as two.
        if (!TextUtils.isEmpty(content)) {
            content = content.replace("\n\n","\n");
            content = content.replace("\n\n","\n");
            content = content.replace("&quot;","\"");
            content = content.trim();
        }
        return content;
    }
    private static String decodeEmoji(String content) {
        // Matched tags are replaced one at a time through appendReplacement, and appendTail copies
        // the text after the last match, so text without tags comes back unchanged.
        StringBuffer sb = new StringBuffer();
        // Matches "[emoji:" followed by exactly 8 hex digits and "]"; other tags stay as written.
        // The substring drops the 7-char prefix and the closing bracket.
        Pattern pattern = Pattern.compile("\\[emoji:[0-9a-fA-F]{8}\\]");
        Matcher match = pattern.matcher(content);
        while (match.find()) {
            String tag = match.group();
            String sub = tag.substring(7,tag.length()-1);
            match.appendReplacement(sb,emojiFromCode(sub));
        }
        match.appendTail(sb);
        return sb.toString();
    }
    // 8位十六进制编码转换为两个UTF-16字符
    private static String emojiFromCode(String code) {
        // Each half of 4 hex digits becomes one UTF-16 char; for example, "d83dde00" gives U+D83D
        // U+DE00. Codes that are not 8 chars long are returned unchanged.
        char[] emoji = new char[2];
        if (code != null && code.length() == 8) {
            emoji[0] = ((char)Integer.parseInt(code.substring(0,4), 16));
            emoji[1] = ((char)Integer.parseInt(code.substring(4,8), 16));
            return new String(emoji);
        }
        return code;
    }
}
