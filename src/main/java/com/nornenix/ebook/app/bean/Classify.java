package com.nornenix.ebook.app.bean;

/**
 * A book category. Stored rows keep the user's order (sort), the slice they belong to (sex) and
 * whether the category is shown (select).
 */
public class Classify implements Comparable<Classify> {
    private String cId;
    private String name;
    private int count;
    private int sort;
    private String sex;
    private boolean select;

    public String getcId() { return cId; }
    public void setcId(String cId) { this.cId = cId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public int getCount() { return count; }
    public int getSort() { return sort; }
    public void setSort(int sort) { this.sort = sort; }
    public void setSex(String sex) { this.sex = sex; }
    public boolean isSelect() { return select; }
    public void setSelect(boolean select) { this.select = select; }

    @Override
    public int compareTo(Classify other) {
        return Integer.compare(sort, other.sort);
    }
}
