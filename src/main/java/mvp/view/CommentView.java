package mvp.view;

import com.nornenix.ebook.app.bean.CommentItem;

import java.util.List;

import mvp.base.BaseView;

/**
 * A screen that shows a book's comments.
 */
public interface CommentView extends BaseView {
    void showComments(List<CommentItem> comments);
}
