package model;

/** One entry of the "More" list: a picture and a title that open a link. */
public class SkinItem {
    public int id;
    public String title;
    public String image;
    public String link;
}
