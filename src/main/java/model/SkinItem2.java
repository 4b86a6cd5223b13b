package model;

/** One skin of the "Skin" list: its name, the PNG's address and the picture shown in the grid. */
public class SkinItem2 {
    public String name;
    public String url;
    public String view;
}
