package model;

/** One world of the "Maps" list: its title, the zip's address, its preview page and a description. */
public class MapItem {
    public String title;
    public String downloadUrl;
    public String view;
    public String description;
}
